/*
 * Opens MessageDetailActivity for one message by its identity and marks an unread message read
 * locally.
 */
package com.cydatix.chooseway.home.adapter;

import android.content.Intent;
import android.view.View;

import com.cydatix.chooseway.home.activity.MessageDetailActivity;
import com.cydatix.chooseway.home.model.Message;

class MessageClickListener implements View.OnClickListener{

    final MessageAdapter adapter;
    final Message message;

    MessageClickListener(MessageAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.getContext(), MessageDetailActivity.class);
        intent.putExtra("noticeId", message.getIdentity());
        adapter.getContext().startActivity(intent);
        // Only the local object changes; the flag is set before notifyDataSetChanged so the row is
        // redrawn in the read colour, and an already read message causes no redraw.
        if (!message.isRead()) {
            message.setRead(true);
            adapter.notifyDataSetChanged();
        }
    }
}
