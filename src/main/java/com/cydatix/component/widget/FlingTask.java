/*
 * Runs one tick of a LoopView fling on a Timer. Each tick moves totalScrollY by the current speed,
 * brings the speed 20 closer to zero and sends 1000 so the handler redraws. Once the speed is 20
 * or less it cancels its timer and sends 2000 so the handler starts a smooth scroll.
 */
package com.cydatix.component.widget;

import java.util.Timer;
import java.util.TimerTask;

final class FlingTask extends TimerTask {

    final float velocity;
    final Timer timer;
    float currentVelocity;

    FlingTask(LoopView loopView, LoopView thisView, float velocity, Timer timer) {
        view = loopView;
        loop = thisView;
        this.velocity = velocity;
        this.timer = timer;
        // Marker meaning the starting speed is not set yet; the first run replaces it.
        currentVelocity = 2.147484E+09F;
    }

    @Override public final void run() {
        if (currentVelocity == 2.147484E+09F) {
            // The starting speed is capped at 2000 either way, so -3500 becomes -2000.
            if (Math.abs(velocity) > 2000F) {
                if (velocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = (0.0F - 2000F);
                }
            } else {
                currentVelocity = velocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F
                && Math.abs(currentVelocity) <= 20F) {
            timer.cancel();
            loop.handler.sendEmptyMessage(2000);
            return;
        }
        // Each tick moves velocity/100 pixels, so 2000 moves 20; a positive velocity lowers
        // totalScrollY.
        int i = (int) ((currentVelocity * 10F) / 1000F);
        loop.totalScrollY -= i;
        if (!loop.isLoop) {
            // Without looping, the scroll stays between -initPosition and
            // (items.size()-1-initPosition) line heights. Reaching either end clamps it and sets
            // the speed to ±40, which the decay below turns into ±20, so the next tick ends the
            // fling.
            if (loop.totalScrollY <= ((int) ((0.0F - (float) loop.initPosition) * (loop.lineSpacingMultiplier * loop.maxTextHeight)))) {
                currentVelocity = 40F;
                loop.totalScrollY = (int) ((0.0F - (float) loop.initPosition) * (loop.lineSpacingMultiplier * loop.maxTextHeight));
            } else if (loop.totalScrollY >= (int) (((float) (loop.items.size() - 1) - (float) loop.initPosition)
                    * (loop.lineSpacingMultiplier * loop.maxTextHeight))) {
                loop.totalScrollY = (int) (((float) (loop.items.size() - 1) - (float) loop.initPosition) * (loop.lineSpacingMultiplier * loop.maxTextHeight));
                currentVelocity = (0.0F - 40F);
            }
        }
        if (currentVelocity < 0.0F) {
            currentVelocity += 20F;
        } else {
            currentVelocity -= 20F;
        }
        loop.handler.sendEmptyMessage(1000);
    }

    final LoopView view;
    final LoopView loop;
}
