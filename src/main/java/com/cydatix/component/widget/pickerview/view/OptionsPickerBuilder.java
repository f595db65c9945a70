/*
 * Holds the settings an OptionsPicker is built from. The fields are package-private and read
 * directly by the OptionsPicker constructor. Each setter returns this so calls can be chained, and
 * build hands the builder to a new picker. Anything not set keeps the default given here: an empty
 * title, text size 18, no looping, both starting indices 0 and zero colours.
 */
package com.cydatix.component.widget.pickerview.view;

import android.content.Context;

import com.cydatix.component.widget.pickerview.listener.OnOptionChangedListener;
import com.cydatix.component.widget.pickerview.listener.OnOptionsSelectListener;

/**
 * Collects the settings of an OptionsPicker; colours are ARGB values, 0 keeps the default.
 */
public class OptionsPickerBuilder {
    /**
     * Used both to inflate the picker's layout and to create its Dialog, so it must be able to
     * host a dialog, such as an Activity.
     */
    Context context;
    OnOptionsSelectListener selectListener;
    OnOptionChangedListener changeListener;
    /**
     * Defaults to "" so the title view is given an empty text rather than null unless setTitleText
     * passes null.
     */
    String titleText = "";
    int contentTextSize = 18;
    int dividerColor;
    /**
     * Starting indices; they take effect only when the picker's setPicker is called.
     */
    int option1;
    int option2;
    int bgColor;
    int titleBgColor;
    int cancelColor;
    int submitColor;
    int textColorCenter;
    /**
     * When false, the picker calls setNotLoop on both wheels.
     */
    boolean cyclic = false;
    int outSideColor;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setOptionsChangeListener(OnOptionChangedListener listener) {
        this.changeListener = listener;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * Size in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        this.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /**
     * Colour laid over the screen outside the picker; only its alpha is used, as the dim amount.
     */
    public OptionsPickerBuilder setOutSideColor(int color) {
        this.outSideColor = color;
        return this;
    }

    /**
     * Each call inflates a new view and creates a new Dialog; later changes to this builder don't
     * reach pickers already built.
     */
    public OptionsPicker build() {
        return new OptionsPicker(this);
    }
}
