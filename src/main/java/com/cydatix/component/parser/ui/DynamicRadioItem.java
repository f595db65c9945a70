/*
 * A single option in a radio group: a checkbox labelled with the option's title, above the child
 * components parsed from its JSON. A check through the UI goes to onRestrict via the listener.
 * onChanged then sets the checkbox and either unlocks the children when checked or clears and
 * locks them when unchecked. Results, validation and previews come from the children only while
 * the box is checked.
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
import com.cydatix.component.parser.model.ComponentRadioItem;
import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

/**
 * 单选项
 */
public class DynamicRadioItem extends AbstractDynamic implements Dynamic {

    DynamicRadioItemCheckItemHolder holder;
    private ComponentRadioItem item;
    private BaseActivity context;

    public DynamicRadioItem(BaseActivity context, final ComponentRadioItem item) {
        super(context, item);
        this.item = item;
        this.context = context;
        init();
    }

    private void init() {
        View root = LayoutInflater.from(context).inflate(R.layout.parser_widget_dynamic_check_item, null, false);
        holder = new DynamicRadioItemCheckItemHolder(this, root);
        holder.bind(item);
        holder.initChildren(context, item.getChildren());
        // Without edit rights no listener is attached and the box can't be toggled, so only
        // onChanged changes its state.
        if (!isCanEdit()) {
            holder.checkBox.setEnabled(false);
            holder.checkBox.setClickable(false);
        } else {
            holder.checkBox.setOnCheckedChangeListener(new DynamicRadioItemCheckListener(DynamicRadioItem.this));
        }
    }


    @Override
    public Map<String, Object> getResult() {
        // Returns the first child's result while checked, otherwise null; the group drops null
        // results, which leaves only the selected option in its output.
        Map map = null;
        if (holder.checkBox.isChecked()) {
            map = holder.getChildren().get(0).getResult();
            return map;
        }
        return map;
    }

    @Override
    public int checkDataSecurity() {
        boolean current = holder.checkBox.isChecked();
        LogChannels.dynamicChannel.log("RadioItemCheck", current + "");
        // Returns the first child code that is not 1; e.g. children returning 1 then 2 give 2. An
        // unchecked option always passes.
        if (current) {
            for (Dynamic d : holder.getChildren()) {
                if (d.checkDataSecurity() == 1) {
                    continue;
                } else {
                    return d.checkDataSecurity();
                }
            }
        }///end if checked
        return 1;//未选中或子项全部通过时返回1
    }

    @Override
    public View getDynamicView() {
        if (isHide() && !isPreviewPage())
            holder.getRoot().setVisibility(View.GONE);
        else
            holder.getRoot().setVisibility(View.VISIBLE);
        return holder.getRoot();
    }

    @Override
    public String getComponent() {
        // Returns the inner component rather than this wrapper, so the group saves the original
        // child JSON.
        return holder.getChildren().get(0).getComponent();
    }

    @Override
    public List<Dynamic> getChildren() {
        return holder.getChildren();
    }

    @Override
    public void reload(String component) {
        item = JSON.parseObject(component, ComponentRadioItem.class);
        holder.bind(item);
        List<String> components = item.getChildren();
        // Each incoming child JSON is matched to the existing children by baseId; matches reload
        // in place and unmatched ids are skipped.
        for (String jsonString : components) {
            BaseComponent component2Dynamic = JSON.parseObject(jsonString, BaseComponent.class);
            for (Dynamic dynamic : getChildren()) {
                if (dynamic.getBaseId().equals(component2Dynamic.getBaseId())) {
                    dynamic.reload(jsonString);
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
        if (!needPreview())
            return null;
        if (holder.checkBox.isChecked())
            return holder.getChildren().get(0).getPreview();
        return null;
    }

    @Override
    public void clear() {
        if (getChildren() != null) {
            for (Dynamic item : getChildren()) {
                LogChannels.dynamicChannel.log("RadioItemClear", "clear--->" + item.getTitle());
                item.clear();
            }
        }

    }

    @Override
    public void lock(boolean lock) {
        if (getChildren() != null) {
            for (Dynamic item : getChildren()) {
                item.lock(lock);
            }
        }

    }

    @Override
    public int checkDataSecurityMust() {
        if (holder.checkBox.isChecked()) {
            for (Dynamic d : holder.getChildren()) {
                if (d.checkDataSecurity() == 1) {
                    continue;
                } else {
                    return d.checkDataSecurity();
                }
            }
        }///end if checked
        return 1;//未选中或子项全部通过时返回1
    }

    @Override
    public void onChanged(RestrictData data) {
        LogChannels.dynamicChannel.log("OnChanged", data.getBaseId());
        if (holder != null) {

                // CompoundButton calls its listener only when the checked state actually changes,
                // so setting an already-checked box to true does not fire
                // DynamicRadioItemCheckListener again.
                holder.checkBox.setChecked(data.isCheck());
                if (data.isCheck()) {
                    // A checked option can't be tapped to uncheck it; it becomes unchecked when
                    // the group checks another option.
                    holder.checkBox.setClickable(false);
                    this.lock(false);
                } else {
                    LogChannels.dynamicChannel.log("onChanged.isCheck", "isCheck()" + data.isCheck());
                    holder.checkBox.setClickable(true);
                    // Clearing before locking empties a deselected option's inputs so no stale
                    // values stay behind.
                    this.clear();
                    this.lock(true);
                }
        }

    }
}
