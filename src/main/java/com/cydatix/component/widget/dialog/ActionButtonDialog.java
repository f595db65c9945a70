/*
 * Dialog that shows a title, a message and buttons created at run time from a list of ActionButton
 * beans, on the view_common_dialog layout. initViews looks up the title, message and button
 * container, and the chained setters write into those fields, so the setters need initViews to
 * have run first. setActionButtons chooses a row or a column by button count and builds each
 * button through addButton, with a divider between neighbours. Each button is wired to an
 * ActionButtonClickListener, which closes this dialog and runs the button's action.
 */
package com.cydatix.component.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseDialog;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.http.bean.ActionButton;

import java.util.List;

/**
 * 带多个按钮Dialog
 *
 */
class ActionButtonDialog extends BaseDialog {
    /**
     * Kept for creating button and divider views and reading resources; ActionButtonClickListener
     * also reads it to start actions through ActionHandler.
     */
    Context context;
    private TextView titleView;
    private TextView messageView;
    private LinearLayout buttonContainer;

    ActionButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_common_dialog;
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
        buttonContainer = (LinearLayout) findViewById(R.id.button_container);
    }

    @Override
    public void initData() {

    }

    /**
     * A null list leaves the container untouched; any other list replaces every current view.
     * Fewer than three buttons sit side by side and three or more are stacked. For example, two
     * buttons give a row with one divider, and four give a column with three dividers. An empty
     * list clears the container and adds nothing.
     */
    public ActionButtonDialog setActionButtons(@Nullable List<ActionButton> buttons) {
        if (buttons != null) {
            buttonContainer.removeAllViews();
            if (buttons.size() < 3) {
                buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
                addHorizontalButtons(buttons);
            } else if (buttons.size() >= 3) {
                buttonContainer.setOrientation(LinearLayout.VERTICAL);
                addVerticalButtons(buttons);
            }
        }
        return this;
    }

    /**
     * Each button has zero width and weight 1, so the row's width is shared equally. With two
     * buttons, each gets half of what remains after the single 1px divider. A 44dp-tall divider
     * follows every button except the last.
     */
    private void addHorizontalButtons(@NonNull List<ActionButton> buttons) {
        for (int i = 0; i < buttons.size(); i++) {
            LinearLayout.LayoutParams buttonLps = new LinearLayout.LayoutParams(ListHelper.dp2px(context, 0), ListHelper.dp2px(context, 44));
            buttonLps.weight = 1;
            addButton(buttonLps, buttons.get(i));
            if (i != buttons.size() - 1) {
                final LinearLayout.LayoutParams dividerLps = new LinearLayout.LayoutParams(1, ListHelper.dp2px(context, 44));
                addDivider(dividerLps);
            }
        }
    }

    /**
     * Each button fills the width at 44dp tall, and a full-width 1px divider follows every button
     * except the last, so n buttons add n-1 dividers.
     */
    private void addVerticalButtons(@NonNull List<ActionButton> buttons) {
        for (int i = 0; i < buttons.size(); i++) {
            final LinearLayout.LayoutParams buttonLps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ListHelper.dp2px(context, 44));
            addButton(buttonLps, buttons.get(i));
            if (i != buttons.size() - 1) {
                final LinearLayout.LayoutParams dividerLps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                addDivider(dividerLps);
            }
        }
    }

    private void addDivider(LinearLayout.LayoutParams lps) {
        View divider = new View(context);
        divider.setBackgroundColor(context.getResources().getColor(R.color.divider_color));
        divider.setLayoutParams(lps);
        buttonContainer.addView(divider);
    }

    /**
     * The text colour defaults to the app colour resource. It is replaced by the bean's colour
     * string only when Color.parseColor accepts that string; a string it rejects throws, the
     * exception is logged, and the default stays.
     */
    private void addButton(LinearLayout.LayoutParams lps, @NonNull ActionButton b) {
        final Button button = new Button(context);
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to keep it from
        // being scaled a second time.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.textsize_16));
        int textColor = context.getResources().getColor(R.color._138BF1);
        try {
            textColor = Color.parseColor(b.getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        button.setTextColor(textColor);
        button.setText(b.getTitle());
        button.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pop_bottom_btn_bottom_selector));
        button.setOnClickListener(new ActionButtonClickListener(this, b));
        button.setLayoutParams(lps);
        buttonContainer.addView(button);
    }

    /**
     * A null or empty title hides the title view; otherwise the text goes through HtmlParser. Once
     * the view is hidden, a later non-empty title sets the text but does not make the view visible
     * again.
     */
    public ActionButtonDialog setTitle(@Nullable String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(HtmlParser.parse(title));
        } else {
            titleView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Unlike setTitle, an empty message keeps the view visible and only clears its text. The
     * string concatenation converts the CharSequence to a plain String for HtmlParser, so any
     * styling spans on the input are dropped.
     */
    public ActionButtonDialog setMessage(@Nullable CharSequence message) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(HtmlParser.parse("" + message));
        } else {
            messageView.setText("");
        }
        return this;
    }

    /**
     * The null check makes this a no-op when it is called before initViews has assigned
     * messageView.
     */
    public ActionButtonDialog setMessageGravity(int gravity) {
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
        return this;
    }
}
