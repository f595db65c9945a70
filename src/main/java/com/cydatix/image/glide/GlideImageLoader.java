/*
 * Two load paths: display hands the URL to Glide, which caches the source on disk and cross-fades
 * into the view; load downloads to a file and lets FileLoadCallback decode it and notify the
 * caller.
 */
package com.cydatix.image.glide;

import android.widget.ImageView;

import com.cydatix.download.Downloader;
import com.cydatix.image.ImageCallback;
import com.cydatix.image.ImageLoader;
import com.cydatix.chooseway.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideImageLoader implements ImageLoader {

	@Override
	public void display(ImageView view, String url) {
		Glide.with(App.getAppContext()).load(url)
				.diskCacheStrategy(DiskCacheStrategy.SOURCE).crossFade().into(view);
	}

	@Override
	public void load(String url, ImageCallback callback) {
		Downloader downloader = new Downloader();
		downloader.download(App.getAppContext(), url,
				new FileLoadCallback(this, callback, url));
	}
}
