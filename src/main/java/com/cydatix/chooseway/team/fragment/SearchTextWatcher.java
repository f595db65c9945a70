/*
 * Runs a member search on each change of the search box with the trimmed text; blank input
 * searches with an empty keyword and also hides the empty-result view.
 */
package com.cydatix.chooseway.team.fragment;

import android.view.View;

import com.cydatix.component.listener.SimpleTextWatcher;

class SearchTextWatcher extends SimpleTextWatcher {

    final TeamSearchFragment fragment;

    SearchTextWatcher(TeamSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword = s.toString().trim();
        if (keyword.length() > 0) {
            fragment.searchMembers(keyword);
        } else {
            fragment.searchMembers("");
            fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
