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
        return (o1 == null || o1.getSortChar() == null) ? "".compareTo(o2 == null || o2.getSortChar() == null ? "" : o2
                .getSortChar()) : o1.getSortChar().compareTo(o2 == null || o2.getSortChar() == null ? "" : o2.getSortChar());
    }
}
