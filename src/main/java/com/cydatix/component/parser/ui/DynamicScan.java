/*
 * A text input with an optional scan button; the holder binds the model to the views, and a scan
 * result is written into both the model and the field. Content is copied from the field only in
 * getResult, so getShowInfo reflects the last getResult, scan, clear or reload, not live typing.
 * Validation returns 0 for a required empty field, 1 when the text matches the model's pattern,
 * and 2 when it does not.
 */
package com.cydatix.component.parser.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentScan;
import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

public class DynamicScan extends AbstractDynamic implements Dynamic {

    /**
     * The userAction keys the holder applies, in this array's order.
     */
    static final String[] keys = {"background", "maxLength", "valueType"};
    private ComponentScan scan;
    private DynamicScanScanHolder holder;
    Activity context;

    public DynamicScan(Activity context, com.cydatix.component.parser.model.ComponentScan item) {
        super(context, item);
        this.scan = item;
        this.context = context;
        init();
    }

    private void init() {
        View root = LayoutInflater.from(context).inflate(R.layout.parser_widget_dynamic_scan, null, false);
        holder = new DynamicScanScanHolder(this, root);
        holder.bind(scan);
    }

    @Override
    public Map<String, Object> getResult() {
        Map<String, Object> data = super.getResult();
        // The trimmed text is stored back into the model; e.g. " 12 " becomes content "12".
        scan.setContent(holder.value.getText().toString().trim());
        data.put("content", scan.getContent());
        return data;
    }

    @Override
    public int checkDataSecurity() {
        int result = 0;
        // Emptiness is tested on the trimmed text, the same text that is then checked.
        if (TextUtils.isEmpty(holder.value.getText().toString().trim()) && isMust()) {
            makeEmptyToast("请输入" + getTitle());
            result = 0;
        } else if (CWParser.check(scan.getPattern(), holder.value.getText().toString().trim())) {
            result = 1;
        } else {
            makeErrorToast(getTitle());
            result = 2;
        }
        return result;
    }


    /**
     * Returns the untrimmed text, unlike getResult.
     */
    public String getValue(){
        return holder.value.getText().toString();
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
        return JSON.toJSONString(scan);
    }

    @Override
    public List<Dynamic> getChildren() {
        return null;
    }

    @Override
    public void reload(String component) {
        scan = JSON.parseObject(component, ComponentScan.class);
        holder.bind(scan);
    }

    @Override
    public String getShowInfo() {
        return scan.getContent();
    }

    @Override
    public BaseComponent getPreview() {
        if (!needPreview())
            return null;
        // The same model instance is flagged and returned, so the preview flag stays set on this
        // component's model.
        scan.setPreviewPage(true);
        return scan;
    }


    @Override
    public void clear() {
        scan.setContent(null);
        holder.value.setText("");
    }

    @Override
    public void lock(boolean lock) {
        holder.value.setEnabled(!lock);
    }


    @Override
    public int checkDataSecurityMust() {
        int result = 0;
        // Unlike checkDataSecurity this ignores isMust and does not trim, so "  " counts as not
        // empty and is matched against the pattern as is.
        if (TextUtils.isEmpty(holder.value.getText().toString())) {
            makeEmptyToast("请输入" + getTitle());
            result = 0;
        } else if (CWParser.check(scan.getPattern(), holder.value.getText().toString())) {
            result = 1;
        } else {
            makeErrorToast(getTitle());
            result = 2;
        }
        return result;
    }

    @Override
    public void onRestrict(RestrictData data) {
    }

    @Override
    public void onChanged(RestrictData data) {
        super.onChanged(data);
    }
}
