/*
 * A phone-number field with an optional verification code, edited in the two EditTexts of a
 * DynamicTelephoneHolder. getResult, checkDataSecurity and checkDataSecurityMust first copy the
 * typed text into componentTelephone, so the model is only current after one of them runs;
 * getTelephone and getCheckCode return the model values without that copy. onRestrict and
 * onChanged are empty, so this field neither sends nor reacts to restrictions.
 */
package com.cydatix.component.parser.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentTelephone;
import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

/**
 * 手机号输入
 */

public class DynamicTelephone extends AbstractDynamic implements Dynamic {
    private DynamicTelephoneHolder holder;
    private Context context;
    private ComponentTelephone componentTelephone;

    public DynamicTelephone(Context ctx, ComponentTelephone componentTelephone) {
        super(ctx, componentTelephone);
        this.context = ctx;
        this.componentTelephone = componentTelephone;
        init();
    }

    private void init() {
        View root = LayoutInflater.from(context).inflate(R.layout.item_dynamic_telephone, null, false);
        holder = new DynamicTelephoneHolder(this, root);
        holder.bind(componentTelephone);
    }

    @Override
    public Map<String, Object> getResult() {
        Map<String, Object> data = super.getResult();
        // The text views are copied into the model first, so the returned values match what is on
        // screen.
        componentTelephone.setTelephone(holder.telephone.getText().toString());
        componentTelephone.setSecurityContent(holder.checkCode.getText().toString());
        // "securityContent" is only added when a code is required, while "telephone" is always
        // added.
        if (componentTelephone.isSecurityCode()) {
            data.put("securityContent", componentTelephone.getSecurityContent());
        }
        data.put("telephone", componentTelephone.getTelephone());
        return data;
    }

    @Override
    public int checkDataSecurity() {
        componentTelephone.setTelephone(holder.telephone.getText().toString());
        componentTelephone.setSecurityContent(holder.checkCode.getText().toString());
        // An empty required number fails first. The code is then checked only if the field is
        // required and uses a code; for example, an optional field with code enabled and nothing
        // typed returns 1.
        if (TextUtils.isEmpty(componentTelephone.getTelephone()) && isMust()) {
            makeEmptyToast("请输入" + componentTelephone.getTitle());
            return 0;
        }
        if (TextUtils.isEmpty(componentTelephone.getSecurityContent())
                && isMust()
                && componentTelephone.isSecurityCode()) {
            makeEmptyToast("请输入" + componentTelephone.getSecurityTitle());
            return 0;
        }
        return 1;
    }

    /**
     * Returns the code as of the last sync from the view, which happens in getResult or the two
     * checks.
     */
    public String getCheckCode() {
        return componentTelephone.getSecurityContent();
    }

    public String getTelephone() {
        return componentTelephone.getTelephone();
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
        return JSON.toJSONString(componentTelephone);
    }

    @Override
    public List<Dynamic> getChildren() {
        return null;
    }

    @Override
    public void reload(String root) {
        // Parses a new model and rebinds it, which refreshes titles, hints, button state and the
        // initial number.
        componentTelephone = JSON.parseObject(root, ComponentTelephone.class);
        holder.bind(componentTelephone);
    }

    @Override
    public String getShowInfo() {
        return componentTelephone.getTelephone();
    }

    @Override
    public BaseComponent getPreview() {
        if (needPreview()) {
            // Marks the live model as a preview before handing it out.
            componentTelephone.setPreviewPage(true);
            return componentTelephone;
        }
        return null;
    }

    @Override
    public void clear() {
        // Both the views and the model are cleared, so the model is empty even before the next
        // sync.
        holder.telephone.setText("");
        holder.checkCode.setText("");
        componentTelephone.setSecurityContent("");
        componentTelephone.setTelephone("");
    }

    @Override
    public void lock(boolean locked) {
        // Both inputs are disabled; the SMS button is left as it is.
        if (holder != null) {
            holder.telephone.setEnabled(!locked);
            holder.checkCode.setEnabled(!locked);
        }
    }

    @Override
    public int checkDataSecurityMust() {
        // Same sync as checkDataSecurity, but isMust is ignored and no toast is shown: an empty
        // number, or an empty code when one is required, returns 0.
        componentTelephone.setTelephone(holder.telephone.getText().toString());
        componentTelephone.setSecurityContent(holder.checkCode.getText().toString());
        if (TextUtils.isEmpty(componentTelephone.getTelephone())) {
            return 0;
        }
        if (TextUtils.isEmpty(componentTelephone.getSecurityContent())
                && componentTelephone.isSecurityCode()) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onRestrict(RestrictData restrictData) {

    }

    /**
     * Left empty, and unlike the other fields it does not call super.onChanged.
     */
    @Override
    public void onChanged(RestrictData restrictData) {

    }
}
