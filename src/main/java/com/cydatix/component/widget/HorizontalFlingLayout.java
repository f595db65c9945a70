/*
 * A horizontal LinearLayout with exactly two children that the user drags sideways to uncover the
 * second child. dispatchTouchEvent scrolls the content with the finger and records the touch-down
 * point, which every later move reads. On release or cancel it starts the Scroller toward
 * whichever edge is nearer. computeScroll then steps the scroll offset each frame until the
 * animation ends, and scrollToStart uses the same path to return to the first child.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 自定义横向滑动布局
 */
public class HorizontalFlingLayout extends LinearLayout {
    private Scroller scroller;
    private View firstView;
    private View secondView;
    /**
     * downX and downY are moved forward after each applied drag step, so deltaX measures only the
     * movement since the last step.
     */
    private float downX, downY, deltaX, deltaY;

    public HorizontalFlingLayout(Context context) {
        this(context, null);
    }

    public HorizontalFlingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalFlingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 两个孩子都需要存放到水平布局中
        setOrientation(HORIZONTAL);
        scroller = new Scroller(getContext(), null, true);  // 对于传进来的null值，系统会使用默认的效果
    }


    @Override
    protected void onFinishInflate() {
        // 通过 xml layout 它会通过反射构建这个视图
        super.onFinishInflate();
        if (getChildCount() != 2) {
            throw new RuntimeException("Only need two child view! Please check you xml file!");
        }
        firstView = getChildAt(0);
        secondView = getChildAt(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 需要使屏幕按照手指滑动进行移动------移动 scrollTo scrollBy
        boolean intercept = true;
        switch (ev.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The down event still reaches the touched child, but returning true guarantees
                // this layout keeps receiving the rest of the gesture.
                super.dispatchTouchEvent(ev);   // 它会将事件分发给自己点击到的子view
                return intercept;
            // There is no break here, so cancel falls through into the release handling.
            case MotionEvent.ACTION_CANCEL:
                // 取消时恢复父布局的拦截，然后按抬起处理
                getParent().requestDisallowInterceptTouchEvent(false);
            case MotionEvent.ACTION_UP:
                // 在哪里停 ：小于一半移动到firstView，否则移动到secondView
                float fraction = (float) getScrollX() / secondView.getWidth();
                int finalX = 0;
                if (fraction > 0.5) {
                    finalX = secondView.getWidth();
                } else {
                    finalX = 0;
                }
                // dx is the distance from the current offset to the target. invalidate leads to
                // computeScroll, which runs the animation.
                scroller.startScroll(getScrollX(), getScrollY(), finalX - getScrollX(),0);
                invalidate();
                // 在抬起后重置所有值
                downX = downY = 0;
                deltaX = deltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = ev.getX() - downX;
                deltaY = ev.getY() - downY;
                // A move counts as a drag only when its horizontal distance beats its vertical
                // distance by more than the touch slop.
                if ((Math.abs(deltaX) - Math.abs(deltaY)) > ViewConfiguration.getTouchSlop()) {
                    // The sign is inverted so that a leftward finger move raises scrollX and
                    // reveals the second view.
                    int newScrollX = (int) -deltaX;
                    // The scroll is kept between 0 and the second view's width. A step that would
                    // leave that range is skipped without moving downX, so the delta keeps
                    // growing.
                    if ((getScrollX() + newScrollX <= secondView.getWidth())
                            && (getScrollX() + newScrollX >= 0)){
                        scrollBy(newScrollX, 0);
                        downX = ev.getX();
                        downY = ev.getY();
                        // 如果事件是左右滑动的话，那么不该自己的父亲拿到事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // A horizontal drag is consumed here and never passed to the children.
                    return intercept;
                }
                break;
            default:
                break;
        }
        intercept = super.dispatchTouchEvent(ev);
        return intercept;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns true while the animation runs. postInvalidate then triggers
        // the next computeScroll call.
        if (scroller.computeScrollOffset()) {
            // 将x，y方向上的偏移量向自己设置
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // 非ui线程重绘视图
            postInvalidate();
        }
    }

    /**
     * Animates the scroll back to 0, which shows the first child in full.
     */
    public void scrollToStart(){
        scroller.startScroll(getScrollX(), getScrollY(), -getScrollX(),0);
        invalidate();
    }
}
