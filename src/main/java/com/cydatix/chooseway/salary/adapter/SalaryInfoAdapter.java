/*
 * Binds SalaryInfo items into item_salary rows, showing the money and the time as plain text.
 */
package com.cydatix.chooseway.salary.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.model.SalaryInfo;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;

public class SalaryInfoAdapter extends ListDataAdapter<SalaryInfo> {

    public SalaryInfoAdapter(Context context) {
        super(context, R.layout.item_salary);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        final SalaryInfo info = getItem(position);
        TextView tvMoney = (TextView) holder.findView(R.id.tv_money);
        TextView tvTime = (TextView) holder.findView(R.id.tv_time);
        // Neither field goes through HtmlParser; each is passed to setText as it is.
        tvMoney.setText(info.getMoney());
        tvTime.setText(info.getTime());
    }

}
