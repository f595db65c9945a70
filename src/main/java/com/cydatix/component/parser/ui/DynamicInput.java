/*
 * Shows a text entry row backed by a ComponentInput model, with a title, a hint, an optional
 * separator and a multi-line height. InputHolder binds the model to the views and applies three
 * optional userAction settings: background, maxLength and valueType. getResult stores the trimmed
 * text in the model. The check methods classify the text as 0 (empty), 1 (matches the pattern) or
 * 2 (does not match). reload parses a new model and rebinds the same holder.
 */
package com.cydatix.component.parser.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.helper.TypeParse;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentInput;
import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

public class DynamicInput extends AbstractDynamic implements Dynamic {

    ComponentInput input;
    /**
     * Only these userAction keys are applied, in this order, and any others are ignored.
     */
    static final String[] keys = new String[]{"background", "maxLength", "valueType"};
    /**
     * Kept for inflating the layout and for measuring the text size in getTextHeight.
     */
    private Context context;

    private InputHolder holder;

    public DynamicInput(Context context, ComponentInput input) {
        super(context, input);
        this.input = input;
        this.context = context;
        // init must run after input is assigned, because bind reads owner.input.
        init();
    }

    private void init() {
        View v = LayoutInflater.from(context).inflate(R.layout.dynamic_component_input, null, false);
        holder = new InputHolder(this, v);
        holder.bind(input);
    }

    @Override
    public Map<String, Object> getResult() {
        Map<String, Object> result = super.getResult();
        // The content is trimmed before storing. checkDataSecurityMust tests emptiness on the
        // untrimmed text, so whitespace alone counts as non-empty there.
        this.input.setContent(this.holder.value.getText().toString().trim());
        result.put("content", this.input.getContent());
        return result;
    }

    @Override
    public int checkDataSecurity() {
        // Here the text is trimmed, so whitespace alone counts as empty, and a required field
        // shows the toast and returns 0.
        if (TextUtils.isEmpty(this.holder.value.getText().toString().trim()) && isMust()) {
            makeEmptyToast("请输入" + getTitle());
            return 0;
        } else if (CWParser.check(input.getPattern(), this.holder.value.getText().toString().trim())) {
            return 1;
        } else {
            makeErrorToast(getTitle());
            return 2;
        }
    }

    /**
     * Returns the raw, untrimmed text, unlike the content stored by getResult.
     */
    public String getValue() {
        return this.holder.value.getText().toString();
    }

    @Override
    public View getDynamicView() {
        if ((isHide() && !isPreviewPage())) {
            this.holder.getRoot().setVisibility(View.GONE);
        } else {
            this.holder.getRoot().setVisibility(View.VISIBLE);
        }
        return this.holder.getRoot();
    }

    @Override
    public String getComponent() {
        return JSON.toJSONString(input);
    }

    @Override
    public List<Dynamic> getChildren() {
        return null;
    }

    @Override
    public void reload(String json) {
        // bind sets the text only when the new content is non-empty, so an empty content in the
        // JSON leaves the old text showing.
        this.input = JSON.parseObject(json, ComponentInput.class);
        this.holder.bind(input);
    }

    @Override
    public String getShowInfo() {
        // Returns the model content, which is trimmed after getResult and otherwise holds what the
        // JSON or clear last set.
        return input.getContent();
    }

    @Override
    public BaseComponent getPreview() {
        if (needPreview()) {
            input.setPreviewPage(true);
            return input;
        }
        return null;
    }

    @Override
    public void clear() {
        this.input.setContent(null);
        this.holder.value.setText("");
    }

    @Override
    public void lock(boolean locked) {
        // lock(false) enables the field even on a preview page, where bind had disabled it.
        this.holder.value.setEnabled(!locked);
    }

    @Override
    public int checkDataSecurityMust() {
        // Shows no toast, and empty text gives 0 whether or not the field is required.
        return TextUtils.isEmpty(this.holder.value.getText().toString()) ? 0 : CWParser.check(input.getPattern(), this.holder.value.getText().toString()) ? 1 : 2;
    }

    @Override
    public void onRestrict(RestrictData data) {

    }

    @Override
    public void onChanged(RestrictData data) {
        super.onChanged(data);
    }

    /**
     * Height is (fontSpacing + 10) × lines + 2 × padding. For example, 40 px spacing, 3 lines and
     * 24 px padding give 150 + 48 = 198 px.
     */
    final float getTextHeight(int lines) {
        TextPaint p = new TextPaint();
        p.setTextSize(context.getResources().getDimension(R.dimen.secondary_middle));
        float padding = context.getResources().getDimension(R.dimen.padding_normal);
        float height = (p.getFontSpacing() + 10) * lines + padding * 2;
        return height;
    }

    static class InputHolder {

        final DynamicInput owner;
        View root;
        protected TextView title;
        protected EditText value;
        private View line;

        public InputHolder(DynamicInput owner, View root) {
            this.owner = owner;
            this.root = root;

            this.title = (TextView) root.findViewById(R.id.title);
            this.value = (EditText) root.findViewById(R.id.value);
            this.line = root.findViewById(R.id.line);
        }

        public View getRoot() {
            return this.root;
        }

        public void bind(ComponentInput subComponent) {
            this.value.setHint(subComponent.getDefaultValue());
            if (!TextUtils.isEmpty(subComponent.getContent())) {
                this.value.setText(subComponent.getContent());
            }
            this.title.setText(subComponent.getTitle());

            // Editing depends on focusability. The preview block below runs later and overrides
            // both the enabled state and the hint.
            this.value.setFocusable(owner.isCanEdit());

            // Without a separator the line is made INVISIBLE, so it keeps its space in the layout.
            if (subComponent.isHasSeparator()) {
                this.line.setVisibility(View.VISIBLE);
            } else {
                this.line.setVisibility(View.INVISIBLE);
            }

            if (this.owner.isPreviewPage()) {
                this.value.setEnabled(false);
                this.value.setHint("");
            }
            this.title.setVisibility(TextUtils.isEmpty(subComponent.getTitle()) ? View.GONE : View.VISIBLE);
            // A field with more than one line gets a fixed height from getTextHeight and top
            // gravity. A single-line field keeps the height from the layout.
            if (owner.input.getLines() > 1) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(value.getLayoutParams());
                layoutParams.height = (int) owner.getTextHeight(owner.input.getLines());
                value.setLayoutParams(layoutParams);
                value.setGravity(Gravity.TOP);
            }
            this.setUserAction(subComponent.getUserAction());
        }

        public void setUserAction(Map<String, String> action) {
            if (action != null) {
                for (String key : keys) {
                    if (action.containsKey(key)) {
                        switch (key) {
                            case "background":
                                TypeParse.setBackground(getRoot(), action.get(key));
                                break;
                            case "maxLength":
                                // Integer.valueOf throws NumberFormatException if the maxLength
                                // value is not an integer.
                                TypeParse.setMaxLength(value, Integer.valueOf(action.get(key)));
                                break;
                            case "valueType":
                                TypeParse.setInputType(value, action.get(key));
                                break;
                        }
                    }
                }
            }
        }
    }

}
