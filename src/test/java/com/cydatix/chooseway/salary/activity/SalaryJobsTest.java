package com.cydatix.chooseway.salary.activity;

import static com.cydatix.chooseway.AppStarter.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.fragment.SalaryPageFragment;
import com.cydatix.chooseway.team.activity.recruit.RecruitQRCodeActivity;
import com.cydatix.component.widget.FlowLayout;
import com.cydatix.component.widget.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.concurrent.Callable;

/** The salary jobs from their routes (the home header's salaryAction and the rows' actions). */
@RunWith(RobolectricTestRunner.class)
public class SalaryJobsTest {

    /**
     * Reseeds first, then signs in 10001, the user whose data salary() reads.
     */
    @Before
    public void signIn() throws Exception {
        AppStarter.freshServer();
        AppStarter.signIn("10001");
    }

    /**
     * Class.cast throws ClassCastException when follow does not reach screen and returns another
     * activity, so a wrong screen fails here.
     */
    static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        return screen.cast(AppStarter.follow(from, screen, 3000, false));
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        assertTrue(AppStarter.runUntil(condition, 10000));
    }

    /** Lets pending answers arrive (for a request that must change nothing). */
    static void settle() throws Exception {
        // Asserts nothing itself; callers check afterwards that the extra steps changed no count
        // or record.
        for (int i = 0; i < 10; i++) {
            AppStarter.step();
        }
    }

    /** UrlDispatcher drops a throttled dispatch within a second of the last one. */
    static void clickThrottled(View view) throws Exception {
        // Waits 1100 ms, a little over the one-second throttle window, so the click is not
        // dropped.
        Thread.sleep(1100);
        view.performClick();
    }

    /** The list's last row came on screen: the refresh layout asks for the next page. */
    static void scrollToEnd(View refresh, ListView list) {
        // Reports the whole list as visible from position 0: with 5 rows, onScroll(list, 0, 5, 5)
        // puts the last row on screen.
        int count = list.getAdapter().getCount();
        ((RefreshLayout) refresh).onScroll(list, 0, count, count);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int rows(View root, int listId) {
        return ((ListView) root.findViewById(listId)).getAdapter().getCount();
    }

    /**
     * The server's salary data for user 10001, under the salary key of its state.
     */
    static JSONObject salary() throws Exception {
        return AppStarter.server().state.data.getJSONObject("salary").getJSONObject("10001");
    }

    /** The seed user's income of a month, from the records as the server dates them. */
    static String incomeOf(YearMonth month) throws Exception {
        // Sums the money of each record dated to the month; setScale(2) gives the two decimals the
        // screen shows, e.g. 160.6 becomes "160.60".
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : salary().getJSONArray("records")) {
            JSONObject record = (JSONObject) o;
            // A record's date is today minus daysAgo: on the 2nd of a month, daysAgo 3 falls in
            // the previous month.
            if (YearMonth.from(LocalDate.now().minusDays(record.getIntValue("daysAgo"))).equals(month)) {
                sum = sum.add(record.getBigDecimal("money"));
            }
        }
        return sum.setScale(2).toPlainString();
    }

    @Test
    public void homeShowsTheSumsAndWalksBackAndForthUpToTheServerMonth() throws Exception {
        SalaryHomeActivity home = open("cw://salary/main", SalaryHomeActivity.class);
        waitFor(() -> home.home != null);
        YearMonth now = YearMonth.now();
        assertEquals("160.60", text(home, R.id.tv_yesterday_money));
        assertEquals(incomeOf(now), text(home, R.id.tv_month_money));
        assertEquals(now + "月收入(元)", text(home, R.id.tv_month_title));
        // The chart holds seven points, and the last one has the money value shown.
        assertEquals(7, home.home.getChartList().size());
        assertEquals(160600, home.home.getChartList().get(6).getMoney());

        // A month after the current one is refused locally with a toast; the next steps go back
        // one month and then forward again, reloading each time.
        home.findViewById(R.id.tv_next_month).performClick();
        assertEquals(now.plusMonths(1) + "月数据还没出！", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.tv_last_month).performClick();
        waitFor(() -> text(home, R.id.tv_month_title).startsWith(now.minusMonths(1).toString()));
        assertEquals(incomeOf(now.minusMonths(1)), text(home, R.id.tv_month_money));
        home.findViewById(R.id.tv_next_month).performClick();
        waitFor(() -> text(home, R.id.tv_month_title).startsWith(now.toString()));
        assertEquals(incomeOf(now), text(home, R.id.tv_month_money));

        // Clicked throttled because the month clicks just before it went through the dispatcher's
        // window.
        clickThrottled(home.findViewById(R.id.tv_follow));
        assertEquals("收入按项目结算，次日更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextMonthAndHelpBeforeTheHomeHasLoadedDoNothing() throws Exception {
        SalaryHomeActivity home;
        // Clicks while the home answer is held back; after the block the wait lets every answer
        // in, and the absence of any toast shows next month and help did nothing.
        synchronized (AppStarter.server().state) { // the server answers nothing meanwhile
            home = Robolectric.buildActivity(SalaryHomeActivity.class).setup().get();
            assertNull(home.home);
            home.findViewById(R.id.tv_next_month).performClick();
            home.findViewById(R.id.tv_follow).performClick();
            // the previous month's answer may also come first
            home.findViewById(R.id.tv_last_month).performClick();
        }
        // An effectively final copy, so the lambda can read the activity.
        SalaryHomeActivity loaded = home;
        waitFor(() -> loaded.home != null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incomeListPagesFiltersByProjectAndSwitchesTabs() throws Exception {
        SalaryHomeActivity home = open("cw://salary/main", SalaryHomeActivity.class);
        waitFor(() -> home.home != null);
        home.findViewById(R.id.tv_yesterday_title).performClick();
        SalaryBonusActivity bonus = follow(home, SalaryBonusActivity.class);
        waitFor(() -> bonus.income != null);
        assertEquals("昨日个人收入(元)", text(bonus, R.id.bonus_title));
        assertEquals("133.00", text(bonus, R.id.bonus_money));
        ListView list = (ListView) bonus.findViewById(R.id.bonus_list);
        // The first page gives 5 rows and a scroll to the end brings 7; another scroll after the
        // last page must add nothing.
        assertEquals(5, list.getAdapter().getCount());
        scrollToEnd(bonus.refreshLayout, list);
        waitFor(() -> list.getAdapter().getCount() == 7);
        scrollToEnd(bonus.refreshLayout, list);
        settle();
        assertEquals(7, list.getAdapter().getCount());

        // the filter offers the projects of the answer: choose 手机卡 · 新卡开户
        bonus.getRightView().getChildAt(0).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView projects = (ListView) popup.findViewById(R.id.listView);
        // Row 1 of the filter popup is the project checked next; its first chip is chosen and
        // confirmed, which reloads the sum and the list for that project only.
        View row = projects.getAdapter().getView(1, null, projects);
        assertEquals("手机卡", ((TextView) row.findViewById(R.id.tvProject)).getText().toString());
        ((FlowLayout) row.findViewById(R.id.flowLayout)).getChildAt(0).performClick();
        popup.findViewById(R.id.viewConfirm).performClick();
        waitFor(() -> "60.00".equals(text(bonus, R.id.bonus_money)));
        assertEquals(2, list.getAdapter().getCount());

        // the other tab keeps the filter
        ((LinearLayout) bonus.findViewById(R.id.ll_prospective_types)).getChildAt(1).performClick();
        waitFor(() -> "9.60".equals(text(bonus, R.id.bonus_money)));
        assertEquals("昨日团队提成(元)", text(bonus, R.id.bonus_title));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void depositShowsItsEntriesWithTheBalanceAfterEach() throws Exception {
        SalaryHomeActivity home = open("cw://salary/main", SalaryHomeActivity.class);
        waitFor(() -> home.home != null);
        home.getRightView().getChildAt(0).performClick();
        SalaryDepositActivity deposit = follow(home, SalaryDepositActivity.class);
        waitFor(() -> deposit.deposit != null);
        assertEquals("130.00", text(deposit, R.id.deposit_money));
        ListView flow = (ListView) deposit.findViewById(R.id.deposit_flow);
        assertEquals(3, flow.getAdapter().getCount());
        // Row 0 is the newest entry; it shows its own change and the balance left after it.
        View newest = flow.getAdapter().getView(0, null, flow);
        assertEquals("-20.00", ((TextView) newest.findViewById(R.id.tv_flow_money)).getText().toString());
        assertEquals("余额 130.00", ((TextView) newest.findViewById(R.id.tv_balance)).getText().toString());
    }

    /** An income row's action opens its detail. */
    @Test
    public void incomeRowsOpenTheBonusDetailAndTheItemDetail() throws Exception {
        SalaryBonusActivity bonus = Robolectric.buildActivity(SalaryBonusActivity.class).setup().get();
        waitFor(() -> bonus.income != null);
        ListView list = (ListView) bonus.findViewById(R.id.bonus_list);
        // The third row's container carries the action that opens the bonus detail, whose six
        // items are checked by position.
        clickThrottled(list.getAdapter().getView(2, null, list).findViewById(R.id.rl_salary_flow_container));
        SalaryDetailActivity detail = follow(bonus, SalaryDetailActivity.class);
        waitFor(() -> detail.mAdapter.getCount() == 6);
        assertEquals("新卡开户", detail.mAdapter.getItem(2).getDesc());
        assertEquals("30.00元", detail.mAdapter.getItem(4).getDesc());

        ((LinearLayout) bonus.findViewById(R.id.ll_prospective_types)).getChildAt(1).performClick();
        waitFor(() -> "27.60".equals(text(bonus, R.id.bonus_money)));
        clickThrottled(list.getAdapter().getView(0, null, list).findViewById(R.id.rl_salary_flow_container));
        SalaryPerformanceActivity performance = follow(bonus, SalaryPerformanceActivity.class);
        waitFor(() -> performance.bonus != null);
        assertEquals("18.00", text(performance, R.id.performance_money));
        assertEquals("180.00", text(performance, R.id.tv_underling_money));
        assertEquals(2, performance.adapter.getCount());
    }

    @Test
    public void pagesByTypeHaveATabPerProjectAndPageToTheLastPage() throws Exception {
        SalaryPageActivity page = open("cw://salary/list?type=1&navTitle=个人收入", SalaryPageActivity.class);
        // Waits until all three tabs exist and the third has rows; each tab's header shows its own
        // count and total.
        waitFor(() -> page.fragments.size() == 3 && page.fragments.get(2).getView() != null
                && rows(page.fragments.get(2).getView(), R.id.list_view) > 0);
        SalaryPageFragment all = page.fragments.get(0);
        assertEquals("共15笔，合计404.00元", ((TextView) all.getView().findViewById(R.id.total_tv)).getText().toString());
        assertEquals("共6笔，合计163.50元",
                ((TextView) page.fragments.get(2).getView().findViewById(R.id.total_tv)).getText().toString());
        ListView list = (ListView) all.getView().findViewById(R.id.list_view);
        View refresh = all.getView().findViewById(R.id.swipe_target);
        assertEquals(5, list.getAdapter().getCount());
        scrollToEnd(refresh, list);
        waitFor(() -> list.getAdapter().getCount() == 10);
        // This flips the server's record for type 1 and then restores it, so the failed page is
        // asked for again and the list still reaches 15 rows.
        JSONObject type = AppStarter.server().state.find("salaryTypes", "type", "1");
        type.put("type", "0"); // the next page fails, and is asked for again after it
        scrollToEnd(refresh, list);
        settle();
        type.put("type", "1");
        scrollToEnd(refresh, list);
        waitFor(() -> list.getAdapter().getCount() == 15);
        // 15 is the last row, so this scroll must add nothing.
        scrollToEnd(refresh, list);
        settle();
        assertEquals(15, list.getAdapter().getCount());
    }

    /** The whole balance moves out once, and the history shows it. */
    @Test
    public void transferMovesTheBalanceOnceAndShowsInTheHistory() throws Exception {
        SalaryAmountActivity amount = open("cw://salary/rollOut", SalaryAmountActivity.class);
        waitFor(() -> amount.salaryAmount != null);
        assertEquals("106.00", text(amount, R.id.tv_money));
        // Submitting shows a success dialog with the amount moved; its button closes it and the
        // screen reloads to a zero balance.
        amount.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_money) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("106.00", ((TextView) success.findViewById(R.id.tv_money)).getText().toString());
        success.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "0.00".equals(text(amount, R.id.tv_money)));
        JSONArray transfers = salary().getJSONArray("transfers");
        assertEquals("106.00", transfers.getJSONObject(transfers.size() - 1).getString("money"));

        // With nothing left, the submit is refused by toast, and the count staying at 7 shows the
        // refusal added no transfer.
        amount.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "没有可转出的金额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, salary().getJSONArray("transfers").size());

        amount.getRightView().getChildAt(0).performClick();
        SalaryHistoryActivity history = follow(amount, SalaryHistoryActivity.class);
        waitFor(() -> history.findViewById(R.id.listView) != null && ((ListView) history.findViewById(R.id.listView)).getAdapter() != null);
        ListView list = (ListView) history.findViewById(R.id.listView);
        View first = list.getAdapter().getView(0, null, list);
        // The history's first row is the transfer just made, dated today.
        assertEquals(LocalDate.now().toString(), ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("106.00", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
    }

    /** Paging, then a month from the picker replaces the list with that month's first page. */
    @Test
    public void historyPagesThenAPickedMonthStartsOver() throws Exception {
        SalaryHistoryActivity history = open("cw://salary/record", SalaryHistoryActivity.class);
        ListView list = (ListView) history.findViewById(R.id.listView);
        // page 1 (5 rows) fits the screen: its last row on screen asks for page 2, the last one
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6 && !history.haveMore);
        assertEquals("累计转出：165.00元", text(history, R.id.tv_desc));

        // Counts and sums this month's transfers the same way incomeOf dates records, to predict
        // the picked month's rows and total.
        int inMonth = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : salary().getJSONArray("transfers")) {
            JSONObject transfer = (JSONObject) o;
            if (YearMonth.from(LocalDate.now().minusDays(transfer.getIntValue("daysAgo"))).equals(YearMonth.now())) {
                inMonth++;
                sum = sum.add(transfer.getBigDecimal("money"));
            }
        }
        history.getRightView().getChildAt(0).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.tvConfirm).performClick(); // the current month is preselected
        waitFor(() -> text(history, R.id.tv_desc).startsWith(YearMonth.now().toString()));
        // The picked month's text and row count replace the cumulative ones.
        assertEquals(YearMonth.now() + "转出：" + sum.setScale(2) + "元", text(history, R.id.tv_desc));
        assertEquals(inMonth, list.getAdapter().getCount());
    }

    /** A sum other than 100 is refused, a valid one (a blank counts 0) saved and shown. */
    @Test
    public void ratiosMustSumTo100AndSavedOnesShowAsTheNextRatios() throws Exception {
        SalaryRatioActivity ratio = open("cw://salary/commission", SalaryRatioActivity.class);
        waitFor(() -> ratio.salaryRatio != null);
        ratio.getRightView().getChildAt(0).performClick();
        SalaryRatioSetActivity set = follow(ratio, SalaryRatioSetActivity.class);
        ListView edits = (ListView) set.findViewById(R.id.lv_salary_ratio_set);
        // Three rows, all on screen, so child i is row i.
        assertEquals(3, edits.getChildCount());
        // The first try sums to 90 and must be refused; the second sums to 100 with the blank
        // counted as 0.
        String[][] tries = {{"50", "30", "10"}, {"50", "", "50"}};
        for (String[] values : tries) {
            for (int i = 0; i < 3; i++) {
                ((EditText) edits.getChildAt(i).findViewById(R.id.edt_ratio)).setText(values[i]);
            }
            set.getRightView().getChildAt(0).performClick();
            // On the refused try a dialog shows and, after settling, no ratios were saved.
            if (values[1].equals("30")) {
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                settle();
                assertTrue(salary().getJSONObject("ratios").isEmpty());
            }
        }
        waitFor(set::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        // Hands back the set screen's OK result, after which the ratio screen reloads and shows
        // the saved values as next ratios.
        shadowOf(ratio).receiveResult(set.getIntent(), Activity.RESULT_OK, null);
        ListView list = (ListView) ratio.findViewById(R.id.listView);
        waitFor(() -> ratio.salaryRatio.isBeChanging());
        String[] next = {"50%", "0%", "50%"};
        for (int i = 0; i < 3; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(next[i], ((TextView) row.findViewById(R.id.tv_next_ratio)).getText().toString());
        }
        assertFalse(salary().getJSONObject("ratios").isEmpty());

        // The submit button opens the recruit screen, whose title must show this user's invite
        // code.
        ratio.findViewById(R.id.tv_submit).performClick(); // 成员招募: the recruit code of type 0
        RecruitQRCodeActivity recruit = follow(ratio, RecruitQRCodeActivity.class);
        waitFor(() -> "我的邀请码：ZW10001".equals(text(recruit, R.id.qrcode_title)));
    }

    /** A list longer than the screen, seen from its end, is saved with each row under its own key. */
    @Test
    public void ratiosOfAListLongerThanTheScreenKeepTheirKeys() throws Exception {
        // Adds 12 rows to the template, and only the last of them has a nonzero ratio (7), so the
        // list reaches index 14 and runs past the screen.
        JSONArray template = AppStarter.server().state.list("salaryRatioTemplate");
        for (int i = 0; i < 12; i++) {
            template.add(JSONObject.parseObject("{\"key\":\"k" + i + "\",\"title\":\"队员" + i + "\",\"ratio\":\"" + (i == 11 ? 7 : 0) + "\"}"));
        }
        SalaryRatioActivity ratio = open("cw://salary/commission", SalaryRatioActivity.class);
        waitFor(() -> ratio.salaryRatio != null);
        ratio.getRightView().getChildAt(0).performClick();
        SalaryRatioSetActivity set = follow(ratio, SalaryRatioSetActivity.class);
        ListView edits = (ListView) set.findViewById(R.id.lv_salary_ratio_set);
        // After scrolling to the end the first visible row is past 0, so the child index no longer
        // equals the row position.
        edits.setSelection(14);
        settle();
        assertTrue(edits.getFirstVisiblePosition() > 0);
        ((EditText) edits.getChildAt(edits.getChildCount() - 1).findViewById(R.id.edt_ratio)).setText(""); // was 7
        set.getRightView().getChildAt(0).performClick();
        waitFor(set::isFinishing);
        // Reads the array under the first key of the saved ratios; row 0 keeps 60 and row 14 holds
        // 0.
        JSONArray saved = salary().getJSONObject("ratios").getJSONArray(salary().getJSONObject("ratios").keySet().iterator().next());
        assertEquals("60", saved.getJSONObject(0).getString("nextRatio"));
        assertEquals("0", saved.getJSONObject(14).getString("nextRatio"));
    }
}
