/*
 * Binds Ratio items into item_ratio rows, showing the title, the current ratio and the next ratio,
 * each followed by a percent sign.
 */
package com.cydatix.chooseway.salary.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.model.Ratio;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;

public class RatioAdapter extends ListDataAdapter<Ratio> {

    public RatioAdapter(Context context) {
        super(context, R.layout.item_ratio);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        Ratio ratio = getItem(position);
        TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
        TextView tvRatio = (TextView) holder.findView(R.id.tv_current_ratio);
        TextView tvNextRatio = (TextView) holder.findView(R.id.tv_next_ratio);
        tvTitle.setText(ratio.getTitle());
        // Concatenation adds % straight after the value, so "12" shows as "12%".
        tvRatio.setText(ratio.getRatio() + "%");
        // In the format string, %% produces a literal percent sign, so "15" shows as "15%", the
        // same as the line above.
        tvNextRatio.setText(String.format("%s%%", ratio.getNextRatio()));
    }
}
