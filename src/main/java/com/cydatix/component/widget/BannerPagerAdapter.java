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

/**
 * One page per banner. Each page carries its Banner as a tag and the layout as click listener, so
 * a tap can identify its banner.
 */
class BannerPagerAdapter extends PagerAdapter {

	final BannerLayout layout;

	BannerPagerAdapter(BannerLayout bannerlayout) {
		super();
		layout = bannerlayout;
	}

	@Override
	public int getCount() {
		// A null banner list yields no pages.
		return layout.banners != null ? layout.banners.size() : 0;
	}

	@Override
	public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
		viewgroup.removeView((View) obj);
	}

	@Override
	public Object instantiateItem(ViewGroup viewgroup, int i) {
		Banner banner = (Banner) layout.banners.get(i);
		View view;
		// No style gives a full-size cropped image. A style gives a card shaped by its insets.
		if (layout.style == null) {
			ImageView imageview = new ImageView(layout.getContext());
			imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
			viewgroup.addView(imageview, new ViewGroup.LayoutParams(-1, -1));
			ImageHelper.displayImage(imageview, banner.getImage());
			imageview.setOnClickListener(layout);
			imageview.setTag(R.id.banner_tag, banner);
			view = imageview;
		} else {
			view = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_banner, null, false);
			view.setTag(R.id.banner_tag, banner);
			view.setOnClickListener(layout);
			CardView cardview = (CardView) view.findViewById(R.id.card_view);
			ImageView imageview1 = (ImageView) view.findViewById(R.id.banner_image);
			ImageHelper.loadImage(imageview1, banner.getImage());
			// Margins, corner radius and shadow apply only when insets are set.
			if (layout.style.getInsets() != null) {
				FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(cardview.getLayoutParams());
				// Insets are dp scaled by density: top 8 at density 3 gives 24 px. The bottom
				// margin also adds a fixed dimension offset.
				float f = AppComponents.getInstance().density;
				layoutparams.topMargin = (int) (f * (float) layout.style.getInsets().getTop());
				layoutparams.leftMargin = (int) (f * (float) layout.style.getInsets().getLeft());
				layoutparams.rightMargin = (int) (f
						* (float) layout.style.getInsets().getRight());
				layoutparams.bottomMargin = (int) (f
						* (float) layout.style.getInsets().getBottom())
						+ AppResources.getAppDimensionPixelOffset(R.dimen.margin_grid);
				cardview.setRadius((int) (f * (float) layout.style.getCornerRadius()));
				cardview.setLayoutParams(layoutparams);
				if (!layout.style.isShowShadow()) {
					cardview.setCardElevation(0.0F);
					cardview.setMaxCardElevation(0.0F);
				}
			}
			viewgroup.addView(view, new ViewGroup.LayoutParams(-1, -1));
		}
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// Each page's key object is its own view.
		return view == obj;
	}
}
