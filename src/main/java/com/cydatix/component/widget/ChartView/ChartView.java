/*
 * Draws a line chart of ChartItem amounts: each item gets an equal-width column with a dashed
 * vertical guide and its date underneath, a point at its scaled amount, and a line back to the
 * previous point. setItems stores the list and calls updateScale, which picks a rounded top value
 * in thousands, measures the y-axis label width and computes the column width; onDraw then reads
 * those three fields. onDraw does nothing until a non-empty list is set. It then draws the dashed
 * grid, axis labels and rounded frame before the data, so points and lines sit on top, and the
 * last point also gets a boxed, formatted amount.
 */
package com.cydatix.component.widget.ChartView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.component.util.PriceFormatter;

import java.util.List;

public class ChartView extends View {
    /**
     * Number of horizontal bands; the axis gets gridLines + 1 labels, running from maxValue down
     * to 0.
     */
    private final int gridLines = 5;
    private TextPaint textPaint;
    private Paint gridPaint;
    private Paint pointPaint;
    private Paint linePaint;

    /**
     * Top of the y axis in thousands of the items' money unit, since amounts are divided by 1000
     * before plotting; set by updateScale.
     */
    private long maxValue = 5;
    /**
     * Width in pixels of each item's column; points sit at the column centre.
     */
    private float xStep = 1;
    private List<ChartItem> items;
    private long paddingTop = 20;
    private int pointRadius = 3;
    private long chartHeight = 0;
    private long paddingLeft = 40;
    /**
     * Measured width of the top axis label; it shifts the plot area right so the labels fit to its
     * left.
     */
    private float yAxisLabelWidth = 0;

    public ChartView(Context context) {
        super(context);
        initPaints(null, 0);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(attrs, defStyle);
    }

    /**
     * 初始化画笔
     */
    private void initPaints(AttributeSet attrs, int defStyle) {
        // Each paint is created only when null, so calling initPaints again keeps the existing
        // paints.
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#787878"));
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(getResources().getDimension(R.dimen.cl_999_4));
        }

        if (gridPaint == null) {
            gridPaint = new Paint();
            gridPaint.setAntiAlias(true);

            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setStrokeWidth(2.0f);
            gridPaint.setColor(Color.parseColor("#dfdfdf"));
            DashPathEffect effect = new DashPathEffect(new float[]{8, 4, 8, 4}, 2);
            gridPaint.setPathEffect(effect);
        }

        if (pointPaint == null) {
            pointPaint = new Paint();
            pointPaint.setAntiAlias(true);
            pointPaint.setStrokeWidth(6.0f);
            pointPaint.setColor(getResources().getColor(R.color.colorSubBlue));
            pointPaint.setStyle(Paint.Style.STROKE);
        }

        if (linePaint == null) {
            linePaint = new Paint();
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(2.0f);
            linePaint.setColor(getResources().getColor(R.color.colorSubBlue));
            linePaint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items != null && items.size() > 0) {
            // Leaves the bottom sixth of the view for the date labels; e.g. a 600 px high view
            // gives 600 - 20 - 100 = 480 px of plot height.
            chartHeight = getHeight() - paddingTop - getHeight() / 6;
            drawGrid(canvas);
            drawData(canvas);
        }
    }

    /**
     * 画网格线
     */
    private void drawGrid(Canvas canvas) {
        textPaint.setTextSize(getResources().getDimension(R.dimen.cl_999_4));

        Path dashPath = new Path();
        for (int i = 0; i <= gridLines; i++) {
            //上边框和下边框不需要虚线
            if (i == 0 || i == gridLines)
                continue;
            // chartHeight * i / gridLines is long arithmetic and truncates; with chartHeight 480
            // the inner lines fall at y 116, 212, 308 and 404.
            dashPath.moveTo(yAxisLabelWidth + paddingLeft, paddingTop + chartHeight * i / gridLines);
            dashPath.lineTo(getWidth() - paddingLeft, paddingTop + chartHeight * i / gridLines);
            canvas.drawPath(dashPath, gridPaint);

        }

        for (int j = 0; j <= gridLines; j++) {
            //画刻度值
            String labelValue = (maxValue * (gridLines - j) / gridLines) + ".00";
            // maxValue is always a multiple of 5 (see updateScale), so the integer division gives
            // whole labels: maxValue 15 yields 15.00, 12.00, 9.00, 6.00, 3.00 and 0.00 from top to
            // bottom. Each label ends paddingLeft / 4 (10 px) left of the frame and is lowered by
            // about half a line so it centres on its grid line.
            canvas.drawText(labelValue, (yAxisLabelWidth + paddingLeft * 3 / 4) - textPaint.measureText(labelValue), paddingTop + chartHeight * j / gridLines + textPaint.getFontSpacing() / 2 - 6, textPaint);
        }

        //外框矩形框
        RectF edgeRect = new RectF();
        // The frame starts after the label column and ends paddingLeft from the view's right edge.
        edgeRect.left = yAxisLabelWidth + paddingLeft;
        edgeRect.top = paddingTop;
        edgeRect.right = getWidth() - paddingLeft;
        edgeRect.bottom = paddingTop + chartHeight;
        canvas.drawRoundRect(edgeRect, 10, 10, gridPaint);
    }

    /**
     * 画数据点，包括线
     */
    private void drawData(Canvas canvas) {
        Path dashPath = new Path();

        for (int i = 0; i < items.size(); i++) {
            ChartItem item = items.get(i);
            // Column centre x = label width + paddingLeft + xStep * (i + 0.5); with xStep 100 the
            // first three centres are 50, 150 and 250 px into the plot.
            dashPath.moveTo(yAxisLabelWidth + paddingLeft + xStep * (i + 0.5f), paddingTop);
            dashPath.lineTo(yAxisLabelWidth + paddingLeft + xStep * (i + 0.5f), paddingTop + chartHeight);
            canvas.drawPath(dashPath, gridPaint);
            // The date is centred on the column and placed one font spacing plus 10 px below the
            // plot bottom, inside the reserved bottom sixth.
            canvas.drawText(item.getDate(), yAxisLabelWidth + paddingLeft + xStep * (i + 0.5f) - textPaint.measureText(item.getDate()) / 2, paddingTop + chartHeight + textPaint.getFontSpacing() + 10, textPaint);
        }

        for (int i = 0; i < items.size(); i++) {
            ChartItem item = items.get(i);
            if (i == 0) {
                // Amounts map linearly to y as paddingTop + (maxValue - money / 1000) / maxValue *
                // chartHeight; with maxValue 15, chartHeight 480 and money 9000 this gives 20 + 6
                // / 15 * 480 = 212, and money 0 lands on the bottom edge at 500.
                float offset = item.getMoney() / 1000f;
                canvas.drawCircle(yAxisLabelWidth + paddingLeft + xStep * (i + 0.5f), paddingTop + (maxValue - offset) / maxValue * chartHeight, pointRadius, pointPaint);
            } else {
                ChartItem preItem = items.get(i - 1);
                canvas.drawCircle(yAxisLabelWidth + paddingLeft + xStep * (i + 0.5f), paddingTop + (maxValue - item.getMoney() / 1000f) / maxValue * chartHeight, pointRadius, pointPaint);

                // Each segment runs from the previous column's centre to this one, so n items give
                // n - 1 lines.
                float startX = yAxisLabelWidth + paddingLeft + xStep * (i - 0.5f);
                float startY = paddingTop + (maxValue - preItem.getMoney() / 1000f) / maxValue * chartHeight;
                float stopX = yAxisLabelWidth + paddingLeft + xStep * (i + 0.5f);
                float stopY = paddingTop + (maxValue - item.getMoney() / 1000f) / maxValue * chartHeight;

                canvas.drawLine(startX, startY, stopX, stopY, linePaint);
            }

            // Only the last item gets the value box, drawn after its point so the point does not
            // cover it.
            if (items.size() > 0 && i == items.size() - 1) {
                //高亮显示最后一个点的值
                TextPaint valueTextPaint = new TextPaint();
                valueTextPaint.setColor(getResources().getColor(R.color.colorSubBlue));
                valueTextPaint.setStyle(Paint.Style.STROKE);
                valueTextPaint.setAntiAlias(true);
                valueTextPaint.setTextSize(getResources().getDimension(R.dimen.cl_4));

                // Near the top the box goes 16 px below the point; otherwise it sits above the
                // point, ending 20 px over it.
                boolean topStatus = isValueNearTop(item.getMoney());
                RectF valueRect = new RectF();
                // The box is the formatted text width plus 5 px on each side, centred on the
                // column.
                valueRect.left = (yAxisLabelWidth + paddingLeft + xStep * (i + 0.5f)) - valueTextPaint.measureText(PriceFormatter.formatAmount(item.getMoney())) / 2 - 5;
                valueRect.top = topStatus ? paddingTop + (maxValue - item.getMoney() / 1000f) / maxValue * chartHeight + 16 : paddingTop + (maxValue - item.getMoney() / 1000f) / maxValue * chartHeight - valueTextPaint.getFontSpacing() - 30;
                valueRect.right = (yAxisLabelWidth + paddingLeft + xStep * (i + 0.5f)) + valueTextPaint.measureText(PriceFormatter.formatAmount(item.getMoney())) / 2 + 5;
                valueRect.bottom = topStatus ? paddingTop + (maxValue - item.getMoney() / 1000f) / maxValue * chartHeight + valueTextPaint.getFontSpacing() + 16 : paddingTop + (maxValue - item.getMoney() / 1000f) / maxValue * chartHeight - 20;

                float textStartY = topStatus ? paddingTop + (maxValue - item.getMoney() / 1000f) / maxValue * chartHeight + valueTextPaint.getFontSpacing() : paddingTop + (maxValue - item.getMoney() / 1000f) / maxValue * chartHeight - valueTextPaint.getFontSpacing();
                canvas.drawRoundRect(valueRect, 8, 8, linePaint);
                canvas.drawText(PriceFormatter.formatAmount(item.getMoney()), (yAxisLabelWidth + paddingLeft + xStep * (i + 0.5f)) - valueTextPaint.measureText(PriceFormatter.formatAmount(item.getMoney())) / 2 + 3, textStartY, valueTextPaint);
            }
        }
    }

    /**
     * 是否采用靠上显示
     */
    private boolean isValueNearTop(long value) {
        // For non-negative amounts from the list last scaled, updateScale makes maxValue * 1000 at
        // least each amount, so remain is not negative, and a zero remain is answered directly
        // instead of dividing by it. Otherwise the division is on integers: with maxValue 15,
        // value 13500 gives remain 1500 and 13500 / 1500 = 9 > 6, so true, while value 9000 gives
        // 9000 / 6000 = 1, so false.
        long remain = maxValue * 1000 - value;
        return remain == 0 ? true : value / remain > 6;
    }

    /**
     * 刷新数据
     */
    public void setItems(List<ChartItem> chartItems) {
        // Keeps the caller's list object; changing it later without calling setItems or
        // updateScale again leaves the old scale and column width in place.
        items = chartItems;
        updateScale();
        invalidate();
    }

    /**
     * 更新刻度
     */
    public void updateScale() {
        // maxData collects each amount rounded up to whole thousands, e.g. 12345 becomes 13; it
        // needs items to be non-null.
        long maxData = 0;
        for (ChartItem item : items) {
            maxData = Math.max((item.getMoney() + 999) / 1000, maxData);
        }

        maxData = maxData < 5 ? 5 : maxData;

        // Both loops divide by 5 the same number of times, so tenTimes ends as 5 to that power and
        // maxData as the leading quotient; e.g. 13 gives tenTimes 5 and maxData 2.
        int tenTimes = 1;
        long mediData = maxData;
        while (mediData > 5) {
            mediData /= 5;
            tenTimes *= 5;
        }

        boolean needPlusOne = false;
        while (maxData > 5) {
            maxData /= 5;
            needPlusOne = true;
        }

        // Adding one to the truncated quotient keeps the top above the largest amount: 13 becomes
        // (2 + 1) * 5 = 15, while a maximum of exactly 5 stays 5, so maxValue is always a multiple
        // of 5.
        maxValue = needPlusOne ? (maxData + 1) * tenTimes : maxData * tenTimes;
        yAxisLabelWidth = textPaint.measureText(maxValue + ".00");
        // The column width is based on the screen width rather than the view's, and the context
        // must be an Activity. An empty list gives a non-finite step, which onDraw never uses
        // because it skips empty lists.
        xStep = (getScreenWidth((Activity) getContext()) - paddingLeft * 2 - yAxisLabelWidth) / items.size();
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Activity activity) {
        // Display width in pixels, taken from the activity's window manager.
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }
}
