/*
 * Waits for an animation to end, then posts a PopupDismissTask on the group after a delay so the
 * PopupWindow closes.
 */
package com.cydatix.component.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.PopupWindow;

final class PopupDismissListener extends AnimatorListenerAdapter {

    final ViewGroup group;
    final PopupWindow popup;

    PopupDismissListener(ViewGroup group, PopupWindow popup) {
        this.group = group;
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        //所有提示信息将在800毫秒后自动消失
        group.postDelayed(new PopupDismissTask(this), 800);

    }
}
