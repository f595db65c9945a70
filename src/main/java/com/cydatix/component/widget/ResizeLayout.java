/*
 * Frame layout whose height is always derived from its offered width and a width:height ratio, so
 * its children sit in a box of fixed proportions. The ratio is read from styled attributes at
 * construction and can be replaced through setRatio, which requests a new layout; onMeasure then
 * turns the width into an exact height spec.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cydatix.chooseway.R;

/**
 * 可变比例的layout，用于设置需要维持一定长宽比的View
 * <pre>
 *
 * 添加子view，或者一开始就获得其长宽比，需主动调用
 * setRatio(int width, int height);
 *
 * 例 16：9的长宽比例，分别设置width为16，height为9，子view的高度则为宽度的9/16（0.5625倍，约0.56）
 *
 *
 * ratio定义：1，1 表示 1:1比例
 * </pre>
 *
 *
 */
public class ResizeLayout extends FrameLayout {
	private int widthRatio = 1;
	private int heightRatio = 1;

	public ResizeLayout(Context context) {
		super(context);
		loadAttributes(null, 0);
	}

	public ResizeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAttributes(attrs, 0);
	}

	public ResizeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadAttributes(attrs, defStyle);
	}

	protected void loadAttributes(AttributeSet attrs, int defStyle) {
		final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ResizeLayout, defStyle, 0);
		// Styleable index 0 is the width part and index 1 the height part, each defaulting to 1,
		// which gives a square.
		widthRatio = a.getInt(0, 1);
		heightRatio = a.getInt(1, 1);
		a.recycle();
	}

	/**
	 * 设置比例，widthRatio为分子 heightRatio为分母
	 *
	 * @param widthRatio
	 * @param heightRatio
	 */
	public void setRatio(int widthRatio, int heightRatio) {
		// Skips the new measure when neither part changes.
		if (this.heightRatio != heightRatio || this.widthRatio != widthRatio) {
			this.heightRatio = heightRatio;
			this.widthRatio = widthRatio;
			requestLayout();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int view_width = MeasureSpec.getSize(widthMeasureSpec);
		// Integer math: width 320 at 16:9 gives 320*9/16 = 180. The parent's height spec is
		// ignored, and widthRatio, the divisor, must not be zero.
		int height_measure_spec = MeasureSpec.makeMeasureSpec(view_width * this.heightRatio / this.widthRatio, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, height_measure_spec);
	}

}
