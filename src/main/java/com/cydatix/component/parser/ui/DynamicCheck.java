/*
 * Dynamic component that groups child components and checks how many of them are filled in.
 * Construction inflates the check layout, binds the ComponentCheck and builds the children from
 * its JSON strings through CheckHolder, which owns the child list. Results, validation, clear and
 * lock all walk that list. getComponent and getPreview both rewrite the children of the shared
 * check model, so the stored list is whatever the last of them put there.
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
import com.cydatix.component.parser.model.ComponentCheck;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicCheck extends AbstractDynamic implements Dynamic {
    /**
     * Set before init, which inflates the layout with it; CheckHolder also reads it for screen
     * density.
     */
    BaseActivity context;
    private CheckHolder holder;
    /**
     * Shared with CheckHolder, which reads its separation; reload replaces it.
     */
    ComponentCheck check;

    public DynamicCheck(BaseActivity context, ComponentCheck check) {
        super(context, check);
        this.check = check;
        this.context = context;
        this.init();
    }

    private void init() {
        View root = LayoutInflater.from(context).inflate(R.layout.component_parser_check, null, false);
        holder = new CheckHolder(this, root);
        // bind runs before initChildren, and both work from the same check model.
        holder.bind(check);
        holder.initChildren(context, check.getChildren());
    }

    @Override
    public Map<String, Object> getResult() {
        // Adds a children list holding the results of only those children whose checkDataSecurity
        // is 1; children reporting 0 or 2 are left out.
        Map<String, Object> map = super.getResult();
        List<Object> reList = new ArrayList<>();
        List<Dynamic> dynamics = holder.getChildren();
        for (Dynamic dynamic : dynamics) {
            if (dynamic.checkDataSecurity() == 1) {
                reList.add(dynamic.getResult());
            }
        }
        map.put("children", reList);
        return map;
    }


    @Override
    public int checkDataSecurity() {
        // Returns 2 at once if any child reports 2. Otherwise it counts the children reporting 1
        // and returns 1 when that count reaches notNullNumber: children reporting 1, 0, 1 give 1
        // when notNullNumber is 2 and 2 when it is 3. No children with notNullNumber 0 gives 1.
        int color = 1;
        int notNullCount = 0;
        List<Dynamic> dynamics = holder.getChildren();
        for (Dynamic dynamic : dynamics) {
            int checkResult = dynamic.checkDataSecurity();
            if (checkResult == 1) {
                notNullCount++;
            } else if (checkResult == 2) {
                color = 2;
                return color;
            }
        }

        if (notNullCount >= check.getNotNullNumber()) {
            color = 1;
        } else {
            color = 2;
        }
        return color;
    }

    @Override
    public void onRestrict(RestrictData data) {

    }

    @Override
    public void onChanged(RestrictData data) {


    }

    @Override
    public View getDynamicView() {
        if (isHide() && !isPreviewPage()) {
            holder.getRoot().setVisibility(View.GONE);
        } else {
            holder.getRoot().setVisibility(View.VISIBLE);
        }
        return holder.getRoot();
    }

    @Override
    public String getComponent() {
        List<String> components = new ArrayList<>();
        List<Dynamic> dynamics = holder.getChildren();
        for (Dynamic dynamic : dynamics) {
            components.add(dynamic.getComponent());
        }
        // Overwrites the model's children with each child's current component string, so the
        // serialized JSON reflects the children's present state.
        check.setChildren(components);
        return JSON.toJSONString(check);
    }

    @Override
    public List<Dynamic> getChildren() {
        return holder.getChildren();
    }

    @Override
    public void reload(String reload) {
        // Replaces the model outright but does not rebuild the children; only existing children
        // whose baseId matches a child JSON are reloaded, and JSON with an unknown baseId is
        // ignored.
        check = JSON.parseObject(reload, ComponentCheck.class);
        holder.bind(check);
        for (String component : check.getChildren()) {
            BaseComponent baseComponent = JSON.parseObject(component, BaseComponent.class);
            List<Dynamic> dynamics = getChildren();
            for (Dynamic dynamic : dynamics) {
                // Every matching child is reloaded, so children sharing a baseId all receive the
                // same JSON.
                if (dynamic.getBaseId().equals(baseComponent.getBaseId())) {
                    dynamic.reload(component);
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
        // Only children that report 1 and have a non-null preview contribute; the model is then
        // marked as a preview page and returned itself.
        if (!needPreview()) {
            return null;
        } else {
            List<String> array = new ArrayList<>();
            List<Dynamic> dynamics = holder.getChildren();
            for (Dynamic dynamic : dynamics) {
                int result = dynamic.checkDataSecurity();
                if (dynamic.getPreview() != null && result == 1) {
                    array.add(JSON.toJSONString(dynamic.getPreview()));
                }
            }
            check.setChildren(array);
            check.setPreviewPage(true);
            return check;
        }

    }

    @Override
    public void clear() {
        // Passes the call on to every child; nothing happens while the child list has not been
        // built.
        if (getChildren() != null) {
            List<Dynamic> dynamics = holder.getChildren();
            for (Dynamic dynamic : dynamics) {
                dynamic.clear();
            }
        }
    }

    @Override
    public void lock(boolean lock) {
        if (getChildren() != null) {
            List<Dynamic> dynamics = holder.getChildren();
            for (Dynamic dynamic : dynamics) {
                dynamic.lock(lock);
            }
        }
    }

    @Override
    public int checkDataSecurityMust() {
        // Same rule as checkDataSecurity, judged on the children's checkDataSecurity results; the
        // starting value 0 is never returned, because every path ends with 1 or 2.
        int color = 0;
        int notNullCount = 0;
        List<Dynamic> dynamics = holder.getChildren();
        for (Dynamic dynamic : dynamics) {
            int checkResult = dynamic.checkDataSecurity();
            if (checkResult == 1) {
                notNullCount++;
            } else if (checkResult == 2) {
                color = 2;
                return color;
            }
        }
        if (notNullCount >= check.getNotNullNumber()) {
            color = 1;
        } else {
            color = 2;
        }
        return color;
    }


}
