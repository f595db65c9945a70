/*
 * A form field that lets the user pick one entry from a list of string maps, shown through a
 * DynamicSelectHolder row. The options either sit in the component already or come from the server
 * on each tap through loadDataFromServer, which stores them in select and then opens showDialog.
 * Picking a row stores that map as the content, shows its display value and passes a RestrictData
 * holding every option plus the choice to onRestrict. An incoming onChanged with method 0 replaces
 * the option list. getResult, both checks and getShowInfo all read from select, so reload must
 * swap select before it rebinds the holder.
 */
package com.cydatix.component.parser.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentSelect;
import com.cydatix.component.parser.model.manager.DynamicManager;
import com.cydatix.component.widget.dialog.DialogFactory;
import com.cydatix.component.widget.dialog.OnItemSelectListener;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicSelect extends AbstractDynamic implements Dynamic {
    DynamicSelectHolder holder;
    /**
     * The model being edited; reload replaces it with a freshly parsed object, and showDialog
     * always reads this field rather than a captured copy.
     */
    ComponentSelect select;
    Context context;

    public DynamicSelect(Context ctx, ComponentSelect select) {
        super(ctx, select);
        this.select = select;
        this.context = ctx;
        // init runs last because holder.bind reads select and calls back into the superclass state
        // set up by super().
        init();
    }

    private void init() {
        // Inflated with no parent; the caller of getDynamicView attaches the returned root.
        View root = LayoutInflater.from(context).inflate(R.layout.item_dynamic_select, null, false);
        holder = new DynamicSelectHolder(this, root);
        holder.bind(select);
    }

    @Override
    public Map<String, Object> getResult() {
        Map<String, Object> data = super.getResult();
        // The chosen option map goes under "content", or null while nothing has been picked.
        data.put("content", select.getContent());
        return data;
    }

    @Override
    public int checkDataSecurity() {

        // Only a required field with no selection fails, returning 0 after a toast; an empty
        // optional field returns 1.
        if (select.getContent() == null && isMust()) {
            makeEmptyToast("请选择" + getTitle());
            return 0;
        }
        return 1;
    }

    @Override
    public View getDynamicView() {
        // A hidden field is still shown on the preview page.
        if (isHide() && !isPreviewPage()) {
            holder.getRoot().setVisibility(View.GONE);
        } else {
            holder.getRoot().setVisibility(View.VISIBLE);
        }
        return holder.getRoot();
    }

    @Override
    public String getComponent() {
        return JSON.toJSONString(select);
    }

    @Override
    public List<Dynamic> getChildren() {
        return null;
    }

    @Override
    public void reload(String root) {
        // Rebinding also installs a new click listener on the value view, tied to the new model.
        select = JSON.parseObject(root, ComponentSelect.class);
        holder.bind(select);
    }

    @Override
    public String getShowInfo() {
        return select.getSelectValue();
    }

    @Override
    public BaseComponent getPreview() {
        if (needPreview()) {
            // The flag is set on the live model, so later getComponent output carries it too.
            select.setPreviewPage(true);
            return select;
        }
        return null;
    }

    @Override
    public void clear() {
        // Resets the text and the content. Network options are dropped, as a tap fetches them
        // again; local options stay, as nothing would bring them back.
        holder.value.setText("");
        if (select.isItemFromNet()) {
            select.setValue(null);
        }
        select.setContent(null);
    }

    @Override
    public void lock(boolean locked) {
        // Only the value text view is disabled, which blocks taps that fetch or open the list.
        if (holder != null) holder.value.setEnabled(!locked);
    }

    @Override
    public int checkDataSecurityMust() {

        // Unlike checkDataSecurity, this ignores isMust and shows no toast, so any empty selection
        // returns 0.
        if (select.getContent() == null) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onChanged(RestrictData data) {
        super.onChanged(data);
        // Only method 0 carries a replacement option list; the cast assumes its data is a list of
        // string maps, and other methods stop after super.onChanged.
        if (data.getMethod() == 0) {
            List<HashMap<String, String>> items = (List<HashMap<String, String>>) data.getData();
            select.setValue(items);
        }
    }


    final void showDialog() {
        // The dialog rows come from select.getValue(), and onSelect indexes that same list by pos,
        // so the list must not be replaced while the dialog is open.
        DialogFactory.showSimpleListDialog(context, select.getValue(), new OnItemSelectListener<Map.Entry<String, String>>() {
            @Override
            public void onSelect(int pos, Map.Entry<String, String> item) {
                // The item argument is not used; the content is the list element at pos, cast to
                // HashMap.
                select.setContent((HashMap<String, String>) select.getValue().get(pos));
                holder.value.setText(select.getSelectValue());
                // The notification carries this field's base id, the full option list and the
                // chosen map, in that order of setting.
                RestrictData restrictData = new RestrictData();
                restrictData.setBaseId(getBaseId());
                restrictData.addAll(select.getValue());
                restrictData.setData(select.getContent());
                onRestrict(restrictData);
            }
        });
    }

    public void loadDataFromServer(String upRelate) {
        // The loading indicator is only shown when the host is a BaseActivity; onFinish hides it
        // under the same check.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }

        DynamicManager.getSelectMap(getBaseId(),upRelate, new HttpCallBack<List<HashMap<String, String>>>(new TypeReference<List<HashMap<String, String>>>() {
        }) {
            @Override
            public void onResponse(HttpResponse<List<HashMap<String, String>>> response) {
                super.onResponse(response);
                // The fetched list replaces the options and the dialog opens at once, so each tap
                // on a network-backed field fetches again.
                List<HashMap<String, String>> mapList = response.getData();
                select.setValue(mapList);
                showDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).dismissLoading();
                }
            }
        });
    }
}
