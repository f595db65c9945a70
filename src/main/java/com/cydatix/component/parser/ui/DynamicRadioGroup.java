/*
 * Shows a single-choice group whose options are other components, and keeps the model's
 * selectedIndex in step with whichever option is checked. The holder wraps each child as a radio
 * item and builds its view, and onChanged is the hub: a check event unchecks every other option
 * and rechecks the named one. Results, validation and saving all go through the children:
 * selectedIndex picks which child is validated, and saved JSON holds each child's inner component
 * rather than its wrapper.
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
import com.cydatix.component.parser.model.ComponentRadioGroup;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 *  单选框
 */
public class DynamicRadioGroup extends AbstractDynamic implements Dynamic {


    ComponentRadioGroup radioGroup;
    private DynamicRadioGroupCheckHolder holder;
    private static String SELECT_POSITION = "selectedIndex";

    public DynamicRadioGroup(BaseActivity context, ComponentRadioGroup radioGroup) {
        super(context, radioGroup);
        this.radioGroup = radioGroup;
        init(context);
    }

    /**
     * Order matters: the holder field is assigned before initChildren runs, because initChildren
     * ends by calling onChanged on this object, which reads holder.getChildren().
     */
    private void init(BaseActivity context) {
        View root = LayoutInflater.from(context).inflate(R.layout.parser_widget_dynamic_childlist, null, false);
        holder = new DynamicRadioGroupCheckHolder(this, root);
        holder.bind(radioGroup);
        holder.initChildren(context, radioGroup.getChildren());
    }


    @Override
    public Map<String, Object> getResult() {
        // Items return a null result unless checked, so the list normally holds only the selected
        // option's result; e.g. with three options and the second checked, children is a
        // one-element list and selectedIndex is 1.
        Map<String, Object> childMap = super.getResult();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Dynamic d : holder.getChildren()) {
            if (d.getResult() != null) {
                list.add(d.getResult());
            }
        }
        childMap.put("children", list);
        childMap.put(SELECT_POSITION, radioGroup.getSelectedIndex());
        return childMap;
    }

    @Override
    public int checkDataSecurity() {
        // Only the child at selectedIndex is validated, so selectedIndex must lie within the
        // children list; its code is returned unchanged.
        Dynamic d = holder.getChildren().get(radioGroup.getSelectedIndex());
        LogChannels.dynamicChannel.log("checkDyanmic", d.getTitle());
        return d.checkDataSecurity();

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
        ArrayList<String> list = new ArrayList<>();
        for (Dynamic d : holder.getChildren()) {
            list.add(d.getComponent());
        }
        // Each radio item reports its first inner child's component, not its own wrapper, so the
        // holder can wrap these components again the next time the group is built.
        radioGroup.setChildren(list);
        return JSON.toJSONString(radioGroup);
    }

    @Override
    public List<Dynamic> getChildren() {
        return holder.getChildren();
    }

    @Override
    public void reload(String component) {
        radioGroup = JSON.parseObject(component, ComponentRadioGroup.class);
        // Only the model is replaced and its userAction passed on; the children and their views
        // are left as they were.
        holder.bind(radioGroup);
    }

    @Override
    public String getShowInfo() {
        return "";
    }

    @Override
    public BaseComponent getPreview() {
        if (!needPreview())
            return null;
        // Only options that return a preview are kept, serialized to JSON; the same model instance
        // is then flagged as a preview and returned.
        ArrayList<String> list = new ArrayList<>();
        for (Dynamic d : holder.getChildren()) {
            if (d.getPreview() != null) {
                list.add(JSON.toJSONString(d.getPreview()));
            }
        }
        radioGroup.setChildren(list);
        radioGroup.setPreviewPage(true);
        return radioGroup;
    }

    @Override
    public void clear() {
        if (getChildren() != null) {
            for (Dynamic item : getChildren()) {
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
        Dynamic d = holder.getChildren().get(radioGroup.getSelectedIndex());
        return d.checkDataSecurity();
    }

    @Override
    public void onChanged(RestrictData data) {
        RestrictData inner = new RestrictData();
        // Events with isCheck false are ignored; only a check chooses a new selection.
        if (data.isCheck()) {
           for (Dynamic dynamic : holder.getChildren()) {
                // Example: children with baseIds A, B and C and a check for B: A is sent isCheck
                // false, B's position 1 becomes selectedIndex and B is sent isCheck true, then C
                // is sent isCheck false.
                if (!dynamic.getBaseId().equals(data.getBaseId())) {
                    inner.setIsCheck(false);
                    inner.setBaseId(dynamic.getBaseId());
                    dynamic.onChanged(inner);
                }else {
                   int index = holder.getChildren().indexOf(dynamic);
                   if (index!=-1){
                       radioGroup.setSelectedIndex(index);
                   }
                   if (index == radioGroup.getSelectedIndex()){
                       inner.setIsCheck(true);
                       inner.setBaseId(dynamic.getBaseId());
                       dynamic.onChanged(inner);
                   }
               }
            }
        }


    }
}
