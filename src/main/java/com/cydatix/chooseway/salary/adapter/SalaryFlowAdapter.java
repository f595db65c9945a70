/*
 * Binds SalaryFlow items into item_salary_flow_details rows. Type, time, source and money go
 * through HtmlParser, the balance view appears only when there is a balance, and the arrow shows
 * only for items with an action. Each bind adds a FlowClickListener that reads the listener field
 * at click time. hideArrow changes arrowless rows from removing the arrow to keeping its space.
 */
package com.cydatix.chooseway.salary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.model.SalaryFlow;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;

public class SalaryFlowAdapter extends ListDataAdapter<SalaryFlow> {

    OnFlowClickListener listener;
    /**
     * Once hideArrow sets this to true, nothing in this class sets it back.
     */
    private boolean arrowHidden = false;

    public SalaryFlowAdapter(Context context) {
        super(context, R.layout.item_salary_flow_details);
    }

    public void hideArrow() {
        arrowHidden = true;
    }

    @SuppressWarnings("all")
    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        TextView tvTitle = (TextView) holder.findView(R.id.tv_flow_title);
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        TextView tvType = (TextView) holder.findView(R.id.tv_type);
        TextView tvTime = (TextView) holder.findView(R.id.tv_flow_time);
        TextView tvBalance = (TextView) holder.findView(R.id.tv_balance);
        TextView tvMoney = (TextView) holder.findView(R.id.tv_flow_money);
        ImageView ivArrow = (ImageView) holder.findView(R.id.iv_flow_arrow);
        RelativeLayout relativeLayout = (RelativeLayout) holder.findView(R.id.rl_salary_flow_container);

        SalaryFlow data = getItem(position);
        tvType.setText(HtmlParser.parse(data.getType()));
        tvTime.setText(HtmlParser.parse(data.getTime()));
        // Only null hides the balance. An empty string still shows an empty balance view.
        if (data.getBalance() == null) {
            tvBalance.setVisibility(View.GONE);
        } else {
            tvBalance.setText(HtmlParser.parse(data.getBalance()));
            // Made visible again explicitly, because a recycled row may have been set to GONE
            // earlier.
            tvBalance.setVisibility(View.VISIBLE);
        }
        tvName.setText(HtmlParser.parse(data.getSource()));
        tvMoney.setText(HtmlParser.parse(data.getMoney()));

        // Each bind creates a new listener that holds this row's item, so a recycled view reports
        // the item it currently shows.
        relativeLayout.setOnClickListener(new FlowClickListener(this, data));
        if (TextUtils.isEmpty(data.getAction())) {
            // INVISIBLE keeps the arrow's width, so the text sits where it does in rows that show
            // an arrow. GONE takes the arrow out of the layout.
            ivArrow.setVisibility(arrowHidden ? View.INVISIBLE : View.GONE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(OnFlowClickListener listener) {
        this.listener = listener;
    }
}
