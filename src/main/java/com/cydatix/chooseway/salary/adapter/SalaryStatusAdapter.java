/*
 * Binds SalaryInfo items into item_salary_status rows. The title, money and status go through
 * HtmlParser, while the time is set as plain text.
 */
package com.cydatix.chooseway.salary.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.model.SalaryInfo;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;

public class SalaryStatusAdapter extends ListDataAdapter<SalaryInfo> {

    public SalaryStatusAdapter(Context context) {
        super(context, R.layout.item_salary_status);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // The item is read without a null check, so every position must hold an item.
        SalaryInfo salaryInfo = getItem(position);
        TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
        TextView tvTime = (TextView) holder.findView(R.id.tv_time);
        TextView tvMoney = (TextView) holder.findView(R.id.tv_money);
        TextView tvStatus = (TextView) holder.findView(R.id.tv_status);
        tvTitle.setText(HtmlParser.parse(salaryInfo.getTitle()));
        // The time is the only field set without HtmlParser.
        tvTime.setText(salaryInfo.getTime());
        tvMoney.setText(HtmlParser.parse(salaryInfo.getMoney()));
        tvStatus.setText(HtmlParser.parse(salaryInfo.getStatus()));
    }
}
