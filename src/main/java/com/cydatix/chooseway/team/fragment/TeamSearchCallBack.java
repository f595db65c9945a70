/*
 * Receives the reply to a member search for one keyword. It stores the result list in the
 * fragment's cache under that keyword and shows it only if the search box still holds the same
 * trimmed text. A null page is dropped without caching, and a failure changes nothing on screen.
 */
package com.cydatix.chooseway.team.fragment;

import com.cydatix.chooseway.team.model.TeamMember;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

import java.lang.ref.SoftReference;
import java.util.List;

class TeamSearchCallBack extends HttpCallBack {
    final TeamSearchFragment fragment;
    final String keyword;

    TeamSearchCallBack(TeamSearchFragment fragment, TypeReference reference, String keyword) {
        super(reference);
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        PageList<TeamMember> page = (PageList<TeamMember>) response.getData();
        if (page == null) {
            return;
        }
        List<TeamMember> results = page.getList();
        // Held softly, so the garbage collector may clear it under memory pressure and
        // searchMembers then requests it again.
        fragment.cache.put(keyword, new SoftReference<List<TeamMember>>(results));
        // An answer that comes after the text has changed is only cached.
        if (keyword.equals(fragment.searchInput.getText().toString().trim())) {
            fragment.showResults(results);
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);

    }
}
