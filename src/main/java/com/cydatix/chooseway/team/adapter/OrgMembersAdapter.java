/*
 * Binds each OrgMembers entry into item_organization_members the same way as a member row. The
 * round logo is tinted from the entry's colour string, and the logo text and title are parsed by
 * HtmlParser. A row click goes through OrgMembersClickListener to startMemberDetail, which opens
 * NewMemberDetailActivity with the entry's identity under the extra key "identity".
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.activity.NewMemberDetailActivity;
import com.cydatix.chooseway.team.model.oranization.OrgMembers;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;

public class OrgMembersAdapter extends ListDataAdapter<OrgMembers>{
    private Context context;

    public OrgMembersAdapter(Context context) {
        super(context, R.layout.item_organization_members);
        this.context = context;
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i) {
        OrgMembers members = getItem(i);

        TextView tvText = viewHolder.getView(R.id.tv_member_logo);
        TextView tvName = viewHolder.getView(R.id.tv_member_logo_text);
        TextView tvTitle = viewHolder.getView(R.id.tv_member_title);

        // Skipped when the colour is null, which leaves the background as it was. parseColor
        // throws IllegalArgumentException for a string it cannot read. mutate keeps the new tint
        // off other rows that share the drawable.
        if (members.getLogoColor() != null) {
            GradientDrawable shape = (GradientDrawable) tvText.getBackground().mutate();
            shape.setColor(Color.parseColor(members.getLogoColor()));
        }

        tvName.setText(HtmlParser.parse(members.getLogoText()));
        tvTitle.setText(HtmlParser.parse(members.getTitle()));

        viewHolder.getItemView().setOnClickListener(new OrgMembersClickListener(this, members));
    }

    /**
     * Starts the activity from the context given to the constructor.
     */
    void startMemberDetail(String identity) {
        Intent intent = new Intent(context, NewMemberDetailActivity.class);
        intent.putExtra("identity", identity);

        context.startActivity(intent);
    }
}
