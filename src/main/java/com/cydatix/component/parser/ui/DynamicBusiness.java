/*
 * Dynamic component for a business block. init inflates the business layout into a BusinessHolder
 * and binds the model; reload parses a JSON string with fastjson and binds it again to the same
 * views. Both security checks return 0, and the other hooks are empty or return null.
 */
package com.cydatix.component.parser.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentBusiness;
import com.alibaba.fastjson.JSON;

import java.util.List;

public class DynamicBusiness extends AbstractDynamic {
    private BusinessHolder holder;

    public DynamicBusiness(Context context, ComponentBusiness componentBusiness) {
        super(context, componentBusiness);
        init(componentBusiness);
    }

    /**
     * Uses the context inherited from AbstractDynamic. Calling this again inflates a new root and
     * replaces the holder, so a view returned earlier stops receiving updates.
     */
    public void init(ComponentBusiness componentBusiness) {
        View root = LayoutInflater.from(context).inflate(R.layout.component_parser_business, null, false);
        holder = new BusinessHolder(this, root);
        holder.bind(componentBusiness);

    }

    @Override
    public int checkDataSecurity() {
        // Always 0, so inside a DynamicCheck this component neither counts toward the required
        // number nor fails the check.
        return 0;
    }

    @Override
    public View getDynamicView() {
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
    public void reload(String reload) {
        // Null input is ignored, and a string that parses to null leaves the current display
        // unchanged.
        if (reload != null) {
            ComponentBusiness componentBusiness = JSON.parseObject(reload, ComponentBusiness.class);
            if (componentBusiness != null) {
                holder.bind(componentBusiness);

            }
        }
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
        return 0;
    }


}
