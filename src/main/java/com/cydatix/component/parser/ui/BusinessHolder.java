/*
 * Binds a ComponentBusiness into the business layout owned by DynamicBusiness. The constructor
 * looks up every view once. bind then fills three optional sections, top, bottom and content: the
 * first two are shown or hidden by whether they are present, and taps go to ActionRouteListener.
 * All text arrives as HTML and is converted with HtmlParser. bind runs from DynamicBusiness.init
 * and again on each reload, reusing the same views, so anything it does not touch keeps its
 * earlier state.
 */
package com.cydatix.component.parser.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.listener.ActionRouteListener;
import com.cydatix.component.helper.AppResources;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.parser.model.ComponentBusiness;
import com.cydatix.component.parser.model.business.BusinessBottom;
import com.cydatix.component.parser.model.business.BusinessContent;
import com.cydatix.component.parser.model.business.BusinessTop;

class BusinessHolder {
    final DynamicBusiness owner;
    private View root;

    private View line;
    private View top;
    private View bottom;
    private View content;
    private View coverLayer;

    private TextView topDesc;
    private TextView topTitle;

    private TextView contentDesc;
    private TextView contentTitle;
    private TextView contentRemind;
    private TextView contentPayment;

    private TextView contentDescTitle;
    private TextView contentDescLeft;
    private TextView contentDescRight;

    private TextView bottomDesc;
    private TextView bottomDescAction;

    BusinessHolder(DynamicBusiness owner, View root) {
        this.owner = owner;
        this.root = root;

        line = findViewById(R.id.component_line);

        top = findViewById(R.id.top_layout);
        bottom = findViewById(R.id.bottom_layout);
        content = findViewById(R.id.business_content);
        coverLayer = findViewById(R.id.cover_layout);

        topDesc = (TextView) findViewById(R.id.tv_top_desc);
        topTitle = (TextView) findViewById(R.id.tv_top_title);

        contentDesc = (TextView) findViewById(R.id.tv_content_desc);
        contentTitle = (TextView) findViewById(R.id.tv_content_title);
        bottomDesc = (TextView) findViewById(R.id.tv_bottom_desc);
        contentRemind = (TextView) findViewById(R.id.tv_content_remind);
        contentPayment = (TextView) findViewById(R.id.tv_content_price);
        bottomDescAction = (TextView) findViewById(R.id.tv_bottom_desc_action);
        contentDescTitle = (TextView) findViewById(R.id.tv_content_goods_desc_title);
        contentDescLeft = (TextView) findViewById(R.id.tv_content_goods_price_desc_left);
        contentDescRight = (TextView) findViewById(R.id.tv_content_goods_price_desc_right);
    }

    public void bind(ComponentBusiness componentBusiness) {
        // A null model leaves every view exactly as it was.
        if (componentBusiness == null) {
            return;
        }

        BusinessTop businessTop = componentBusiness.getTop();
        // A missing top hides the whole section; its text views keep their old text.
        if (businessTop != null) {
            top.setVisibility(View.VISIBLE);
            topTitle.setText(HtmlParser.parse(businessTop.getTitle()));
            topDesc.setText(HtmlParser.parse(businessTop.getDesc()));
        } else {
            top.setVisibility(View.GONE);
        }

        BusinessBottom businessBottom = componentBusiness.getBottom();
        if (businessBottom != null) {
            bottom.setVisibility(View.VISIBLE);
            // Each bind sets a new listener, which replaces the previous one.
            bottom.setOnClickListener(new ActionRouteListener(owner.context, businessBottom.getAction()));
            bottomDesc.setText(HtmlParser.parse(businessBottom.getDesc()));
            bottomDescAction.setText(HtmlParser.parse(businessBottom.getActionDesc()));
        } else {
            bottom.setVisibility(View.GONE);
        }

        BusinessContent businessContent = componentBusiness.getContent();
        // The separator height, reminder styling, cover layer and content tap are all updated only
        // inside this branch, so a reload without content keeps the values from the previous bind.
        if (null != businessContent) {
            contentDesc.setText(HtmlParser.parse(businessContent.getDesc()));
            contentTitle.setText(HtmlParser.parse(businessContent.getTitle()));
            contentRemind.setText(HtmlParser.parse(businessContent.getRemind()));
            contentPayment.setText(HtmlParser.parse(businessContent.getPayment()));
            contentDescLeft.setText(HtmlParser.parse(businessContent.getDescLeft()));
            contentDescRight.setText(HtmlParser.parse(businessContent.getDescRight()));
            contentDescTitle.setText(HtmlParser.parse(businessContent.getDescTitle()));

            if (null != line) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(line.getLayoutParams());
                // Separation in dp times density, truncated: 0.5 × 3 = 1.5 gives a 1 px line.
                params.height = (int) (componentBusiness.getSeparation() * owner.context.getResources().getDisplayMetrics().density);
                line.setLayoutParams(params);
            }

            // An empty or null reminder hides the badge, even though its text was set above.
            if (TextUtils.isEmpty(businessContent.getRemind())) {
                contentRemind.setVisibility(View.GONE);
            } else {
                contentRemind.setVisibility(View.VISIBLE);
                // With no color given, the badge keeps whatever stroke and text color it already
                // had.
                if (businessContent.getRemindColor() != null) {
                    // mutate() gives this view its own drawable state, so changing the stroke does
                    // not touch other views that share the same background resource; the
                    // background must be a GradientDrawable or the cast throws.
                    GradientDrawable drawable = (GradientDrawable) contentRemind.getBackground().mutate();
                    // The stroke is 1dp converted to pixels; Color.parseColor throws
                    // IllegalArgumentException for a string it cannot read.
                    drawable.setStroke(AppResources.getAppDimensionPixelOffset(R.dimen._1dp), Color.parseColor(businessContent.getRemindColor()));
                    contentRemind.setTextColor(Color.parseColor(businessContent.getRemindColor()));
                }
            }

            // An alpha of exactly 0 uses the drawable resource as the cover; any other value, e.g.
            // 0.4, paints the mark color and sets the whole cover view's alpha to 0.4.
            if (Float.valueOf(componentBusiness.getAlpha()).floatValue() == 0) {
                coverLayer.setBackgroundResource(R.drawable.shape_b);
            } else {
                coverLayer.setBackgroundColor(Color.parseColor(componentBusiness.getMarkColor()));
                coverLayer.setAlpha(Float.valueOf(componentBusiness.getAlpha()));
            }

            // Taps on the content area route to the content's own action, separate from the bottom
            // section's action.
            this.content.setOnClickListener(new ActionRouteListener(owner.context, businessContent.getAction()));
        }

    }

    public View getRoot() {
        return root;
    }

    /**
     * Searches only under this holder's root and returns null when the id is absent from the
     * layout; bind null-checks only line.
     */
    private View findViewById(int resId) {
        return root.findViewById(resId);
    }

}
