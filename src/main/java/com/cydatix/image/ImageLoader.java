package com.cydatix.image;

import android.widget.ImageView;

public interface ImageLoader {

	/**
	 * Display image into ImageView
	 * 
	 * @param view
	 * @param url
	 */
	public void display(ImageView view, String url);

	/**
	 * Fetches the image without a view; the result arrives only through the callback.
	 */
	public void load(String url, ImageCallback callback);
}
