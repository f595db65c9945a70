/*
 * Builds the group's option views. Each child component JSON becomes a radio-item wrapper, the
 * wrappers are parsed into dynamics, and their views are added with the owning group registered as
 * each item's restrict observer. Outside preview it then replays a check of the selected option
 * through the owner, so the first selection goes through the same onChanged path as a later
 * choice.
 */
package com.cydatix.component.parser.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.model.ComponentRadioGroup;
import com.cydatix.component.parser.model.ComponentRadioItem;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class DynamicRadioGroupCheckHolder {
    LinearLayout children;
    TextView title;
    View line;
    View root;
    final DynamicRadioGroup owner;
    private List<Dynamic> dynamics = null;

    public DynamicRadioGroupCheckHolder(DynamicRadioGroup radioGroup, View root) {
        this.owner = radioGroup;
        this.root = root;

        children = (LinearLayout) root.findViewById(R.id.parser_id_container);
        line = root.findViewById(R.id.parser_id_line);
    }

    public View getRoot() {
        return root;
    }

    public void initChildren(BaseActivity context, List<String> children) {
        List<String> temp = ListHelper.convert(children);

        List<ComponentRadioItem> componentRadioItems = new ArrayList<>();
        for (String item : temp) {
            ComponentRadioItem componentRadioItem = JSON.parseObject(item, ComponentRadioItem.class);
            componentRadioItems.add(componentRadioItem);
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < componentRadioItems.size(); i++) {
            List<String> array = new ArrayList<>();
            ComponentRadioItem radioItem = componentRadioItems.get(i);
            // 包装为单选项类型，原组件作为其唯一子组件
            radioItem.setType(8888);
            // The untouched original string, not the re-serialized item, becomes the only child,
            // so no field of the inner component is lost; the wrapper's title and other shared
            // fields come from that same JSON.
            array.add(temp.get(i));
            radioItem.setChildren(array);
            list.add(JSON.toJSONString(radioItem));
        }

        dynamics = ListHelper.convert(new CWParser(context).parse(list));
        this.children.removeAllViews();
        for (Dynamic d : dynamics) {
            this.children.addView(d.getDynamicView());
            d.registerRestrictObserver(this.owner);
        }
        if (!owner.isPreviewPage()) {
            // selectedIndex must index an existing option here; the replayed check unchecks every
            // other option and checks this one.
            Dynamic d = dynamics.get(owner.radioGroup.getSelectedIndex());
            RestrictData data = new RestrictData();
            data.setIsCheck(true);
            data.setBaseId(d.getBaseId());
            owner.onChanged(data);
        }
    }

    public void bind(com.cydatix.component.parser.model.ComponentRadioGroup model) {
        setUserAction(model.getUserAction());
    }

    public void setUserAction(Map<String, String> userAction) {
    }


    public List<Dynamic> getChildren() {
        return dynamics;
    }
}
