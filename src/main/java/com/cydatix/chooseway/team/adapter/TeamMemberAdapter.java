/*
 * Binds each TeamMember into item_team_member_layout. The name goes through HtmlParser, the tags
 * go into the TagLayout, the icon is loaded into the round view, and a detail arrow appears only
 * when the member's flag asks for it. The target text and the right-hand frame are hidden on every
 * bind, whatever the member holds.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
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

public class TeamMemberAdapter extends ListDataAdapter<TeamMember>{

    public TeamMemberAdapter(Context context) {
        super(context, R.layout.item_team_member_layout);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i) {
        TeamMember member = getItem(i);
        TextView tvName = viewHolder.getView(R.id.tv_team_member_name);
        TagLayout tagLayout = viewHolder.getView(R.id.tag_layout);
        CircleView ivIcon = viewHolder.getView(R.id.iv_team_member_icon);
        ImageView ivDetail = viewHolder.getView(R.id.iv_team_member_right);
        TextView tvTarget = viewHolder.getView(R.id.tv_team_member_target);
        FrameLayout rlLayout = viewHolder.getView(R.id.rl_right_layout);
        tvName.setText(HtmlParser.parse(member.getMemberName()));
        tagLayout.setTags(member.getTags());

        // Hidden every time, so no member field affects these two views.
        tvTarget.setVisibility(View.GONE);
        rlLayout.setVisibility(View.GONE);



        // Set both ways on each bind, so a recycled row does not keep the previous member's arrow.
        ivDetail.setVisibility(member.isShowDetail()? View.VISIBLE : View.GONE);
        ImageHelper.loadImage(ivIcon, member.getMemberIcon());
    }
}
