/*
 * Binds BonusDetails items into item_bonus_details rows. Each bind fills the text views through
 * HtmlParser, hides tv_bonus, shows the arrow only for items that have an action, and gives the
 * row container a new BonusClickListener. Clicks reach callers through the listener field, which
 * BonusClickListener reads at click time.
 */
package com.cydatix.chooseway.salary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.model.BonusDetails;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;

public class BonusAdapter extends ListDataAdapter<BonusDetails> {

    /**
     * Package-private so that BonusClickListener can read it. While it is null, clicks do nothing.
     */
    OnBonusClickListener listener;

    public BonusAdapter(Context context) {
        super(context, R.layout.item_bonus_details);
    }

    @SuppressWarnings("all")
    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        RelativeLayout rlBonusContainer = (RelativeLayout) holder.findView(R.id.rl_bonus_container);
        TextView tvDate = (TextView) holder.findView(R.id.tv_date);
        TextView tvBonusFrom = (TextView) holder.findView(R.id.tv_bonus_from);
        TextView tvNextBonusTime = (TextView) holder.findView(R.id.tv_next_bonus_time);
        TextView tvSettlementTime = (TextView) holder.findView(R.id.tv_settlement_time);
        TextView tvBonus = (TextView) holder.findView(R.id.tv_bonus);
        TextView tvBonusAmount = (TextView) holder.findView(R.id.tv_bonus_amount);
        ImageView ivArrow = (ImageView) holder.findView(R.id.iv_bonus_arrow);

        BonusDetails bonusDetails = getItem(position);
        // The name goes into the next-bonus-time view and the order number into the
        // settlement-time view.
        tvNextBonusTime.setText(HtmlParser.parse(bonusDetails.getName()));
        tvSettlementTime.setText(HtmlParser.parse(bonusDetails.getOrderNum()));
        // Set on every bind, so a recycled row always has tv_bonus hidden.
        tvBonus.setVisibility(View.GONE);
        tvBonusFrom.setText(HtmlParser.parse(bonusDetails.getDesc()));
        tvBonusAmount.setText(HtmlParser.parse(bonusDetails.getMoney()));
        // Each bind creates a new listener that holds this row's item, so a recycled view reports
        // the item it currently shows.
        rlBonusContainer.setOnClickListener(new BonusClickListener(this, bonusDetails));
        // Rows without an action hide the arrow; otherwise it is shown.
        if (TextUtils.isEmpty(bonusDetails.getAction())) {
            ivArrow.setVisibility(View.GONE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Can be called after rows are bound, since the listener is read only when a row is clicked.
     */
    public void setListener(OnBonusClickListener listener) {
        this.listener = listener;
    }
}
