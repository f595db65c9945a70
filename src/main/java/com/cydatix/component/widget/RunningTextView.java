/*
 * TextView that holds the state for a value-counting display: a frame count (45 unless setFrames
 * changes it), a target and a current value, a formatter and a two-thread pool. Every constructor
 * runs initView, so each instance gets its own pool and formatter. Each also gets a Handler whose
 * messages go to a RunningTextHandler bound to this view.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RunningTextView extends TextView {

    public RunningTextView(Context context) {
        super(context);
        initView();
    }

    public RunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void setFrames(int frames) {
        this.frames = frames;
    }

    private int frames = 45;

    private ExecutorService executor;

    DecimalFormat format;

    Handler handler;

    public double targetValue;
    double currentValue = 0;

    private void initView() {
        executor = Executors.newFixedThreadPool(2);
        // Pattern "0" prints whole numbers, e.g. 12.6 as "13".
        format = new DecimalFormat("0");

        handler = new Handler(new RunningTextHandler(this));
    }
}
