/*
 * Shows a message in a bubble with an arrow just under an EditText, anchored near the middle of
 * its typed text, then fades it in. The layout is inflated, coloured with one shared background
 * colour and wrapped in a focusable PopupWindow. It is shown at half opacity and brought to full
 * opacity by a 200 ms animator whose listeners receive the bubble view and the popup.
 */
package com.cydatix.component.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.util.TextViewUtils;

public class PopupTip {
    /**
     * Packed ARGB colour used for the arrow, the fill and the stroke alike.
     */
    private static int tipBackgroundColor = -1678835712;

    public PopupTip() {
    }

    public static void showTip(final Activity activity, EditText editText, String message) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        final ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.popup_tip, (ViewGroup) null, true);
        ArrowView arrowView = (ArrowView) viewGroup.findViewById(R.id.arrow_view);
        TextView textView = (TextView) viewGroup.findViewById(R.id.tip_text);
        // Requires the tip_text background to be a GradientDrawable; its fill, stroke and 6 dp
        // corners are set below.
        GradientDrawable drawable = (GradientDrawable) textView.getBackground();
        arrowView.setArrowColor(tipBackgroundColor);
        drawable.setColor(tipBackgroundColor);
        drawable.setStroke(1, tipBackgroundColor);
        drawable.setCornerRadius(ListHelper.dip2px(activity, 6.0F));
        textView.setTextColor(-1);
        textView.setText(message);
        // -2 is WRAP_CONTENT for both sizes, and the popup takes focus.
        final PopupWindow popupWindow = new PopupWindow(viewGroup, -2, -2, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        new LinearLayout.LayoutParams(arrowView.getLayoutParams());
        float lengthLeft = editText.getPaint().measureText(editText.getText().toString().trim());
        // Puts the popup's left edge at the text's horizontal middle minus 15 dp; e.g. left
        // padding 20 px, text 100 px wide and 15 dp = 45 px give 20 + 50 - 45 = 25.
        int xOffset = (int) ((float) editText.getCompoundPaddingLeft() + lengthLeft / 2.0F - ListHelper.dip2px(activity, 15.0F));
        // Half the gap between the view height and the text height; it is passed negated, so the
        // popup rises by that much above the view's bottom edge, e.g. a 120 px view with 40 px
        // text gives 40.
        int yOffset = (editText.getHeight() - (int) TextViewUtils.getTextHeight(editText.getPaint())) / 2;
        // Starts at the animator's first value so the bubble never shows at full opacity before
        // the fade runs.
        viewGroup.setAlpha(0.5F);
        popupWindow.showAsDropDown(editText, xOffset, -yOffset);
        popupWindow.update();
        float from = 0.5F;
        float to = 1.0F;
        ValueAnimator animSet = ValueAnimator.ofFloat(from, to);
        animSet.addUpdateListener(new AlphaUpdateListener(viewGroup));
        animSet.addListener(new PopupDismissListener(viewGroup, popupWindow));
        animSet.setDuration(200L);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.start();
    }
}
