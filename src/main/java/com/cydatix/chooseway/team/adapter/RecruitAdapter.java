/*
 * Binds each RecruitButton to an item_recruit row. The title is run through HtmlParser before
 * display, and a click on the row hands the button's action string to ActionClickListener.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.RecruitButton;
import com.cydatix.component.action.link.ActionClickListener;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;

/**
 * One row per recruit entry. Tapping a row dispatches its action.
 */
public class RecruitAdapter extends ListDataAdapter<RecruitButton> {

    public RecruitAdapter(Context context) {
        super(context, R.layout.item_recruit);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        RecruitButton recruit = getItem(position);
        TextView tvTitle = (TextView) viewHolder.findView(R.id.tv_title);
        tvTitle.setText(HtmlParser.parse(recruit.getTitle()));
        // A new listener is set on every bind, so a recycled row carries the action of the item it
        // shows now, not of the one it showed before.
        viewHolder.getItemView().setOnClickListener(new ActionClickListener(getContext(), recruit.getAction()));
    }
}
