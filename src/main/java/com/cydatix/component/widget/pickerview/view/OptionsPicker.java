/*
 * The constructor copies the builder's settings, inflates and styles the layout, and wraps it in a
 * full-width Dialog at the bottom of the window. setPicker stores both option lists and fills the
 * wheels at the builder's starting indices. From then on, the first wheel coming to rest calls
 * onItemSelected, which refills the second wheel from the stored lists. Both lists are read by
 * fillWheel2 and onItemSelected, so setPicker should be called before show; until then both wheels
 * hold empty lists. Clicking either button closes the dialog, and only the submit button reports
 * the two current indices.
 */
package com.cydatix.component.widget.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.widget.LoopView;
import com.cydatix.component.widget.OnItemSelectedListener;
import com.cydatix.component.widget.pickerview.listener.OnOptionChangedListener;
import com.cydatix.component.widget.pickerview.listener.OnOptionsSelectListener;
import com.cydatix.component.widget.pickerview.model.PickerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Two linked wheels in a dialog at the bottom of the screen: the second wheel shows the options
 * that belong to the first wheel's option (none while they are null). 确定 reports both indices.
 */
public class OptionsPicker implements View.OnClickListener, OnItemSelectedListener {
    private Dialog dialog;
    private LoopView wheel1;
    private LoopView wheel2;
    private Button submitButton;
    private List<? extends PickerItem> options1Items;
    private List<? extends List<? extends PickerItem>> options2Items;
    private OnOptionsSelectListener selectListener;
    private OnOptionChangedListener changeListener;
    /**
     * Starting indices from the builder; only setPicker reads them.
     */
    private int option1;
    private int option2;

    OptionsPicker(OptionsPickerBuilder builder) {
        selectListener = builder.selectListener;
        changeListener = builder.changeListener;
        option1 = builder.option1;
        option2 = builder.option2;
        View view = LayoutInflater.from(builder.context).inflate(R.layout.layout_options_picker, null);
        View titleBar = view.findViewById(R.id.options_picker_title_bar);
        TextView titleView = (TextView) view.findViewById(R.id.options_picker_title);
        Button cancelButton = (Button) view.findViewById(R.id.options_picker_cancel);
        submitButton = (Button) view.findViewById(R.id.options_picker_submit);
        wheel1 = (LoopView) view.findViewById(R.id.options_picker_wheel1);
        wheel2 = (LoopView) view.findViewById(R.id.options_picker_wheel2);
        titleView.setText(builder.titleText);
        // Each colour is applied only when non-zero, so 0 keeps the colour the layout defines.
        if (builder.bgColor != 0) {
            view.setBackgroundColor(builder.bgColor);
        }
        if (builder.titleBgColor != 0) {
            titleBar.setBackgroundColor(builder.titleBgColor);
        }
        if (builder.cancelColor != 0) {
            cancelButton.setTextColor(builder.cancelColor);
        }
        if (builder.submitColor != 0) {
            submitButton.setTextColor(builder.submitColor);
        }
        // Both wheels get the same text size, centre colour, divider colour and looping.
        for (LoopView wheel : new LoopView[]{wheel1, wheel2}) {
            wheel.setTextSize(builder.contentTextSize);
            if (builder.textColorCenter != 0) {
                wheel.setCenterTextColor(builder.textColorCenter);
            }
            if (builder.dividerColor != 0) {
                wheel.setDividerColor(builder.dividerColor);
            }
            // Only false is acted on; with true the wheels keep LoopView's own looping.
            if (!builder.cyclic) {
                wheel.setNotLoop();
            }
        }
        // Only the first wheel has a listener; the second wheel's position is read only when
        // submit is clicked.
        wheel1.setListener(this);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background and shape show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (builder.outSideColor != 0) {
            // Only the alpha byte is used, scaled to 0..1: 0x99000000 gives 153 / 255 = 0.6. A
            // colour of 0 leaves the dialog's default dim.
            window.setDimAmount(Color.alpha(builder.outSideColor) / 255f);
        }
    }

    public <T extends PickerItem> void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        wheel1.setList(texts(options1Items));
        wheel1.setCurrentItem(option1);
        // The second wheel is filled for the starting index option1, not for whatever wheel1
        // currently shows.
        fillWheel2(option1);
        wheel2.setCurrentItem(option2);
    }

    /**
     * The options of the first wheel's option at index option1 have changed; the second wheel is
     * refilled when that option is the one selected.
     */
    public void updateOptions(int option1) {
        // Refilling an option that isn't selected would show the wrong sub-list, so other indices
        // are ignored. The second wheel's position is left as it is.
        if (option1 == wheel1.getCurrentItem()) {
            fillWheel2(option1);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void fillWheel2(int option1) {
        List<? extends PickerItem> items = null;
        // With no second-level lists, or an index past their end, the second wheel is emptied:
        // texts(null) returns an empty list.
        if (options2Items != null && option1 < options2Items.size()) {
            items = options2Items.get(option1);
        }
        wheel2.setList(texts(items));
    }

    private static List<String> texts(List<? extends PickerItem> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (PickerItem item : items) {
                // A null item becomes an empty row, so row positions stay equal to list indices.
                texts.add(item == null ? "" : item.getPickerViewText());
            }
        }
        return texts;
    }

    /**
     * The first wheel came to rest.
     */
    @Override
    public void onItemSelected(int index) {
        fillWheel2(index);
        // The old second-wheel index belongs to the previous sub-list, so it goes back to the
        // first row.
        wheel2.setCurrentItem(0);
        // The index is bounds-checked because wheel1 may have been filled before options1Items was
        // set.
        if (changeListener != null && options1Items != null && index < options1Items.size()) {
            changeListener.onOptionChanged(index, options1Items.get(index));
        }
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (v == submitButton && selectListener != null) {
            // The third index is always 0 because this picker has only two wheels.
            selectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), 0, v);
        }
    }
}
