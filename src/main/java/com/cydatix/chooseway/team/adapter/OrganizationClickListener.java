/*
 * Handles a click on a team row: it opens NewOrganizationActivity from the adapter's context,
 * passing the team's identity as the "identity" extra.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Intent;
import android.view.View;

import com.cydatix.chooseway.team.activity.NewOrganizationActivity;
import com.cydatix.chooseway.team.model.oranization.OrgTeams;

class OrganizationClickListener implements View.OnClickListener {
    final OrgTeamsAdapter host;
    final OrgTeams teams;

    OrganizationClickListener(OrgTeamsAdapter adapter, OrgTeams team) {
        host = adapter;
        teams = team;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.getContext(), NewOrganizationActivity.class);
        intent.putExtra("identity", teams.getIdentity());
        host.getContext().startActivity(intent);
    }
}
