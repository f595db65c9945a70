/*
 * A horizontal row of tag labels. setTags passes the list through ListHelper.normalize and then
 * rebuilds the row. Each tag becomes a TextView with a fixed height, HTML-rendered status text,
 * and a text colour taken from the tag's border colour. When that colour is non-empty, the same
 * colour is also used for the background stroke.
 */
package com.cydatix.chooseway.team.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.MemberTag;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.helper.ListHelper;

import java.util.List;

public class TagLayout extends LinearLayout {
    private List<MemberTag> tags;


    public TagLayout(Context context) {
        super(context);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTags(List<MemberTag> tags) {
        this.tags = ListHelper.normalize(tags);
        renderTags();
    }

    private void renderTags() {
        // When tags is null, the old tag views are left in place, because removeAllViews only runs
        // inside this branch.
        if (tags != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every tag, including the first, gets the same left margin, and all of them share
            // this one params object.
            params.setMargins(dimenToPx(R.dimen.margin_dismission1), 0, 0, 0);
            removeAllViews();
            for (MemberTag tag : tags) {
                TextView t = new TextView(getContext());
                t.setBackgroundResource(R.drawable.bg_tag_layout);
                t.setHeight(dimenToPx(R.dimen.text_tag_height));
                // setTextSize without a unit is measured in sp, so this is 11sp.
                t.setTextSize(11);
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setPadding(dimenToPx(R.dimen.padding_person_c3), 0, dimenToPx(R.dimen.padding_person_c3), 0);
                t.setText(HtmlParser.fromHtml(tag.getMemberStatus()));
                // An empty or unparsable border colour gives black text. The background is mutated
                // before its stroke is set so the change does not reach other views that use the
                // same drawable resource.
                t.setTextColor(parseColor(tag.getBorderColor()));
                // The cast requires bg_tag_layout to inflate as a GradientDrawable.
                // A non-empty border color that cannot be parsed falls back to a black stroke.
                if (!TextUtils.isEmpty(tag.getBorderColor())) {
                    ((GradientDrawable) t.getBackground().mutate()).setStroke(dimenToPx(R.dimen.t_1), parseColor(tag.getBorderColor()));
                }
                addView(t, params);
            }
        }
    }

    /**
     * Returns Color.BLACK when parsing throws, which includes null, empty or unrecognised text.
     * For example, "#FF0000" gives red and "" gives black.
     */
    private int parseColor(String color) {
        int textColor = Color.BLACK;
        try {
            textColor = Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textColor;
    }

    private int dimenToPx(int res) {
        // getDimension returns pixels as a float, and the cast truncates them, so 10.5 becomes 10.
        return (int) getResources().getDimension(res);
    }
}
