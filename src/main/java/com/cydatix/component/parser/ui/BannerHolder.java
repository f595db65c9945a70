/*
 * Binds a ComponentBanner into the inflated banner layout for its owning DynamicBanner. It gives
 * the BannerLayout a fixed 4:1 ratio, the component's delay and a click handler that dispatches
 * the tapped banner's action, then sizes the separator line and raises a restrict request when the
 * owner needs one. bind runs once, from DynamicBanner's constructor.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cydatix.chooseway.R;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.ComponentBanner;
import com.cydatix.component.parser.model.bean.Banner;
import com.cydatix.component.widget.BannerLayout;

class BannerHolder {
    private View root;
    final DynamicBanner owner;

    private BannerLayout bannerLayout;
    private View line;

    public BannerHolder(DynamicBanner owner, View root) {
        this.owner = owner;
        this.root = root;
        bannerLayout = (BannerLayout) root.findViewById(R.id.banner_layout);
        line = root.findViewById(R.id.component_line);

    }


    public View getRoot() {
        return root;
    }

    public void bind(ComponentBanner componentBanner) {

        bannerLayout.setRatio(4, 1);
        bannerLayout.setDelayed(componentBanner.getTime());
        bannerLayout.setBanners(componentBanner, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each banner view must carry its Banner under R.id.banner_tag, or this cast yields
                // null.
                Banner banner = (Banner) v.getTag(R.id.banner_tag);
                UrlDispatcher.create(owner.context).dispatchThrottled(banner.getAction());
            }
        });

        if (null != line) {
            // Copies width and height from the line's current params, then only the height is
            // replaced.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(line.getLayoutParams());
            // Separation is in dp; multiplying by screen density and truncating gives pixels, e.g.
            // 8 × 2.75 = 22 px.
            params.height = (int) (componentBanner.getSeparation() * owner.context.getResources().getDisplayMetrics().density);
            line.setLayoutParams(params);
        }

        // Because bind runs while the banner is being built, the restrict request and any toast
        // for an empty upRelate happen at construction time.
        if (owner.needRestrictCheck()) {
            owner.onRestrict(RestrictData.newAsk());
            if (TextUtils.isEmpty(owner.upRelate)) {
                ToastHelper.show(owner.relateErrMsg);
            }
        }

    }


}
