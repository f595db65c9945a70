/*
 * Shows a paged list of members through an OrgMembersAdapter inside a RefreshLayout. onCreate
 * requests page 1 with no search key. MemberListListener is registered on the RefreshLayout with
 * this activity for load events.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.adapter.OrgMembersAdapter;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.component.widget.RefreshLayout;

public class NewTeamMemberActivity extends BaseActivity {
    private ListView lv_members;

    RefreshLayout refreshLayout;

    OrgMembersAdapter memberAdapter;

    /**
     * Gates the requests for pages after the first; it starts true.
     */
    boolean haveMore = true;

    int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_team_member);
        setTitle(getString(R.string.team_org_members));
        initViews();
        initRefresh();
        loadMembers(currentPage, null);
    }

    private void initViews() {
        lv_members = (ListView) findViewById(R.id.lv_members);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        memberAdapter = new OrgMembersAdapter(this);
        lv_members.setAdapter(memberAdapter);
    }

    private void initRefresh() {
        refreshLayout.setOnLoadListener(new MemberListListener(this));
    }

    /**
     * Page 1 is always requested, and later pages only while haveMore is true. For example, page 3
     * with haveMore false sends nothing. The page number is passed along to AssignMemberCallback.
     */
    final void loadMembers(int page, String searchKey) {
        showLoading();
        if (page == 1 || haveMore) {
            TeamApi.searchAssignMembers(page, searchKey, new AssignMemberCallback(this,
                    new AssignMemberResultType(this), page));
        }
    }

}
