/*
 * Digit-box input that hides the normal text field and draws the input itself. The constructor
 * reads the box count from android:maxLength, caps input at that length, restricts it to numbers,
 * and hides the cursor and background. onTextChanged fires the listener when typing brings the
 * text to full length. onDraw draws one square per box, with each typed digit centred in it.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText for a verification code: it draws one box per digit with the typed digit in it
 * (android:maxLength boxes, 6 by default) and reports the code once every box is filled.
 */
public class EditTextWithGrid extends EditText {
    private int maxLength;
    private Paint gridPaint;
    private Paint textPaint;
    private IndexedStringCallback onInputMaxLengthListener;

    public EditTextWithGrid(Context context) {
        this(context, null);
    }

    public EditTextWithGrid(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reading the attribute directly lets the same value set both the length cap and the grid
        // size. Without attrs, or when the attribute is absent, the count is 6.
        maxLength = attrs == null ? 6
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(2);
        gridPaint.setColor(Color.GRAY);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
    }

    /**
     * The listener gets the length and the code when the last box is filled.
     */
    public void setOnInputMaxLengthListener(IndexedStringCallback listener) {
        onInputMaxLengthListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // lengthAfter > lengthBefore limits the call to growth, so deleting from a full code, or
        // replacing characters without changing the length, does not fire it.
        if (text.length() == maxLength && lengthAfter > lengthBefore && onInputMaxLengthListener != null) {
            onInputMaxLengthListener.onItemSelected(text.length(), text.toString());
        }
        // Invalidates on every change, because the digits appear only through onDraw.
        invalidate();
    }

    /**
     * super.onDraw is never called, so the EditText's own text never appears; only the boxes and
     * digits drawn here are shown.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / maxLength;
        // The box side is the smaller of cell width and view height, minus 8 px. With width 600,
        // height 100 and 6 boxes, the cell is 100, the size 92 and the top 4.
        float size = Math.min(cell, getHeight()) - 8;
        float top = (getHeight() - size) / 2;
        CharSequence text = getText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < maxLength; i++) {
            float left = i * cell + (cell - size) / 2;
            canvas.drawRect(left, top, left + size, top + size, gridPaint);
            if (i < text.length()) {
                // Placing the baseline at mid-height minus half of (ascent + descent) centres the
                // glyph vertically in its box.
                canvas.drawText(String.valueOf(text.charAt(i)), left + size / 2,
                        getHeight() / 2.0f - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }
}
