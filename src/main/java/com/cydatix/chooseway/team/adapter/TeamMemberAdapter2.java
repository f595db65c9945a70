/*
 * Binds TeamMember items to item_team_member_2 rows: the member name through HtmlParser, a
 * circular avatar through ImageHelper, and a right arrow that is shown only when isShowDetail is
 * true.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.TeamMember;
import com.cydatix.chooseway.team.widget.TagLayout;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.widget.CircleView;

public class TeamMemberAdapter2 extends ListDataAdapter<TeamMember>{
    public TeamMemberAdapter2(Context context) {
        super(context, R.layout.item_team_member_2);
    }
    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        TeamMember data=getItem(position);
        TextView  tvName=(TextView) viewHolder.findView(R.id.tv_name);
        TagLayout tlTag=(TagLayout) viewHolder.findView(R.id.tl_tag);
        CircleView loadIcon=(CircleView)viewHolder.findView(R.id.iv_icon);
        ImageView  ivRight=(ImageView) viewHolder.findView(R.id.iv_right);

        // The tag layout is always hidden on these rows.
        tlTag.setVisibility(View.GONE);

        tvName.setText(HtmlParser.parse(data.getMemberName()));
        ImageHelper.loadCircleImage(loadIcon, data.getMemberIcon());
        // The arrow's visibility is set on every bind, so it follows only the current member.
        ivRight.setVisibility(data.isShowDetail()?View.VISIBLE:View.GONE);

    }
}
