/*
 * Binds a user's info rows into item_member_info and picks each row's look by its integer type.
 * Every bind first resets the shared state: divider height from the item's offset through
 * ListHelper.calcHeight, the cell background, a black title and a gray value colour. Because of
 * that reset, colours from an earlier type do not carry over to a recycled row. Types 1, 2, 4, 5
 * and 6 each set the arrow, value and icon visibility. Any other type leaves those three views as
 * the reused row had them.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.model.MemberUserInfo;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.helper.ListHelper;

public class MemberInfoAdapter extends ListDataAdapter<MemberUserInfo> {

    public MemberInfoAdapter(Context context) {
        super(context, R.layout.item_member_info);

    }

    @Override
    public void bindViewHolder(ViewHolder holder, int i) {
        MemberUserInfo info = getItem(i);
        RelativeLayout mainLayout =(RelativeLayout) holder.getView(R.id.rl_main_layout);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvValue = holder.getView(R.id.tv_user_info_value);
        ImageView ivIcon = holder.getView(R.id.iv_user_info_icon);
        ImageView ivArrow = holder.getView(R.id.iv_user_info_arrow);
        View divider = holder.getView(R.id.v_divider);
        // The new params take the divider's current width, and only the height is replaced with
        // the calculated value.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(divider.getLayoutParams());
        params.height = ListHelper.calcHeight(getContext(), info.getOffsetY());
        divider.setLayoutParams(params);
        mainLayout.setBackgroundResource(R.drawable.selector_cell_bg);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setText(info.getTitle());
        tvValue.setTextColor(getContext().getResources().
                getColor(R.color.text_color_gray_89));
        switch (info.getType()) {
            case 1:
                ivArrow.setVisibility(View.GONE);
                tvValue.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                // A 30-character value goes to the left; a value of 26 characters or fewer goes to
                // the right.
                tvValue.setText(info.getValue());
                // long values are left-aligned, short ones right-aligned
                tvValue.setGravity(info.getValue().length() > 26 ? Gravity.LEFT : Gravity.RIGHT);
                break;

            case 2:
                ivArrow.setVisibility(View.GONE);
                tvValue.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.VISIBLE);
                // The value is used only as the image URL here, and the value text is cleared.
                tvValue.setText("");
                ImageHelper.loadImage(ivIcon, info.getValue());
                break;

            // Replaces the gray colour set above with loan_note.
            case 4: // 显示带颜色的文案
                ivArrow.setVisibility(View.GONE);
                tvValue.setVisibility(View.VISIBLE);
                tvValue.setText(info.getValue());
                tvValue.setTextColor(getContext().getResources().getColor(R.color.loan_note));
                ivIcon.setVisibility(View.GONE);
                break;
            // Shows the plain value with no arrow or icon. Unlike type 1, this type does not set
            // gravity, so the row keeps whatever gravity it last had.
            case 5:

                ivArrow.setVisibility(View.GONE);
                tvValue.setVisibility(View.VISIBLE);
                tvValue.setText(info.getValue());
                ivIcon.setVisibility(View.GONE);
                break;
            // The only type that shows the arrow. An action of reduceStaff also turns the title
            // red, and the black reset at the top undoes that on the next bind.
            case 6:
                ivArrow.setVisibility(View.VISIBLE);
                tvValue.setVisibility(View.VISIBLE);
                tvValue.setText(info.getValue());
                ivIcon.setVisibility(View.GONE);
                if ("reduceStaff".equals(info.getAction())) {
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.tab_red));
                }
                break;
            default:
                break;
        }

    }
}
