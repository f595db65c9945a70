/*
 * Scrolls the school list to the first row for the letter touched on the side bar.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.widget.sortlist.LetterSelectedListener;

class SideBarTouchListener implements LetterSelectedListener {
    final AddSchoolActivity activity;

    SideBarTouchListener(AddSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterSelected(String s) {
        // 该字母首次出现的位置
        int position = activity.mAdapter.getPositionForSection(s.charAt(0));
        // A position of -1 means no row starts with that letter, so the list stays where it is. An
        // empty string would throw at charAt(0).
        if (position != -1) {
            activity.lvSchool.setSelection(position);
        }
    }
}
