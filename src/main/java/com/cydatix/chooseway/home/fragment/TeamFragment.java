/*
 * Team tab showing the user's own team with its members and an organization entry, both from a
 * TeamHome fetched through HomeApi on every onResume. onCreate builds one SearchActionCallBack and
 * hands it to a TeamSearchFragment, so the search page and startSearch report through the same
 * object. bindViews wires the search entry, both containers and member taps to listeners holding
 * this fragment. renderTeamHome then shows or hides each section from the response.
 */
package com.cydatix.chooseway.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseFragment;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.api.HomeApi;
import com.cydatix.chooseway.team.FragmentCallBack;
import com.cydatix.chooseway.team.activity.OrganizationActivity;
import com.cydatix.chooseway.team.adapter.TeamMemberAdapter;
import com.cydatix.chooseway.team.fragment.TeamSearchFragment;
import com.cydatix.chooseway.team.model.LabelItem;
import com.cydatix.chooseway.team.model.MineTeamLabel;
import com.cydatix.chooseway.team.model.TeamHome;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.listener.ActivityStarterListener;

public class TeamFragment extends BaseFragment {

    private ImageView orgIcon;

    private ImageView teamIcon;

    private TextView teamTitle;

    private TextView orgTitle;

    private View orgContainer;

    private View teamContainer;

    private View searchEntry;

    ImageView headerIcon;

    TeamHome teamHome;

    ListView memberList;

    private TeamMemberAdapter memberAdapter;

    private TextView emptyText;

    /**
     * Created only if not yet set, so a repeated onCreate on this instance reuses it with the
     * fresh callback.
     */
    TeamSearchFragment searchFragment;

    View emptyContainer;

    private FragmentCallBack callBack;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Must run before setCallBack below, or the search fragment would receive a null callback.
        createCallBack();

        if (searchFragment == null) {
            searchFragment = new TeamSearchFragment();
        }

        searchFragment.setCallBack(callBack);
	}

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, each time showing the loading indicator.
        loadTeamHome();
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_team2, container, false);

		initViews(view);

        setTitle(R.string.title_team);

        bindViews(view);

		setStatusHeightMargin();

		return view;
	}

    private void bindViews(View view) {
        orgIcon = (ImageView) view.findViewById(R.id.org_icon);
        teamIcon = (ImageView) view.findViewById(R.id.team_icon);
        headerIcon = (ImageView) view.findViewById(R.id.header_icon);
        teamTitle = (TextView) view.findViewById(R.id.team_title);
        orgTitle = (TextView) view.findViewById(R.id.org_title);
        orgContainer = view.findViewById(R.id.org_container);
        teamContainer = view.findViewById(R.id.team_container);
        searchEntry = view.findViewById(R.id.my_organization);
        memberList = (ListView) view.findViewById(R.id.list_member);

        emptyContainer = view.findViewById(R.id.layout_empty);
        emptyText = (TextView) view.findViewById(R.id.txt_empty);
        // Two lines in two colours, built from HTML font markup.
        emptyText.setText(HtmlParser.parse("<font color='#999999'>您还没有团队成员</font><br/><font color='#FF4cb9ec'>快去招募吧！</font>"));

        memberAdapter = new TeamMemberAdapter(getContext());

        memberList.setAdapter(memberAdapter);

        searchEntry.setOnClickListener(new TeamFragmentClickListener(this));

        // renderOrganization replaces this listener with an ActivityStarterListener for
        // OrganizationActivity when an organization is present.
        orgContainer.setOnClickListener(new OpenOrganizationListener(this));

        // renderMyTeam makes this container unclickable when the team has no members.
        teamContainer.setOnClickListener(new ToggleVisibilityListener(this));

        memberList.setOnItemClickListener(new TeamMemberClickListener(this));
    }

    final void loadTeamHome() {
        showLoading();
        HomeApi.getTeamHome(new TeamHomeCallBack(this, new TeamHomeTypeReference(this)));
    }

    /**
     * A null response shows errorPage and leaves the sections as they were. Otherwise the search
     * entry follows isCanSearch and both sections are redrawn.
     */
    void renderTeamHome(TeamHome teamHome) {
        if (teamHome == null) {
            errorPage.setVisibility(View.VISIBLE);
        } else {
            errorPage.setVisibility(View.GONE);
            searchEntry.setVisibility(teamHome.isCanSearch() ? View.VISIBLE : View.GONE);
            renderMyTeam(teamHome.getMyTeam());
            renderOrganization(teamHome.getOrg());
        }
    }

    /**
     * A null team hides the team container. Otherwise the members go to the adapter. A null or
     * empty member list hides the list, shows the recruiting text with its own click listener and
     * makes the header unclickable; a non-empty list reverses all three.
     */
    private void renderMyTeam(MineTeamLabel myTeam) {
        if (myTeam != null) {
            teamContainer.setVisibility(View.VISIBLE);
            memberList.setVisibility(View.VISIBLE);
            teamTitle.setText(myTeam.getTitle());
            memberAdapter.replace(myTeam.getMembers());
            ImageHelper.loadIcon(teamIcon, myTeam.getIcon());
            if (myTeam.getMembers() == null || myTeam.getMembers().size() == 0) {
                teamContainer.setClickable(false);
                memberList.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setOnClickListener(new EmptyClickListener(this));
            } else {
                emptyText.setVisibility(View.GONE);
                memberList.setVisibility(View.VISIBLE);
                teamContainer.setClickable(true);
            }
        } else {
            teamContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A present organization shows its icon and title and opens OrganizationActivity on tap; null
     * hides the container.
     */
    private void renderOrganization(LabelItem item) {
        if (item != null) {
            orgContainer.setVisibility(View.VISIBLE);
            ImageHelper.loadIcon(orgIcon, item.getIcon());
            orgTitle.setText(item.getTitle());
            orgContainer.setOnClickListener(new ActivityStarterListener(getContext(), OrganizationActivity.class));
        } else {
            orgContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索
     */
    final void startSearch() {
        // Goes through the shared callback, the same object the search fragment received in
        // onCreate.
        callBack.onAction(FragmentCallBack.Action.SearchStart);
    }

    private void createCallBack() {
        callBack = new SearchActionCallBack(this);
    }
}
