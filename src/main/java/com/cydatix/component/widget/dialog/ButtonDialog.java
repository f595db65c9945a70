/*
 * Dialog on the view_common_dialog1 layout with a title, a message, and either one button or a
 * left/right pair, each described by a DialogButton. initViews looks up the views, so the chained
 * setters need it to have run first. setButtons removes the buttons it does not need from the
 * container and wires the ones it keeps to listeners. Each listener closes this dialog before
 * running the DialogButton's own listener.
 */
package com.cydatix.component.widget.dialog;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseDialog;
import com.cydatix.component.helper.HtmlParser;

/**
 * 带多个按钮Dialog
 *
 */
class ButtonDialog extends BaseDialog {
    private TextView titleView;
    private TextView messageView;

    private Button leftButton;
    private Button rightButton;
    private Button singleButton;

    private LinearLayout buttonContainer;
    private View buttonDivider;
    private View singleButtonDivider;

    ButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_common_dialog1;
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
        leftButton = (Button) findViewById(R.id.left_button);
        rightButton = (Button) findViewById(R.id.right_button);
        singleButton = (Button) findViewById(R.id.single_button);
        buttonContainer = (LinearLayout) findViewById(R.id.button_container);
        buttonDivider = findViewById(R.id.button_divider);
        singleButtonDivider = findViewById(R.id.single_button_divider);
    }

    @Override
    public void initData() {

    }

    /**
     * Chooses by array length. One entry keeps only singleButton and hides both dividers. Two
     * entries keep left and right and show the middle divider. Zero entries, or three or more,
     * remove every view from the container. Removed buttons are never added back, so a later call
     * with a different count cannot restore them. A null array changes nothing.
     */
    public ButtonDialog setButtons(@Nullable DialogButton... buttons) {
        if (buttons != null) {
            switch (buttons.length) {
                case 1:
                    buttonContainer.removeView(leftButton);
                    buttonContainer.removeView(rightButton);
                    buttonDivider.setVisibility(View.GONE);
                    singleButtonDivider.setVisibility(View.GONE);
                    final DialogButton singleButtonDb = buttons[0];
                    // textResId is passed to setText(int), so it must be a string resource id.
                    singleButton.setText(singleButtonDb.textResId);
                    singleButton.setOnClickListener(new ButtonDialogSingleListener(this, singleButtonDb));
                    break;
                case 2:
                    buttonContainer.removeView(singleButton);
                    singleButtonDivider.setVisibility(View.GONE);
                    buttonDivider.setVisibility(View.VISIBLE);
                    final DialogButton leftButtonDb = buttons[0];
                    final DialogButton rightButtonDb = buttons[1];
                    leftButton.setText(leftButtonDb.textResId);
                    leftButton.setOnClickListener(new ButtonDialogLeftListener(this, leftButtonDb));
                    rightButton.setText(rightButtonDb.textResId);
                    rightButton.setOnClickListener(new ButtonDialogRightListener(this, rightButtonDb));
                    break;
                default:
                    buttonContainer.removeAllViews();
            }
        }
        return this;
    }

    /**
     * A null or empty title hides the view; a later non-empty title sets the text but does not
     * show the view again.
     */
    public ButtonDialog setTitle(@Nullable String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(HtmlParser.parse(title));
        } else {
            titleView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * The null check makes this a no-op before initViews has assigned titleView.
     */
    public ButtonDialog setTitleGravity(int gravity) {
        if (titleView != null) {
            titleView.setGravity(gravity);
        }
        return this;
    }

    /**
     * Unlike ActionButtonDialog.setMessage, an empty message hides the view rather than clearing
     * it. The concatenation converts the CharSequence to a plain String, so spans are dropped
     * before HtmlParser runs.
     */
    public ButtonDialog setMessage(@Nullable CharSequence message) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(HtmlParser.parse("" + message));
        } else {
            messageView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Does nothing if messageView has not been looked up yet.
     */
    public ButtonDialog setMessageGravity(int gravity) {
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
        return this;
    }
}
