/*
 * Aligns a LoopView's scroll to a line boundary on a Timer. The first tick works out how many
 * pixels remain, then each tick moves totalScrollY by a tenth of that remainder, at least one
 * pixel, and sends 1000 to redraw. At zero it cancels its timer and sends 3000 so the selection is
 * reported.
 */
package com.cydatix.component.widget;

import java.util.Timer;
import java.util.TimerTask;

final class SmoothScrollTask extends TimerTask {

    final LoopView loop;
    final LoopView view;
    final int    startOffset;
    final Timer timer;
    int          remaining;
    int          step;

    SmoothScrollTask(LoopView loopView,
                     LoopView thisView,
                     int startOffset,
                     Timer timer) {

        super();
        view = loopView;
        loop = thisView;
        this.startOffset = startOffset;
        this.timer = timer;
        // Marker meaning the distance is not computed yet.
        remaining = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {

        if (remaining == Integer.MAX_VALUE) {
            if (startOffset < 0) {
                // Offsets beyond half a line snap forward to the next line and others snap back.
                // With a line height of 40, offset 30 gives 10, offset 12 gives -12 and offset -30
                // gives -10.
                if (-startOffset > (loop.lineSpacingMultiplier * loop.maxTextHeight) / 2.0F) {
                    remaining = (int) (-loop.lineSpacingMultiplier * loop.maxTextHeight - startOffset);
                } else {
                    remaining = -startOffset;
                }
            } else {
                if (startOffset > (loop.lineSpacingMultiplier * loop.maxTextHeight) / 2.0F) {
                    remaining = (int) (loop.lineSpacingMultiplier * loop.maxTextHeight - startOffset);
                } else {
                    remaining = -startOffset;
                }
            }
        }
        // Steps shrink with the remainder: 100 moves 10, then 9, and so on, ending at 1 pixel per
        // tick. No step is larger than the remainder, so it lands exactly on zero.
        step = (int) (remaining * 0.1F);
        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(remaining) <= 0) {
            timer.cancel();
            loop.handler.sendEmptyMessage(3000);
            return;
        } else {
            loop.totalScrollY += step;
            loop.handler.sendEmptyMessage(1000);
            remaining -= step;
            return;
        }
    }
}
