/*
 * Fills each message row with one notice's title, time and content, using the row layout passed to
 * the base class.
 */
package com.cydatix.chooseway.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.Notice;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;

/**
 * Binds notice rows in the message row layout; a tap is handled by the list's item listener.
 */
public class NoticeAdapter extends ListDataAdapter<Notice> {

    public NoticeAdapter(Context context) {
        super(context, R.layout.layout_message_item);
    }

    /**
     * All three text fields are set on every bind, whatever their values, so a recycled row never
     * keeps text from the notice it showed before.
     */
    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        Notice notice = getItem(position);
        TextView titleView = (TextView) holder.findView(R.id.message_title);
        TextView timeView = (TextView) holder.findView(R.id.message_time);
        TextView contentView = (TextView) holder.findView(R.id.message_content);

        titleView.setText(notice.getTitle());
        timeView.setText(notice.getTime());
        contentView.setText(notice.getContent());
    }
}
