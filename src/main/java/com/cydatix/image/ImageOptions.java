/*
 * Fluent, mutable image options built from create(); each setter returns the same instance, so
 * calls chain, and both cache flags default to true.
 */
package com.cydatix.image;

/**
 * Image Loader options
 * 
 */
public class ImageOptions {

	/**
	 * Drawable resource ids, boxed so an unset option stays null rather than 0.
	 */
	public Integer placeholderRes;
	public Integer fallbackRes;
	public Integer errorRes;

	public Boolean cacheInMemory = true;
	public Boolean cacheOnDisk = true;

	private ImageOptions() {
	}

	public ImageOptions setPlaceholder(int placeholder) {
		this.placeholderRes = placeholder;
		return this;
	}

	public ImageOptions setError(int error) {
		this.errorRes = error;
		return this;
	}

	public ImageOptions setCacheInMemory(boolean cacheInMemory) {
		this.cacheInMemory = cacheInMemory;
		return this;
	}

	public ImageOptions setCacheOnDisk(boolean cacheOnDisk) {
		this.cacheOnDisk = cacheOnDisk;
		return this;
	}

	public ImageOptions setFallback(int fallbackRes) {
		this.fallbackRes = fallbackRes;
		return this;
	}

	public static ImageOptions create() {
		return new ImageOptions();
	}
}
