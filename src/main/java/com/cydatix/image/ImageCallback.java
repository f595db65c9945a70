/*
 * Receives an image load's decoded bitmap, or the failing URI and cause.
 */
package com.cydatix.image;

import android.graphics.Bitmap;
import android.view.View;

public interface ImageCallback {

	public void onImageLoaded(View view, Bitmap bitmap);

	public void onImageFailed(String uri, View view, Throwable t);
}
