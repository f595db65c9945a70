/*
 * Dynamic component that shows a banner. The constructor inflates the banner layout and has
 * BannerHolder bind the ComponentBanner straight away. Most Dynamic hooks are empty or return
 * null, and both security checks always report 1.
 */
package com.cydatix.component.parser.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentBanner;

import java.util.List;

public class DynamicBanner extends AbstractDynamic {

    /**
     * The activity, kept here because BannerHolder reads it for resources and for dispatching
     * banner actions.
     */
    BaseActivity context;
    private BannerHolder holder;
    private ComponentBanner componentBanner;

    public DynamicBanner(BaseActivity context, ComponentBanner component) {
        super(context, component);
        // Both fields must be set before init, because init binds componentBanner and BannerHolder
        // reads context.
        this.context = context;
        componentBanner = component;
        init(context);
    }

    private void init(BaseActivity mContext) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.component_parser_banner, null, false);
        holder = new BannerHolder(this, root);
        holder.bind(componentBanner);
    }

    @Override
    public int checkDataSecurity() {
        // Always 1, so inside a DynamicCheck a banner child counts toward the required number and
        // its result is included.
        return 1;
    }

    @Override
    public void onChanged(RestrictData data) {

    }

    @Override
    public View getDynamicView() {
        // Visibility is worked out again on every call: a hidden component is set to GONE except
        // on a preview page, where it stays visible.
        if (isHide() && !isPreviewPage()) {
            holder.getRoot().setVisibility(View.GONE);
        } else {
            holder.getRoot().setVisibility(View.VISIBLE);
        }
        return holder.getRoot();
    }

    @Override
    public String getComponent() {
        return null;
    }

    @Override
    public List<Dynamic> getChildren() {
        return null;
    }

    @Override
    public void reload(String component) {

    }

    @Override
    public String getShowInfo() {
        return null;
    }

    @Override
    public BaseComponent getPreview() {
        return null;
    }

    @Override
    public void clear() {
    }

    @Override
    public void lock(boolean lock) {

    }

    @Override
    public int checkDataSecurityMust() {
        return 1;
    }


}
