/*
 * Binds RecruitRecord items to item_recruit_record rows. Name, phone, apply time and business
 * status are each passed through HtmlParser, and the head icon is loaded with ImageHelper when
 * there is one.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.RecruitRecord;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.helper.ImageHelper;

public class RecruitRecordAdapter extends ListDataAdapter<RecruitRecord>{
    public RecruitRecordAdapter(Context context) {
        super(context, R.layout.item_recruit_record);
    }
    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        RecruitRecord data=getItem(position);
        LinearLayout llNames=(LinearLayout)viewHolder.findView(R.id.ll_name);
        TextView tvName=(TextView) viewHolder.findView(R.id.tv_name);
        TextView tvPhone=(TextView) viewHolder.findView(R.id.tv_phone);
        TextView tvApplytime=(TextView) viewHolder.findView(R.id.tv_apply_time);
        TextView tvBusStatus=(TextView) viewHolder.findView(R.id.tv_bus_status);
        ImageView loadicon=(ImageView)viewHolder.findView(R.id.iv_head);
        // The text is set even for an empty name; the visibility check below then hides the field.
        tvName.setText(HtmlParser.parse(data.getName()));
        if (TextUtils.isEmpty(data.getName())) {
            tvName.setVisibility(View.GONE);
        }else {
            tvName.setVisibility(View.VISIBLE);
        }
        tvPhone.setText(HtmlParser.parse(data.getPhone()));
        tvApplytime.setText(HtmlParser.parse(data.getTime()));
        tvBusStatus.setText(HtmlParser.parse(data.getBusiness()));
        // Visibility is set in both branches, so the icon's state depends only on the current
        // item; without a URL the image is hidden and nothing is loaded.
        if(!TextUtils.isEmpty(data.getIcon())){
            ImageHelper.loadImage(loadicon, data.getIcon());
            loadicon.setVisibility(View.VISIBLE);
        }else {
            loadicon.setVisibility(View.GONE);
        }
    }

}
