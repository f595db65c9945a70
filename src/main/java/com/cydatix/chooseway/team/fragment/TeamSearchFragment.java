/*
 * Search screen for team members. Text typed in the box goes through SearchTextWatcher to
 * searchMembers, which either shows a cached list or asks TeamApi; the TeamSearchCallBack then
 * fills the cache and calls showResults. The cache maps each keyword to a soft reference of its
 * result list and lives until the fragment detaches. Tapping a result opens the member detail
 * screen with the member id. The clear button reports SearchEnd to the host callback and empties
 * the box.
 */
package com.cydatix.chooseway.team.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.cydatix.chooseway.BaseFragment;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.FragmentCallBack;
import com.cydatix.chooseway.team.adapter.TeamMemberAdapter;
import com.cydatix.chooseway.team.activity.TeamMemberDetailActivity;
import com.cydatix.chooseway.team.model.TeamMember;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.component.log.DebugLog2;
import com.cydatix.component.util.InputUtils;
import com.cydatix.component.widget.EditTextWithDelete;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamSearchFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    EditTextWithDelete searchInput;
    private Button clearButton;
    private ListView resultList;

    private TeamMemberAdapter resultAdapter;

    /**
     * Keyed by the exact trimmed keyword, including the empty string loaded when the view is
     * created; a cleared soft reference stays in the map until onDetach.
     */
    Map<String, SoftReference<List<TeamMember>>> cache = new HashMap<String, SoftReference<List<TeamMember>>>();

    private FragmentCallBack callBack;

    public void setCallBack(FragmentCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.team_search_fragment, container, false);
        initViews(fragmentView);
        initSearchViews(fragmentView);
        // Loads the unfiltered list at once; it runs after both init calls because searchMembers
        // and its callback use the views they set up.
        searchMembers("");
        return fragmentView;
    }

    private void initSearchViews(View fragmentView) {
        searchInput = (EditTextWithDelete) fragmentView.findViewById(R.id.search_input);
        clearButton = (Button) fragmentView.findViewById(R.id.search_clear);
        resultList = (ListView) fragmentView.findViewById(R.id.search_result);

        setClickListeners(clearButton);

        resultAdapter = new TeamMemberAdapter(getBaseActivity());

        resultList.setAdapter(resultAdapter);

        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        resultList.setOnItemClickListener(this);

        emptyHint.setText("没有找到相关结果");
        emptyView.setBackgroundColor(Color.WHITE);
    }


    private void setClickListeners(View... views) {
        for (View v : views) {
            v.setOnClickListener(this);
        }

    }


    // Shows cached results for the keyword if still available, otherwise requests them
    void searchMembers(String s) {
        emptyView.setVisibility(View.GONE);
        // A request goes out when the keyword was never searched or its soft reference was
        // cleared. An entry cached from a null list also reads as cleared and is requested again.
        // For example, typing "a" and then deleting back to "" shows the cached empty-keyword list
        // with no new request.
        if (cache.get(s) == null || cache.get(s).get() == null) {
            requestSearch(s);
        } else {
            showResults(cache.get(s).get());
        }
    }

    private void requestSearch(String s) {
        TeamApi.searchMembersBelow(s, new TeamSearchCallBack(this, new TeamMemberPageTypeReference(this), s));
    }

    void showResults(List<TeamMember> members) {
        // A null or empty list shows the empty view and clears the adapter, so old results never
        // stay beside the empty hint.
        if (members != null && members.size() > 0) {
            emptyView.setVisibility(View.GONE);
            resultAdapter.replace(members);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            resultAdapter.replace(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_clear:
                if (callBack != null) {
                    callBack.onAction(FragmentCallBack.Action.SearchEnd);
                }
                // Setting empty text fires SearchTextWatcher, which searches with the empty
                // keyword and hides the empty view.
                searchInput.setText("");
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes every item in the list's adapter is a TeamMember.
        TeamMember selectedItem = (TeamMember) parent.getAdapter().getItem(position);
        Intent intent = new Intent(getBaseActivity(), TeamMemberDetailActivity.class);
        intent.putExtra("member_id", selectedItem.getMemberId());

        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is shown on resume and hidden on pause, so it follows the fragment on and
        // off screen.
        InputUtils.showKeyboard(getBaseActivity(), searchInput);
    }


    @Override
    public void onPause() {
        super.onPause();
        InputUtils.hideKeyboard(getBaseActivity(), searchInput);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DebugLog2.log("search ondetach");
        // Because the cache is cleared here, a reattached fragment asks the server again for every
        // keyword.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
