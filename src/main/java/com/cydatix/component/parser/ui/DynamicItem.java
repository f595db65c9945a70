/*
 * Wraps a container component whose children are themselves components. ItemHolder binds the
 * header and parses the child JSON strings into Dynamic children, whose views fill the container.
 * Most methods fan out over that child list in order: results are gathered under a "children" key,
 * serialization and preview rebuild the item's children as JSON strings, and security checks stop
 * at the first child not reporting 1. The holder is created in the constructor, so later calls
 * always find it.
 */
package com.cydatix.component.parser.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentItem;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicItem extends AbstractDynamic implements Dynamic {

    static final String[] keys = new String[]{};

    private ComponentItem item;
    private BaseActivity context;
    private ItemHolder holder;

    public DynamicItem(BaseActivity context, ComponentItem item) {
        super(context, item);
        this.item = item;
        this.context = context;
        init();
    }

    /**
     * Runs from the constructor after item and context are set, because bind and initChildren read
     * both. Children are parsed only here.
     */
    private void init() {
        View root = LayoutInflater.from(context).inflate(R.layout.cydatix_component_item, null, false);
        holder = new ItemHolder(root);
        holder.bind(item);
        holder.initChildren(context, item.getChildren());
    }

    @Override
    public Map<String, Object> getResult() {
        // Keeps whatever the base class puts in the map and adds a list holding each child's own
        // result map, in display order.
        Map<String, Object> result = super.getResult();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Dynamic c : holder.getChildren()) {
            data.add(c.getResult());
        }
        result.put("children", data);
        return result;
    }

    public void setTitleVisible(boolean isVisible) {
        if (holder != null) {
            holder.title.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int checkDataSecurity() {
        // Returns the first child code other than 1, or 1 when every child reports 1 or there are
        // no children; for example, codes 1, 0, 2 give 0.
        for (Dynamic d : holder.getChildren()) {
            if (d.checkDataSecurity() != 1) {
                return d.checkDataSecurity();
            }
        }
        return 1;
    }

    @Override
    public View getDynamicView() {

        // A hidden component is still shown on a preview page: hide true with preview true gives
        // VISIBLE.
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
        // Overwrites the held item's children with freshly serialized child JSON, so the output
        // reflects each child's current state.
        item.setChildren(data);
        return JSON.toJSONString(item);
    }

    @Override
    public List<Dynamic> getChildren() {
        return holder.getChildren();
    }

    @Override
    public void reload(String component) {
        // Replaces the held item and rebinds the header. Each child string is then matched by base
        // id against the existing children, and every match reloads. Strings with no match are
        // skipped, and no child is added or removed.
        item = JSON.parseObject(component, ComponentItem.class);
        holder.bind(item);
        for (String str : item.getChildren()) {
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
        // Returns null when the base class reports no preview is needed. Otherwise it keeps only
        // children with a non-null preview and security code 1, then stores their JSON in the held
        // item, marks it as a preview page and returns that same object.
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
        item.setChildren(data);
        item.setPreviewPage(true);
        return item;
    }

    @Override
    public void clear() {
        if (getChildren() != null) {
            for (Dynamic child : getChildren()) {
                LogChannels.dynamicChannel.log("ItemClear","Clear---->"+child.getTitle());
                child.clear();
            }

        }
    }

    @Override
    public int checkDataSecurityMust() {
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
