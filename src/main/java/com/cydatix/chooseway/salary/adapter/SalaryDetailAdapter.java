/*
 * Binds SalaryDetail items into item_salary_details rows, rendering the title and the description
 * through HtmlParser.
 */
package com.cydatix.chooseway.salary.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.model.SalaryDetail;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;

public class SalaryDetailAdapter extends ListDataAdapter<SalaryDetail> {

    public SalaryDetailAdapter(Context context) {
        super(context, R.layout.item_salary_details);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        SalaryDetail salaryDetail = getItem(position);
        TextView tvTitle = (TextView) holder.findView(R.id.tv_detail_title);
        TextView tvDesc = (TextView) holder.findView(R.id.tv_desc);

        // A null item leaves the views as they are, so a recycled row keeps the text of the item
        // it showed before.
        if (salaryDetail != null) {
            tvTitle.setText(HtmlParser.parse(salaryDetail.getTitle()));
            tvDesc.setText(HtmlParser.parse(salaryDetail.getDesc()));
        }
    }
}
