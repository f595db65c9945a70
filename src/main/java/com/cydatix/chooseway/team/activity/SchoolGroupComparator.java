package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.newschools.SortSchoolGroup;

import java.util.Comparator;

/**
 * List数据按照首字母进行排序的Comparator<br>
 */
class SchoolGroupComparator implements Comparator {
    final AddSchoolActivity activity;

    SchoolGroupComparator(AddSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareGroups((SortSchoolGroup) o1,
                (SortSchoolGroup) o2);
    }

    public int compareGroups(SortSchoolGroup o1, SortSchoolGroup o2) {
        // A null group or null sortChar on either side compares as the empty string. For example,
        // null versus "B" gives a negative result, so such groups sort first.
        return sortKey(o1).compareTo(sortKey(o2));
    }

    private static String sortKey(SortSchoolGroup group) {
        return group == null || group.getSortChar() == null ? "" : group.getSortChar();
    }
}
