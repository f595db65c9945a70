/*
 * Clearable text field. init loads a system close icon sized to the text and registers a
 * DeleteTextWatcher. Focus changes call updateDrawables to show or hide the icon. onTouchEvent
 * treats a finger lift over the icon's strip as a request to clear the text.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a delete icon at its right end while it has focus and holds text; a tap on the
 * icon clears the text.
 */
public class EditTextWithDelete extends EditText {
    private Drawable deleteDrawable;

    public EditTextWithDelete(Context context) {
        this(context, null);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        deleteDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is a square as large as the text size in pixels, so 42 px text gives a 42 by 42
        // icon.
        int size = (int) getTextSize();
        deleteDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new DeleteTextWatcher(this));
        updateDrawables();
    }

    /**
     * Shows the delete icon only while the field has focus and is not empty.
     */
    public void updateDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // The left, top and bottom drawables are kept; only the right slot is switched.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDrawables();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Testing slot 2 means a tap clears the text only while the icon is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is every x from the icon's left edge to the view's right edge. With
            // width 600, right padding 20 and a 42 px icon, any x of 538 or more clears.
            int left = getWidth() - getPaddingRight() - deleteDrawable.getBounds().width();
            if (event.getX() >= left) {
                setText("");
                // Consuming the lift skips the EditText's normal handling of that tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
