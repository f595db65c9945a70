/*
 * Shows centred text with a red circular badge holding a count, drawn just right of and above the
 * end of the text. At construction, the badge radius is taken from the text height, and padding is
 * added so the badge fits inside the view. setNoticeCount formats the count and redraws. onDraw
 * then moves the canvas to the badge centre and draws the circle and its smaller white label
 * there.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.cydatix.component.util.TextViewUtils;

public class NoticeTextView extends TextView {
    private TextPaint textPaint;
    private Paint circlePaint;
    /**
     * Starts empty, so no badge shows until a positive count is set.
     */
    private String noticeText = "";
    private int badgeRadius;

    public NoticeTextView(Context context) {
        this(context, null);
    }

    public NoticeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView(){
        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setColor(Color.RED);
        circlePaint.setAntiAlias(true);
        
        setGravity(Gravity.CENTER);

        // The radius is 0.45 of the text height. Every later badge position uses it.
        badgeRadius = (int) ((int) TextViewUtils.getTextHeight(getPaint()) * 0.45f);
        // Extra padding of two radii on the sides and one on the top and bottom leaves room for
        // the badge beyond the text.
        setPadding(getPaddingLeft() + badgeRadius * 2, getPaddingTop() + badgeRadius, getPaddingRight() + badgeRadius * 2, getPaddingBottom() + badgeRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is passed on as UNSPECIFIED, with the parent's size kept only as a hint, so
        // the view can grow to its padded content.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED));
    }

    @Override
    public void setGravity(int gravity) {
        // The argument is ignored and gravity is always CENTER, because onDraw places the badge
        // assuming the text is centred.
        super.setGravity(Gravity.CENTER);
    }

    public void setNoticeCount(int count) {
        // Zero or a negative count hides the badge, and counts above 99 show "99+"; for example 5
        // shows "5" and 120 shows "99+".
        if (count <= 0) {
            noticeText = null;
        } else if (count > 99) {
            noticeText = "99+";
        } else {
            noticeText = count + "";
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(noticeText)) {  
            canvas.save();
            
            // The x position is the content centre plus half the measured text width plus one
            // radius, so the badge's left edge touches the end of the text. This holds only when
            // the text fits on one line.
            int translateX = (int) (getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaint().measureText(getText().toString())/2 + badgeRadius); 
            // The y position is one radius above the vertical middle of the content.
            canvas.translate(translateX, 
            		getPaddingTop()+(getHeight()-getPaddingBottom()-getPaddingTop())/2 - badgeRadius);

            // The label is 0.6 of the view's text size. It is set on each draw, so later text-size
            // changes carry over.
            textPaint.setTextSize(getTextSize() * 0.6f);
            canvas.drawCircle(0, 0, badgeRadius, circlePaint);
            float startX = TextViewUtils.getCenteredX(0, noticeText, textPaint);
            float baselineY = TextViewUtils.getBaselineY(0, textPaint);
            canvas.drawText(noticeText, startX, baselineY, textPaint);
            // Undoes the translate so later drawing by the view is not shifted.
            canvas.restore();
        }  
    }

}
