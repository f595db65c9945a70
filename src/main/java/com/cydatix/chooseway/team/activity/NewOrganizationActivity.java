/*
 * Lists an organization's teams and members in two ListViews. onCreate reads the "identity" extra,
 * attaches an OrgTeamsAdapter and an OrgMembersAdapter, then requests the data through
 * TeamApi.searchIdentityMembers. showOrganization takes the parsed OrgResult, titles the page and
 * fills each list.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.adapter.OrgMembersAdapter;
import com.cydatix.chooseway.team.adapter.OrgTeamsAdapter;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.chooseway.team.model.oranization.OrgResult;
import com.cydatix.component.helper.HtmlParser;

public class NewOrganizationActivity extends BaseActivity {
    private ListView lvTeam;
    private ListView lvMember;

    private OrgTeamsAdapter teamAdapter;
    private OrgMembersAdapter memberAdapter;

    private String identity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_organization);
        readIntent();
        initLists();
        // The first load sends no search key.
        loadOrganization(null);
        prepareUi();
    }

    private void prepareUi() {

    }

    private void readIntent() {
        identity = getIntent().getStringExtra("identity");
    }

    private void initLists() {
        lvTeam = (ListView) findViewById(R.id.lv_teams);
        lvMember = (ListView) findViewById(R.id.lv_org_members);

        teamAdapter = new OrgTeamsAdapter(this);
        lvTeam.setAdapter(teamAdapter);

        memberAdapter = new OrgMembersAdapter(this);
        lvMember.setAdapter(memberAdapter);
    }

    /**
     * Shows loading, then sends the identity and the optional search key. The reply is parsed by
     * OrgResultType and delivered to OrgResultCallback.
     */
    private void loadOrganization(String searchKey) {
        showLoading();
        TeamApi.searchIdentityMembers(identity, searchKey, new OrgResultCallback(this, new OrgResultType(this)));
    }


    void showOrganization(OrgResult result) {
        setTitle(HtmlParser.parse(result.getNavTitle()));
        // A list with no items is hidden rather than shown empty; when there are items, the
        // adapter receives the new list.
        if (result.getTeams() != null && result.getTeams().size() > 0) {
            lvTeam.setVisibility(View.VISIBLE);
            teamAdapter.setItems(result.getTeams());
        } else {
            lvTeam.setVisibility(View.GONE);
        }
        if (result.getMembers() != null && result.getMembers().size() > 0) {
            lvMember.setVisibility(View.VISIBLE);
            memberAdapter.setItems(result.getMembers());
        } else {
            lvMember.setVisibility(View.GONE);
        }

        // This is checked on the adapters, not on the result. The inherited empty hint appears,
        // with the server-supplied text, only when neither list holds anything. For example, 0
        // teams and 3 members leave the hint untouched.
        if ((teamAdapter.getCount() == 0) && (memberAdapter.getCount() == 0)) {
            emptyHint.setText(HtmlParser.parse(result.getEmptyHintText()));
            mEmpty.setVisibility(View.VISIBLE);
        }

    }

}
