/*
 * Binds each Message into a layout_message_item row: the title colour depends on read state, and
 * the action view opens the detail screen through MessageClickListener.
 */
package com.cydatix.chooseway.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.Message;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;

public class MessageAdapter extends ListDataAdapter<Message> {

    public MessageAdapter(Context context) {
        super(context, R.layout.layout_message_item);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        Message message = getItem(position);
        TextView titleView = (TextView) holder.findView(R.id.message_title);
        TextView timeView = (TextView) holder.findView(R.id.message_time);
        TextView contentView = (TextView) holder.findView(R.id.message_content);
        View actionView = holder.findView(R.id.message_action);

        // Read and unread titles use different colours, so marking a message read and notifying
        // the adapter repaints the row.
        int colorRes = message.isRead() ? R.color.message_title_read : R.color.message_title_not_read;
        titleView.setTextColor(contentView.getResources().getColor(colorRes));
        timeView.setText(message.getTime());
        titleView.setText(message.getTitle());
        contentView.setText(message.getContent());

        // A new listener is set on every bind, so a reused row always acts on the message at its
        // current position.
        actionView.setOnClickListener(new MessageClickListener(this, message));
    }
}
