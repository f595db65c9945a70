/*
 * Shows a date field as a form row, with a title and a value text that opens a DatePicker when
 * tapped. The picked date is written in the model's format to both the text view and the
 * ComponentDate model. DateHolder inflates and binds the views, and reload rebinds the same holder
 * to a newly parsed model. Both check methods classify the shown text: 0 means empty, 1 means it
 * matches the model pattern and 2 means it does not.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentDate;
import com.cydatix.component.util.DatePicker;
import com.cydatix.component.util.DateUtils;
import com.alibaba.fastjson.JSON;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public class DynamicDate extends AbstractDynamic implements Dynamic {

    /**
     * The current model. reload replaces it, so the holder and the picker callback read it through
     * this field rather than keeping their own copy.
     */
    ComponentDate date;

    DateHolder holder;

    public DynamicDate(BaseActivity context, ComponentDate item) {
        super(context, item);
        this.date = item;
        // init must run after date is assigned, because the holder binds from it.
        init(context);
    }

    private void init(BaseActivity context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dynamic_component_two, null, false);
        holder = new DateHolder(this, v);
        holder.bind(date);
        // In a preview page no listener is attached, so tapping the value does nothing there.
        if (!isPreviewPage()) {
            holder.value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker opens only when needRestrictCheck() returns false.
                    if (!needRestrictCheck()) {
                        showDialog();
                    }
                }
            });
        }
    }

    @Override
    public Map<String, Object> getResult() {
        Map<String, Object> result = super.getResult();
        // The text view is the source: its text overwrites the model value, and an empty view
        // stores "" rather than null.
        this.date.setValue(this.holder.value.getText().toString());
        result.put("value", this.date.getValue());
        return result;
    }

    @Override
    public int checkDataSecurity() {
        // Returns 0 only for an empty, required field. An empty optional field falls through to
        // the pattern check with "", so its result depends on CWParser.check.
        if (TextUtils.isEmpty(holder.value.getText().toString()) && isMust()) {
            makeEmptyToast("请选择" + date.getTitle());
            return 0;
        } else if (CWParser.check(date.getPattern(), holder.value.getText().toString())) {
            return 1;
        } else {
            makeErrorToast(date.getTitle());
            return 2;
        }
    }

    public String getDate() {
        return holder.value.getText().toString();
    }

    @Override
    public View getDynamicView() {
        // A hidden component is still shown on a preview page.
        if ((isHide() && !isPreviewPage())) {
            holder.getRoot().setVisibility(View.GONE);
        } else {
            holder.getRoot().setVisibility(View.VISIBLE);
        }
        return holder.getRoot();
    }

    @Override
    public String getComponent() {
        return JSON.toJSONString(date);
    }

    @Override
    public List<Dynamic> getChildren() {
        return null;
    }

    @Override
    public void reload(String json) {
        // The same holder is rebound, so the click listener set up in init stays attached.
        date = JSON.parseObject(json, ComponentDate.class);
        holder.bind(date);
    }

    @Override
    public String getShowInfo() {
        return date.getValue();
    }

    @Override
    public BaseComponent getPreview() {
        if (needPreview()) {
            // Sets the preview flag on this component's own model before returning that same
            // instance.
            date.setPreviewPage(true);
            return date;
        }
        return null;
    }

    @Override
    public void clear() {
        holder.value.setText("");
        date.setValue(null);
    }

    @Override
    public void lock(boolean locked) {
        holder.value.setEnabled(!locked);
    }

    @Override
    public int checkDataSecurityMust() {
        // Uses the same 0/1/2 codes as checkDataSecurity but shows no toast, and empty text gives
        // 0 whether or not the field is required.
        return TextUtils.isEmpty(holder.value.getText().toString()) ? 0 : CWParser.check(date.getPattern(), holder.value.getText().toString()) ? 1 : 2;
    }


    @Override
    public void onChanged(RestrictData data) {
        super.onChanged(data);
    }

    final void showDialog() {
        // The picker gets the current value, format, date range and type, and passes the chosen
        // string back through the overridden getResult.
        new DatePicker(context, date.getTitle(), date.getValue(), date.getDateFormat(), date.getMinDate(), date.getMaxDate(), date.getDateType()) {
            @Override
            public void getResult(String datetime) {
                SimpleDateFormat serverFormat;
                // Uses the model's dateFormat when it is set and otherwise DateUtils.dateFormat.
                // The picker string is parsed with parseDateTime and then reformatted.
                if (!TextUtils.isEmpty(DynamicDate.this.date.getDateFormat())) {
                    serverFormat = new SimpleDateFormat(DynamicDate.this.date.getDateFormat());
                } else {
                    serverFormat = DateUtils.dateFormat;
                }
                String formatDate = DateUtils.formatDate(DateUtils.parseDateTime(datetime), serverFormat);
                // Sets the view and the model together so that getResult and getShowInfo agree.
                DynamicDate.this.holder.value.setText(formatDate);
                DynamicDate.this.date.setValue(formatDate);
            }
        };
    }

    static class DateHolder {

        final DynamicDate owner;
        View root;

        protected TextView title;
        protected TextView value;
        private View line;

        public DateHolder(DynamicDate owner, View root) {
            this.owner = owner;
            this.root = root;
            this.title = (TextView) root.findViewById(R.id.title);
            this.value = (TextView) root.findViewById(R.id.value);
            this.line = root.findViewById(R.id.line);
        }

        public View getRoot() {
            return root;
        }

        public void bind(ComponentDate date) {
            // An empty model value leaves the current text in place, so text from an earlier bind
            // stays on screen after such a reload.
            value.setHint(date.getDefaultValue());
            if (!TextUtils.isEmpty(date.getValue())) {
                value.setText(date.getValue());
            } else {
                value.setHint(date.getDefaultValue());
            }

            value.setEnabled(owner.isCanEdit());

            title.setText(date.getTitle());
            // The layout may lack the separator. Its height is separation times getDensity(): for
            // example, 2 × 3 gives 6 px.
            if (line != null) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(line.getLayoutParams());
                layoutParams.height = owner.date.getSeparation() * owner.getDensity();
                line.setLayoutParams(layoutParams);
            }
            setUserAction(date.getUserAction());
        }

        public void setUserAction(Map<String, String> action) {
        }
    }
}
