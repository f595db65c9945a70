/*
 * Draws profile rows for a list. Each row shows a title plus one of the following: an arrow, an
 * address, a photo or a plain value. isEnabled checks the same fields that bindViewHolder uses, so
 * a row can be tapped exactly when it has an image URL, an action or an address. The divider
 * height for each row comes from the item's offset, converted to pixels.
 */
package com.cydatix.chooseway.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

public class MemberUserInfoAdapter extends ListDataAdapter<MemberUserInfo>
{
    public MemberUserInfoAdapter(Context context)
	{
		super(context, R.layout.sub_view_item_member_info);
	}
	
	@Override
	public boolean isEnabled(int position)
	{
	    MemberUserInfo info = getItem(position);
	    // A row that has only a value returns false, so the list neither highlights it nor reports
	    // clicks on it.
	    return !TextUtils.isEmpty(info.getImgUrl()) || !TextUtils.isEmpty(info.getAction()) || info.getAddress()!= null;
	}

    @Override
    public void bindViewHolder(ViewHolder holder, int position)
    {
    	TextView tvTitle = (TextView) holder.findView(R.id.tv_left);
    	TextView tvValue = (TextView) holder.findView(R.id.tv_value);
    	ImageView ivPhoto = (ImageView) holder.findView(R.id.iv_photo);
    	ImageView ivArrow = (ImageView) holder.findView(R.id.iv_arrow);
    	MemberUserInfo info = getItem(position);
    	holder.getItemView().setBackgroundResource(R.anim.pub_item_bg);
    	// The title color is reset to black on every bind, because a reused row may still carry
    	// the red from a reduceStaff row.
    	tvTitle.setTextColor(Color.BLACK);
    	tvTitle.setText(info.getTitle());
    	View divider = holder.findView(R.id.divider);
    	// Copying the current layout params keeps the divider's other settings, and only the
    	// height changes.
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(divider.getLayoutParams());
    	params.height = ListHelper.toPixels(getContext(), info.getOffsetY());
    	divider.setLayoutParams(params);
    	// The branches run in order of priority: action, then address, then image, then plain
    	// value. A row with both an action and an image shows only the arrow.
    	if (!TextUtils.isEmpty( info.getAction())) {
    		ivArrow.setVisibility(View.VISIBLE);
            tvValue.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.GONE);
            if ("reduceStaff".equals(info.getAction())) {
            	tvTitle.setTextColor(getContext().getResources().getColor(R.color.title_red));
            }
		} else if (info.getAddress()!=null){
			ivArrow.setVisibility(View.VISIBLE);
			tvValue.setVisibility(View.VISIBLE);
			tvValue.setText(info.getAddress());
			ivPhoto.setVisibility(View.GONE);
		} else if (!TextUtils.isEmpty(info.getImgUrl()))
        {
            ivArrow.setVisibility(View.GONE);
            tvValue.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.VISIBLE);
            ImageHelper.loadImage(ivPhoto, info.getImgUrl());
        } else
        {
            ivArrow.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.GONE);
            tvValue.setText(info.getValue());
            // Values longer than 26 characters align left and shorter ones align right; for
            // example, a 30-character value starts at the left edge.
            tvValue.setGravity(info.getValue().length() > 26 ? Gravity.LEFT
					: Gravity.RIGHT);
        }
    }
}
