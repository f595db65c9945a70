/*
 * Wraps a titled container component with an optional action image. LayoutHolder binds the header
 * and turns the child JSON strings into Dynamic children whose views are stacked in its container.
 * Results, serialization, previews, clearing, locking and security checks all walk that child list
 * in order. Only the first child code that is not 1 is reported. The holder is built in the
 * constructor, so every later method can reach it.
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
import com.cydatix.component.parser.model.ComponentLayout;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicLayout extends AbstractDynamic implements Dynamic {
    private ComponentLayout layout;
    BaseActivity context;
    private LayoutHolder holder;

    public DynamicLayout(BaseActivity context, ComponentLayout layout) {
        super(context, layout);
        this.layout = layout;
        this.context = context;
        init();
    }

    /**
     * Called once from the constructor; bind runs before initChildren, so header views are set
     * before child views are added.
     */
    private void init() {
        View root = LayoutInflater.from(context).inflate(R.layout.cydatix_component_layout, null, false);
        holder = new LayoutHolder(this, root);
        holder.bind(layout);
        holder.initChildren(context, layout.getChildren());

    }

    @Override
    public Map<String, Object> getResult() {
        // Adds a "children" list of each child's result map, in display order, on top of whatever
        // the base class returns.
        Map<String, Object> result = super.getResult();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Dynamic c : holder.getChildren()) {
            data.add(c.getResult());
        }
        result.put("children", data);
        return result;
    }
    @Override
    public int checkDataSecurity() {
        // Returns the first child code other than 1, or 1 if all children report 1 or there are
        // none; for example, codes 1, 2 give 2.
        for (Dynamic d : holder.getChildren()) {
            if (d.checkDataSecurity() != 1) {
                return d.checkDataSecurity();
            }
        }
        return 1;
    }

    @Override
    public View getDynamicView() {

        // Hidden components stay visible on a preview page.
        if (isHide()&&!isPreviewPage()) {
            holder.getRoot().setVisibility(View.GONE);
        } else {
            holder.getRoot().setVisibility(View.VISIBLE);
        }

        return holder.getRoot();
    }

    @Override
    public String getComponent() {
        ArrayList<String> data = new ArrayList<>();
        for (Dynamic c : holder.getChildren()) {
            data.add(c.getComponent());
        }
        // Replaces the held layout's children with the children's current JSON before serializing
        // the whole layout.
        layout.setChildren(data);
        return JSON.toJSONString(layout);
    }

    @Override
    public List<Dynamic> getChildren() {
        return holder.getChildren();
    }

    @Override
    public void reload(String component) {
        // Replaces the held layout and rebinds the header. Children are matched to the new child
        // strings by base id, and each match reloads. Unmatched strings are ignored, and the child
        // list itself never changes.
        layout = JSON.parseObject(component, ComponentLayout.class);
        holder.bind(layout);
        for (String str : layout.getChildren()) {
            BaseComponent base = JSON.parseObject(str, BaseComponent.class);
            for (Dynamic dynamic : getChildren()) {
                if (dynamic.getBaseId().equals(base.getBaseId())) {
                    dynamic.reload(str);
                }
            }
        }
    }

    @Override
    public String getShowInfo() {
        return "";
    }

    @Override
    public BaseComponent getPreview() {
        // Returns null when no preview is needed. Otherwise it collects JSON only for children
        // that have a preview and report code 1, then writes them into the held layout, flags it
        // as a preview page and returns that same object.
        if (!needPreview()) {
            return null;
        }
        ArrayList<String> data = new ArrayList<>();
        for (Dynamic c : holder.getChildren()) {
            int security = c.checkDataSecurity();
            if (null != c.getPreview() && security == 1) {
                data.add(JSON.toJSONString(c.getPreview()));
            }
        }
        layout.setChildren(data);
        layout.setPreviewPage(true);
        return layout;
    }

    @Override
    public void clear() {
        if (getChildren() != null) {
            for (Dynamic child : getChildren()) {
                child.clear();
            }

        }
    }

    @Override
    public int checkDataSecurityMust() {
        // Uses the children's checkDataSecurity, not their must variant, so the result matches
        // checkDataSecurity.
        for (Dynamic d : holder.getChildren()) {
            if (d.checkDataSecurity() != 1) {
                return d.checkDataSecurity();
            }
        }
        return 1;
    }


    @Override
    public void lock(boolean lock) {
        if (getChildren() != null) {
            for (Dynamic child : getChildren()) {
                child.lock(lock);
            }

        }
    }

    @Override
    public void onRestrict(RestrictData restrictData) {

    }

    @Override
    public void onChanged(RestrictData restrictData) {

    }
}
