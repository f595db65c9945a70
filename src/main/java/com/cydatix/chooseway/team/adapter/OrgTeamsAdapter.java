/*
 * Binds each OrgTeams entry into item_organization_members_teams. The title and description are
 * shown through HtmlParser, and a row click is handled by an OrganizationClickListener built from
 * this adapter and the entry.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.oranization.OrgTeams;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;

public class OrgTeamsAdapter extends ListDataAdapter<OrgTeams> {
    Context context;

    public OrgTeamsAdapter(Context context) {
        super(context, R.layout.item_organization_members_teams);
        this.context = context;
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i) {
        OrgTeams orgTeams = getItem(i);

        TextView tvTitle = viewHolder.getView(R.id.tv_member_title);
        TextView tvContent = viewHolder.getView(R.id.tv_memger_textview);
        tvTitle.setText(HtmlParser.parse(orgTeams.getTitle()));
        tvContent.setText(HtmlParser.parse(orgTeams.getDesc()));

        // A new listener is made on every bind, so a recycled row always points at the entry it
        // now shows.
        viewHolder.getItemView().setOnClickListener(new OrganizationClickListener(this, orgTeams));
    }
}
