package com.cydatix.component.widget.timechoose;

import android.content.Context;
import android.util.AttributeSet;

import com.cydatix.component.widget.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * A LoopView that does not loop, filled from any values (shown with String.valueOf) and read back
 * as the selected value's text.
 */
public class WheelPicker extends LoopView {
    private List<String> texts = new ArrayList<>();

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNotLoop();
    }

    public void setData(List<?> data) {
        texts = new ArrayList<>();
        for (Object value : data) {
            texts.add(String.valueOf(value));
        }
        setList(texts);
    }

    /**
     * An even count is raised by one so that a row sits in the middle.
     */
    public void setVisibleItemCount(int count) {
        setVisibleCount(count % 2 == 0 ? count + 1 : count);
    }

    /**
     * Selects the value whose text equals text; nothing changes when none does. The wheel jumps
     * there; smooth is not used.
     */
    public void setItemPositionByString(String text, boolean smooth) {
        int index = texts.indexOf(text);
        if (index >= 0) {
            setCurrentItem(index);
        }
    }

    public String getSelectedText() {
        return texts.isEmpty() ? "" : texts.get(getCurrentItem());
    }
}
