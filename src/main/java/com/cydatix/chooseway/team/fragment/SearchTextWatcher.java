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
        // Surrounding spaces are trimmed, so whitespace-only text searches the empty keyword and
        // also hides the empty hint.
        String s2 = s.toString().trim();
        if (s2.length() > 0) {
            fragment.searchMembers(s2);
        } else {
            fragment.searchMembers("");
            fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
