/*
 * A ScrollView that stretches a header ImageView when the user drags down with the content at the
 * top, and animates it back to its starting height on release. dispatchTouchEvent lets the
 * ScrollView handle each event first, then tracks the gesture in shared fields and resizes the
 * image; on release a Scroller runs that computeScroll plays back. setImageView must be called
 * before any touch reaches the view.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Scroller;

public class DampView extends ScrollView {

    /**
     * Compared on each event to decide whether the image's top lines up with this view's top,
     * which is read as the content being at the top.
     */
    private int[] imageLocation = new int[2];
    private int[] screenLocation = new int[2];
    private float lastY;
    private boolean atTop = true;
    ImageView imageView;
    int imageBottom;
    float touchX, touchY;
    int viewWidth, viewHeight;
    int imageHeight;
    float downX, downY;
    boolean scrollingBack;
    DampCalculator scrollHandler;
    private Scroller scroller;
    int imageLeft;
    public void setImageView(ImageView v) {
        this.imageView = v;

    }

    public DampView(Context context) {
        super(context);
        scroller = new Scroller(context);
    }

    public DampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public DampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        //不因子视图获得焦点而自动滚动
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The ScrollView always handles the event first; the method then returns true, consuming
        // every event.
        super.dispatchTouchEvent(ev);
        int action = ev.getAction();

        // While the return animation runs, stretch tracking is skipped.
        if (!scroller.isFinished()) {
            return true;
        }

        touchX = ev.getX();
        touchY = ev.getY();
        imageView.getLocationInWindow(imageLocation);
        this.getLocationOnScreen(screenLocation);
        imageView.getTop();
        int imageTop = imageView.getTop();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (imageLocation[1] != screenLocation[1]) {
                    atTop = false;
                }
                imageLeft = imageView.getLeft();
                imageBottom = imageView.getBottom();
                viewWidth = this.getWidth();
                viewHeight = this.getHeight();
                // imageHeight saved here is the height the image returns to on release.
                imageHeight = imageView.getHeight();
                downX = touchX;
                downY = touchY;
                // A new calculator is built for each gesture from the image's left and bottom and
                // a point 200 pixels lower.
                scrollHandler = new DampCalculator(this, imageView.getLeft(), imageView.getBottom
                        (), imageView.getLeft(), imageView.getBottom() + 200);

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // If the content reaches the top mid-gesture, the stretch is measured from the
                // current finger position instead of the original down point.
                if (!atTop && imageLocation[1] == screenLocation[1]) {
                    downY = touchY;
                    atTop = true;
                }
                if (imageView.isShown() && imageTop >= 0) {

                    if (scrollHandler != null) {
                        int height = scrollHandler.dampen(touchY - downY);
                        // Shrink path: the finger moves up while the image is taller than at touch
                        // down, so scrolling is pinned at 0 and the image height follows the
                        // dampened value.
                        if (!scrollingBack && touchY < lastY && imageView.getHeight() > imageHeight) {

                            this.scrollTo(0, 0);
                            imageView.getLocationInWindow(imageLocation);
                            this.getLocationOnScreen(screenLocation);

                            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                            lp.height = height;
                            imageView.setLayoutParams(lp);
                            if (imageView.getHeight() == imageHeight && imageLocation[1] == screenLocation[1]) {
                                scrollingBack = true;
                            }

                            if (atTop && imageLocation[1] != screenLocation[1]) {
                                atTop = false;
                            }
                        }

                        // Grow path: only while moving down with the content at the top, and only
                        // for heights between the image's bottom at touch down and 200 pixels
                        // beyond it.
                        if (height >= imageBottom && height <= imageBottom + 200 && imageLocation[1]
                                == screenLocation[1] && touchY > lastY) {
                            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                            lp.height = height;
                            imageView.setLayoutParams(lp);
                        }
                    }

                    scrollingBack = false;
                }
                lastY = touchY;
                break;
            }
            case MotionEvent.ACTION_UP:
                if (imageLocation[1] == screenLocation[1]) {

                    scrollingBack = true;
                    // Animates from the current left and bottom by -left and imageHeight - bottom
                    // over 500 ms; bottom 380 with imageHeight 300 moves y from 380 to 300.
                    scroller.startScroll(imageView.getLeft(), imageView.getBottom(), 0 - imageView.getLeft(), imageHeight - imageView.getBottom(), 500);
                    //redraw so that computeScroll runs the animation
                    invalidate();
                }
                atTop = true;

                break;

            default:
                break;
        }

        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            int cX = scroller.getCurrX();
            int cY = scroller.getCurrY();
            // Each frame lays out the image with its bottom at the animated y; the layout height
            // is written back only once y is above 200 or the animation ends, so the final size
            // survives the next layout pass.
            imageView.layout(0, 0, cX + imageView.getWidth(), cY);
            invalidate();


            if (scrollingBack && (cY > 200 || scroller.isFinished())) {
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.height = cY;
                imageView.setLayoutParams(lp);
            }
        }
    }
}
