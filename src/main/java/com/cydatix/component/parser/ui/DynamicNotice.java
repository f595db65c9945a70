/*
 * Displays one notice entry: image, title, description and time, opening its action when tapped.
 * NoticeHolder does the binding. The entry has no children and no input, reports security code 1
 * so it never fails an enclosing container's check, and serializes as the notice model it was
 * built with.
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
import com.cydatix.component.parser.model.ComponentNotice;
import com.alibaba.fastjson.JSON;

import java.util.List;

public class DynamicNotice extends AbstractDynamic {
    private NoticeHolder holder;
    private ComponentNotice notice;
    BaseActivity activity;


    public DynamicNotice(BaseActivity activity, ComponentNotice component) {
        super(activity,component);
        this.activity = activity;
        this.notice = component;
        init(activity);
    }

    private void init(BaseActivity context) {
        // Inflated and bound once, from the constructor.
        View root = LayoutInflater.from(context).inflate(R.layout.cydatix_component_notice, null, false);
        holder = new NoticeHolder(this, root);
        holder.bind(notice);
    }


    @Override
    public int checkDataSecurity() {
        // Always 1, so a notice never makes an enclosing item or layout fail its check. Its null
        // preview still keeps it out of a container's preview list.
        return 1;
    }

    @Override
    public View getDynamicView() {
        if (isHide()&&!isPreviewPage()) {
            holder.getRoot().setVisibility(View.GONE);
        } else {
            holder.getRoot().setVisibility(View.VISIBLE);
        }
        return holder.getRoot();
    }

    @Override
    public String getComponent() {
        // Serializes the notice object held since construction.
        return JSON.toJSONString(notice);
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
        return 1;
    }

    @Override
    public void lock(boolean lock) {

    }

    @Override
    public void onChanged(RestrictData restrictData) {

    }
}
