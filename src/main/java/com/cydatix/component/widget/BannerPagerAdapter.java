/*
 * Builds the banner pager's pages on demand from the layout's banner list. Without a style, each
 * page is a full-size, center-cropped image. With a style, each page is an inflated card whose
 * margins, corner radius and shadow come from the style. Every page stores its Banner under
 * R.id.banner_tag and sends clicks to the layout.
 */
package com.cydatix.component.widget;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cydatix.bootstrap.AppComponents;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.AppResources;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.parser.model.bean.Banner;

class BannerPagerAdapter extends PagerAdapter {

	final BannerLayout layout;

	BannerPagerAdapter(BannerLayout bannerLayout) {
		super();
		layout = bannerLayout;
	}

	@Override
	public int getCount() {
		// A null banner list counts as empty, so the pager shows no pages.
		return layout.banners != null ? layout.banners.size() : 0;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The page view itself is the key object that instantiateItem returns, so it is removed
		// directly here and matched by identity in isViewFromObject.
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Banner banner = layout.banners.get(position);
		View view;
		if (layout.style == null) {
			ImageView imageView = new ImageView(layout.getContext());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			ImageHelper.displayImage(imageView, banner.getImage());
			imageView.setOnClickListener(layout);
			imageView.setTag(R.id.banner_tag, banner);
			view = imageView;
		} else {
			view = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_banner, null, false);
			view.setTag(R.id.banner_tag, banner);
			view.setOnClickListener(layout);
			CardView cardView = (CardView) view.findViewById(R.id.card_view);
			ImageView bannerImage = (ImageView) view.findViewById(R.id.banner_image);
			ImageHelper.loadImage(bannerImage, banner.getImage());
			// Insets are scaled by screen density; for example, density 3 and a top inset of 8
			// give a 24 px top margin. The bottom margin also adds the grid margin dimension.
			// Corner radius and shadow removal are applied only when insets exist.
			if (layout.style.getInsets() != null) {
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cardView.getLayoutParams());
				float density = AppComponents.getInstance().density;
				layoutParams.topMargin = (int) (density * (float) layout.style.getInsets().getTop());
				layoutParams.leftMargin = (int) (density * (float) layout.style.getInsets().getLeft());
				layoutParams.rightMargin = (int) (density
						* (float) layout.style.getInsets().getRight());
				layoutParams.bottomMargin = (int) (density
						* (float) layout.style.getInsets().getBottom())
						+ AppResources.getAppDimensionPixelOffset(R.dimen.margin_grid);
				cardView.setRadius((int) (density * (float) layout.style.getCornerRadius()));
				cardView.setLayoutParams(layoutParams);
				if (!layout.style.isShowShadow()) {
					cardView.setCardElevation(0.0F);
					cardView.setMaxCardElevation(0.0F);
				}
			}
			container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
