/*
 * Turns a downloader's file-path result into an ImageCallback outcome: a null path or an
 * IOException reports failure with the original URL, otherwise the file is decoded into a bitmap
 * and delivered. Both outcomes pass a null view, and failures also pass a null throwable, so
 * callers should not rely on either.
 */
package com.cydatix.image.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cydatix.image.ImageCallback;
import com.cydatix.component.listener.StringCallback;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class FileLoadCallback implements StringCallback {

	final GlideImageLoader loader;
	final ImageCallback callback;
	final String url;

	FileLoadCallback(GlideImageLoader loader, ImageCallback callback,
			String url) {
		this.loader = loader;
		this.callback = callback;
		this.url = url;
	}

	@Override
	public void onResult(String data) {
		// No path: the download failed.
		if (data == null) {
			callback.onImageFailed(url, null, null);
			return;
		}
		try {
			InputStream inputStreams = new FileInputStream(data);
			Bitmap bitmap = BitmapFactory.decodeStream(inputStreams);
			inputStreams.close();
			callback.onImageLoaded(null, bitmap);
		} catch (IOException e) {

			e.printStackTrace();
			callback.onImageFailed(url, null, null);
		}

	}

}
