/*
 * Shows a single tappable row. LabelHolder binds its title, icon, arrow, separator and shadow. A
 * tap dispatches the label's action URL, unless a restriction check is pending. The row takes no
 * input: it reports security code 0 and returns no children, component JSON or preview.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.AppResources;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentLabel;

import java.util.List;

public class DynamicLabel extends AbstractDynamic {
    private LabelHolder holder;
    ComponentLabel label;

    public DynamicLabel(final BaseActivity context, ComponentLabel component) {
        super(context,component);
        this.label = component;
        init(context);
    }

    private void init(final BaseActivity context) {
        // Inflates through the context held by the base class; the constructor parameter is
        // captured only for the click listener's dispatcher.
        View root = LayoutInflater.from(this.context).inflate(R.layout.cydatix_component_label, null, false);
        holder = new LabelHolder(this, root);
        holder.bind(label);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing while needRestrictCheck() returns true or the action string
                // is null or empty.
                if (!needRestrictCheck()) {
                    if (!TextUtils.isEmpty(label.getAction())) {
                        UrlDispatcher.create(context).dispatchThrottled(label.getAction());
                    }
                }

            }
        });
    }

    /**
     * Adapts the row for a grid cell. The icon container's current params serve only as a copy
     * source; it then becomes wrap-content, vertically centered and unpadded, and the text gets a
     * left padding of the x32 dimension.
     */
    public void resetByGrid() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(holder.imageLayout.getLayoutParams());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_VERTICAL;
        holder.imageLayout.setPadding(0, 0, 0, 0);
        holder.imageLayout.setLayoutParams(lp);
        holder.text.setPadding(AppResources.getAppDimensionPixelOffset(R.dimen.x32), 0, 0, 0);
    }

    @Override
    public void onChanged(RestrictData restrictData) {
        super.onChanged(restrictData);
    }

    @Override
    public int checkDataSecurity() {
        // Always 0, so an enclosing item or layout reports 0 from its security check and drops the
        // label from its preview.
        return 0;
    }

    @Override
    public View getDynamicView() {
        // Same visibility rule as the containers: hidden unless shown on a preview page.
        if (isHide()&&!isPreviewPage()) {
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
    public int checkDataSecurityMust() {
        return 0;
    }

    @Override
    public void lock(boolean lock) {

    }
}
