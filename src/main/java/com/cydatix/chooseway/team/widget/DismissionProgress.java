/*
 * Three-step indicator that inflates its own layout and highlights steps according to an integer
 * progress. The two constructors that receive attributes read progress from the XML attribute,
 * while the context-only constructor leaves it at 0. The layout is inflated in onFinishInflate,
 * and bindViews then looks up the three icons and labels and applies the stored progress.
 * setProgress uses those views, so it may only be called after inflation has finished.
 */
package com.cydatix.chooseway.team.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cydatix.chooseway.R;

public class DismissionProgress extends FrameLayout {
    private int progress;


    public DismissionProgress(Context context) {
        super(context);
    }

    public DismissionProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public DismissionProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Reads only the progress attribute. When the attribute is absent it defaults to 0, which
        // means the first step is highlighted.
        TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.DismissionProgress);
        progress = style.getInteger(R.styleable.DismissionProgress_progress, 0);
        // The TypedArray must be recycled after reading so the framework can reuse it.
        style.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout is attached as children of this FrameLayout, so the views it contains are
        // found through this view's own findViewById.
        inflate(getContext(), R.layout.dismission_progress, this);
        bindViews();
    }

    private void bindViews() {
        stepIcon1 = (ImageButton) findViewById(R.id.step_icon1);
        stepIcon2 = (ImageButton) findViewById(R.id.step_icon2);
        stepIcon3 = (ImageButton) findViewById(R.id.step_icon3);

        stepLabel3 = (TextView) findViewById(R.id.step_label3);
        stepLabel2 = (TextView) findViewById(R.id.step_label2);
        stepLabel1 = (TextView) findViewById(R.id.step_label1);

        setProgress(progress);
    }

    private TextView stepLabel1, stepLabel2, stepLabel3;
    private ImageButton stepIcon1, stepIcon2, stepIcon3;

    /**
     * States are only ever switched on, never off, so calling with a lower value leaves earlier
     * selections in place. Values other than 0, 1 and 2 change nothing. For example, 1 selects
     * icons 1 and 2 and label 1 and colours label 2 red, while 2 selects all three icons and
     * colours labels 2 and 3 red.
     */
    public void setProgress(int progress) {
        switch (progress) {
            case 0:
                stepIcon1.setSelected(true);
                stepLabel1.setTextColor(getResources().getColor(R.color.red));
                break;
            case 1:
                stepIcon1.setSelected(true);
                stepLabel1.setSelected(true);
                stepIcon2.setSelected(true);
                stepLabel2.setTextColor(getResources().getColor(R.color.red));
                break;
            case 2:
                stepIcon1.setSelected(true);
                stepIcon2.setSelected(true);
                stepLabel2.setTextColor(getResources().getColor(R.color.red));
                stepIcon3.setSelected(true);
                stepLabel3.setTextColor(getResources().getColor(R.color.red));
                break;
        }
    }
}
