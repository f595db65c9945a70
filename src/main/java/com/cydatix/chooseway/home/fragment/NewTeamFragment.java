/*
 * Team tab that shows one of two layouts from a TeamPage: a new-team block with an icon, a title
 * and a PageItemAdapter list, or an old-team member list through MemberAdapter. onCreateView binds
 * the views, attaches both adapters, then requests the page from HomeApi. renderTeamPage picks the
 * layout, and it shows BaseFragment's errorPage when the page has neither part.
 */
package com.cydatix.chooseway.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseFragment;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.api.HomeApi;
import com.cydatix.chooseway.team.adapter.MemberAdapter;
import com.cydatix.chooseway.team.adapter.PageItemAdapter;
import com.cydatix.chooseway.team.model.page.TeamPage;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.widget.CircleView;

/**
 * 新团队
 */
public class NewTeamFragment extends BaseFragment {

    /**
     * Shown or hidden as a whole, opposite to oldTeamList, in renderTeamPage.
     */
    private LinearLayout newTeamLayout;

    private CircleView newTeamIcon;

    private TextView newTeamTitle;

    private ListView newTeamList;

    private ListView oldTeamList;

    private PageItemAdapter newTeamAdapter;

    private MemberAdapter oldTeamAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_new_team, container, false);

        initViews(view);

        setTitle(R.string.title_team);

        setStatusHeightMargin();

        bindViews(view);

        // The adapters must exist before the request, since renderTeamPage writes into them. They
        // must come after bindViews, which supplies the list views.
        setupAdapters();

        requestTeamPage();

        return view;
    }

    private void bindViews(View view) {
        newTeamLayout = (LinearLayout) view.findViewById(R.id.new_team_layout);
        newTeamIcon = (CircleView) view.findViewById(R.id.new_team_icon);
        newTeamTitle = (TextView) view.findViewById(R.id.new_team_title);
        newTeamList = (ListView) view.findViewById(R.id.new_team_list);
        oldTeamList = (ListView) view.findViewById(R.id.old_team_list);
    }

    private void setupAdapters() {
        newTeamAdapter = new PageItemAdapter(getHostActivity());

        oldTeamAdapter = new MemberAdapter(getHostActivity());

        newTeamList.setAdapter(newTeamAdapter);

        oldTeamList.setAdapter(oldTeamAdapter);
    }

    private void requestTeamPage() {
        HomeApi.getNewTeamHome(new TeamPageCallBack(this, new TeamPageReference(this)));
    }

    /**
     * The page must be non-null, since it is dereferenced directly. When both parts are present,
     * the new page wins and the old list is hidden.
     */
    void renderTeamPage(TeamPage page) {
        if (page.getNewPage() != null) { //新团队
            newTeamLayout.setVisibility(View.VISIBLE);
            oldTeamList.setVisibility(View.GONE);

            ImageHelper.loadIcon(newTeamIcon, page.getNewPage().getIcon());
            newTeamTitle.setText(page.getNewPage().getTitle());
            newTeamAdapter.setItems(page.getNewPage().getList());
        } else if (page.getOldPage() != null) { //老团队
            newTeamLayout.setVisibility(View.GONE);
            oldTeamList.setVisibility(View.VISIBLE);

            oldTeamAdapter.setItems(page.getOldPage().getMembers());
        }
        // With neither part, both layouts keep their previous visibility and only the error page
        // changes.
        if (page.getOldPage() == null && page.getNewPage() == null) {
            errorPage.setVisibility(View.VISIBLE);
        } else {
            errorPage.setVisibility(View.GONE);
        }
    }
}
