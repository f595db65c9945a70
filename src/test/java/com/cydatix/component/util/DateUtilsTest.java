/*
 * Robolectric tests of the DateUtils month helpers on yyyy-MM strings. isInvalidMonthRange is true
 * only when the start month comes after the end month, and getNextMonth and getPreviousMonth move
 * one month across year ends.
 */
package com.cydatix.component.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;

/** The month rules of the salary home: next month only while the server's month is later. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void monthRangeIsInvalidOnlyWhenTheStartIsAfterTheEnd() {
        assertTrue(DateUtils.isInvalidMonthRange("2016-12", "2016-11"));
        assertTrue(DateUtils.isInvalidMonthRange("2017-01", "2016-12"));
        assertFalse(DateUtils.isInvalidMonthRange("2016-11", "2016-11"));
        assertFalse(DateUtils.isInvalidMonthRange("2016-12", "2017-01"));
        // anything but yyyy-MM stands for the current month
        String next = YearMonth.now().plusMonths(1).toString();
        // A null start counts as the current month, which equals the end month and so is valid.
        assertFalse(DateUtils.isInvalidMonthRange(null, YearMonth.now().toString()));
        // 2016-1 is not yyyy-MM, so it counts as the current month. Next month is after it, which
        // makes the range invalid.
        assertTrue(DateUtils.isInvalidMonthRange(next, "2016-1"));
    }

    @Test
    public void nextAndPreviousMonthCrossTheYear() {
        assertEquals("2017-01", DateUtils.getNextMonth("2016-12"));
        // A full date still yields the month after its year and month.
        assertEquals("2016-12", DateUtils.getNextMonth("2016-11-15"));
        assertEquals("2015-12", DateUtils.getPreviousMonth("2016-01"));
    }
}
