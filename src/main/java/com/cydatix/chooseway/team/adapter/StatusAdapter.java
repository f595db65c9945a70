/*
 * Binds Status entries into item_status: time, reason title and value, detail title and value,
 * plus an optional feedback block. Each feedback field is hidden when its value is null and shown
 * otherwise. The whole progress layout follows the feedback title alone. Every bind sets these
 * visibilities both ways, so a recycled row does not keep another entry's hidden fields.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.Status;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;

public class StatusAdapter extends ListDataAdapter<Status> {

    public StatusAdapter(Context context) {
        super(context, R.layout.item_status);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i) {
        Status status = getItem(i);

        TextView tvTime = viewHolder.getView(R.id.tv_add_time);
        TextView tvReasonT = viewHolder.getView(R.id.tv_reason_text);
        TextView tvReasonV = viewHolder.getView(R.id.tv_reason_value);
        TextView tvDetailT = viewHolder.getView(R.id.tv_detail_text);
        TextView tvDetailV = viewHolder.getView(R.id.tv_detail_value);
        TextView tvProgressT = viewHolder.getView(R.id.tv_feed_back_text);
        TextView tvProgressV = viewHolder.getView(R.id.tv_feed_back_value);

        LinearLayout layoutProgress = viewHolder.getView(R.id.ll_layout_progress);
        TextView tvFeedbackTime = viewHolder.getView(R.id.tv_feedback_time);
        TextView tvFeedbackTitle = viewHolder.getView(R.id.tv_feedback_person_title);
        TextView tvFeedbackName = viewHolder.getView(R.id.tv_feedback_person_name);

        tvTime.setText(status.getTime());
        tvReasonT.setText(status.getReasonTitle());
        tvReasonV.setText(status.getReasonValue());
        tvDetailT.setText(status.getDetailTitle());
        // setText still runs on a hidden view; TextView treats null text as empty, so the view is
        // cleared.
        tvFeedbackTime.setVisibility(status.getFeedbackTime() == null ? View.GONE : View.VISIBLE);
        tvFeedbackTime.setText(status.getFeedbackTime());
        tvFeedbackTitle.setVisibility(status.getFeedbackPersonTitle() == null? View.GONE : View.VISIBLE);
        tvFeedbackTitle.setText(status.getFeedbackPersonTitle());
        tvFeedbackName.setVisibility(status.getFeedbackPersonName() == null? View.GONE : View.VISIBLE);
        tvFeedbackName.setText(status.getFeedbackPersonName());
        // Only the detail value has its leading and trailing whitespace trimmed.
        tvDetailV.setText(status.getDetailValue().trim());
        tvProgressT.setVisibility(status.getFeedbackTitle() == null ? View.GONE : View.VISIBLE);
        tvProgressT.setText(status.getFeedbackTitle());
        tvProgressV.setVisibility(status.getFeedbackValue() == null ? View.GONE : View.VISIBLE);
        tvProgressV.setText(status.getFeedbackValue());
        // Example: a null feedback title with a non-null value hides both the title view and the
        // progress layout, while the value view is still marked visible.
        layoutProgress.setVisibility(status.getFeedbackTitle() == null ? View.GONE : View.VISIBLE);



    }
}
