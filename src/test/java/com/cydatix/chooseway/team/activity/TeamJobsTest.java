/*
 * Robolectric tests that open the team screens through app routes (AppStarter.open) or through
 * bare intents (start), against a local server that is reset and signed into before every test.
 * Each test waits with waitFor for asynchronous loads, taps rows and buttons, follows each started
 * screen with next, and then checks views, activity fields and the server records read back
 * through record. The static helpers keep no state of their own. Order matters around next: it
 * takes the next started intent off the screen's shadow, so whatever a test needs from that intent
 * must be peeked before next runs.
 */
package com.cydatix.chooseway.team.activity;

import static com.cydatix.chooseway.AppStarter.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.team.activity.recruit.RecruitRecordActivity;
import com.cydatix.chooseway.team.model.newschools.SortSchoolGroup;
import com.cydatix.component.widget.LoopView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The team jobs from the routes and screens that reach them, against the local
 * server's team of user 10001 (张伟, manager of 华北大区 t1; 王强 m4 is an agent two levels below).
 */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    /**
     * Runs before every test. The server is reset before the sign-in, so the session belongs to
     * the fresh server, and every count and record a test expects assumes the state that reset
     * produces.
     */
    @Before
    public void signIn() throws Exception {
        AppStarter.freshServer();
        AppStarter.signIn("10001");
    }

    /** An old screen nothing reaches, started by the host with its extras. */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        // Extras come as key and value pairs, so start(X.class, "member_id", "m2") puts one string
        // extra. An odd number of strings makes extras[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // AppStarter.start hands back a plain Activity. The cast checks that it is the requested
        // type and throws ClassCastException if it is not.
        return screen.cast(AppStarter.start(intent));
    }

    /** The screen the given one has started. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // Screens often start the next activity only after a server answer, so this polls with
        // peek, which leaves the intent queued. getNextStartedActivity then removes it, so a
        // second call to next on the same screen sees the intent started after it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class is compared by name before the intent is started, so a wrong route
        // fails on this assertion instead of on the cast below.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return screen.cast(AppStarter.start(intent));
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // runUntil gets a limit of 10000. A false result becomes an assertion failure, so a
        // condition that never holds ends the test instead of stalling it.
        assertTrue(AppStarter.runUntil(condition, 10000));
    }

    static int count(View list) {
        // Returns 0 for a missing view or a list whose adapter is not set yet, so waitFor
        // conditions can poll a screen before its data arrives without throwing. A view that is
        // not a ListView still throws ClassCastException.
        return list == null || ((ListView) list).getAdapter() == null ? 0 : ((ListView) list).getAdapter().getCount();
    }

    /** Taps a list row the way the list's own row view would take it. */
    static void tapRow(View list, int position) {
        ListView listView = (ListView) list;
        // The row is built fresh from the adapter instead of being read from the list's children,
        // so rows that are off screen can be tapped too. A list with an item click listener gets
        // the tap through performItemClick, using the position as the id; otherwise the click
        // listener the adapter put on the row handles it.
        View row = listView.getAdapter().getView(position, null, listView);
        if (listView.getOnItemClickListener() != null) {
            listView.performItemClick(row, position, position);
        } else {
            row.performClick();
        }
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String title(Activity activity) {
        return text(activity.findViewById(R.id.head_bar_title));
    }

    static JSONObject record(String list, String identity) throws Exception {
        // Finds, in the named list of the server state, the record whose "identity" field equals
        // the given value. Tests call put on it before opening a screen to change what that screen
        // should load, and read it after an action to check what the server stored.
        return AppStarter.server().state.find(list, "identity", identity);
    }

    /** Scrolls the list to its last row as a finger would, and lets it settle. */
    static void scrollToEnd(ListView list) throws Exception {
        // A smooth scroll runs over several frames. Ten idles of 100 ms move the main looper clock
        // on by a second, so the scroll and any end-of-list load it sets off get to run. An empty
        // adapter would make the target position -1.
        list.smoothScrollToPosition(list.getAdapter().getCount() - 1);
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The last dialog shown that holds the given view. */
    static Dialog dialog(int viewId) throws Exception {
        // A one-element array, because the lambda can only capture effectively final locals. The
        // loop keeps the last matching dialog in the order getShownDialogs returns them. Once a
        // dialog is found it stays found across polls.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }


    @Test
    public void teamTabShowsTheNewTeamMenuWhoseRowsOpenTheirScreens() throws Exception {
        // The second tab is clicked, then the test waits for the new team menu to fill with 8
        // rows. It checks that the old list is hidden, and that row 0 opens the organisation
        // screen for team t1.
        HomeActivity home = open("cw://public/home", HomeActivity.class);
        home.findViewById(R.id.second_tab).performClick(); // 团队
        waitFor(() -> count(home.findViewById(R.id.new_team_list)) == 8);
        View list = home.findViewById(R.id.new_team_list);
        assertEquals("华北大区 大区经理", text(home.findViewById(R.id.new_team_title)));
        assertEquals(View.GONE, home.findViewById(R.id.old_team_list).getVisibility());
        tapRow(list, 0);
        NewOrganizationActivity org = next(home, NewOrganizationActivity.class);
        assertEquals("t1", org.getIntent().getStringExtra("identity"));
    }

    @Test
    public void teamTabOfAnOldTeamListsTheMembersAndOpensTheirDetail() throws Exception {
        // Marking record m1 with teamPage "old" before the home screen opens should make the team
        // tab show the old member list. The route carries index=1 and no tab is clicked, so the
        // list is expected to fill without a tab click. Row 1 of that list is member m3.
        record("teamMembers", "m1").put("teamPage", "old");
        HomeActivity home = open("cw://public/home?index=1", HomeActivity.class);
        View list = home.findViewById(R.id.old_team_list);
        waitFor(() -> count(list) == 2);
        assertEquals(View.GONE, home.findViewById(R.id.new_team_layout).getVisibility());
        tapRow(list, 1);
        assertEquals("m3", next(home, NewMemberDetailActivity.class).getIntent().getStringExtra("identity"));
    }


    @Test
    public void organisationListsTeamsAndMembersAndOpensASubTeam() throws Exception {
        // At the top level team t1 shows 2 sub-teams and 1 direct member. Tapping sub-team 0 opens
        // a screen whose member list has 3 rows and whose team list is hidden.
        NewOrganizationActivity org = open("cw://team/organization?identity=t1", NewOrganizationActivity.class);
        View teams = org.findViewById(R.id.lv_teams);
        waitFor(() -> count(teams) == 2);
        assertEquals("华北大区", title(org));
        assertEquals(1, count(org.findViewById(R.id.lv_org_members)));
        tapRow(teams, 0);
        NewOrganizationActivity sub = next(org, NewOrganizationActivity.class);
        View members = sub.findViewById(R.id.lv_org_members);
        waitFor(() -> count(members) == 3);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int i = 0; i < 3; i++) { // 李娜 blue, 王强 and 陈静 green
            // Reads the laid-out children rather than getView, so the drawn logo backgrounds are
            // checked. Only the number of distinct colours is asserted (2 for 3 members), so the
            // check holds whichever exact colours the adapter uses.
            View logo = ((ListView) members).getChildAt(i).findViewById(R.id.tv_member_logo);
            colours.add(((GradientDrawable) logo.getBackground()).getColor().getDefaultColor());
        }
        assertEquals(2, colours.size());
        assertEquals(View.GONE, sub.findViewById(R.id.lv_teams).getVisibility());
        tapRow(members, 1);
        assertEquals("m4", next(sub, NewMemberDetailActivity.class).getIntent().getStringExtra("identity"));
    }


    @Test
    public void memberDetailShowsInfoAndFunctionsThatOpenTheirScreens() throws Exception {
        // Member m4 is expected to show 6 info rows and 2 function rows. The first function opens
        // campus allotment with the same identity. The call button starts an intent whose data is
        // a tel: URI holding the member's phone.
        NewMemberDetailActivity detail = open("cw://team/memberDetail?identity=m4", NewMemberDetailActivity.class);
        LinearLayout functions = (LinearLayout) detail.findViewById(R.id.ll_function_item);
        waitFor(() -> functions.getChildCount() == 2);
        assertEquals("王强", title(detail));
        assertEquals(6, ((LinearLayout) detail.findViewById(R.id.ll_base_item)).getChildCount());
        functions.getChildAt(0).performClick();
        assertEquals("m4", next(detail, AllotCampusActivity.class).getIntent().getStringExtra("identity"));
        detail.findViewById(R.id.btn_call).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:13800000004", shadowOf(detail).getNextStartedActivity().getDataString());

        // The same screen opened with superior=true for m1 hides the whole function block. The
        // wait is on the title because the info arrives asynchronously.
        NewMemberDetailActivity superior = open("cw://team/memberDetail?identity=m1&superior=true", NewMemberDetailActivity.class);
        waitFor(() -> "赵敏".equals(title(superior)));
        assertEquals(View.GONE, superior.findViewById(R.id.ll_function).getVisibility());
    }

    // paging

    @Test
    public void unassignedMembersLoadTheNextPageAtTheEndAndAgainAfterARefresh() throws Exception {
        // The list reaches 11 rows when page 1's last visible row asks for page 2. haveMore then
        // turns false, so page 2 is taken as the last one.
        NewTeamMemberActivity members = open("cw://team/members", NewTeamMemberActivity.class);
        ListView list = (ListView) members.findViewById(R.id.lv_members);
        // page 1 (10 rows) fits the default screen: its last row on screen asks for page 2
        waitFor(() -> count(list) == 11);
        assertFalse(members.haveMore);

        // Activating u12 on the server should add one row to page 2 on the next load, for 12 in
        // all.
        record("teamMembers", "u12").put("state", "active"); // one more meanwhile
        new MemberListListener(members).onRefresh(); // pull to refresh: page 1 again, then page 2
        // Each poll moves the selection to the last row, so the end-of-list request for page 2 is
        // made again after the refresh has reset the list. Row 11 must then be the newly activated
        // member.
        waitFor(() -> {
            list.setSelection(count(list) - 1);
            return count(list) == 12;
        });
        assertEquals("罗晋（待分配）", text(list.getAdapter().getView(11, null, list).findViewById(R.id.tv_member_title)));
    }


    @Test
    public void campusAllotmentDeletesTheSelectedSchoolsAndPicksACityToAddSchools() throws Exception {
        // Member m4 is expected to have 2 cities. The first city's school block holds 3 rows:
        // select-all plus two schools. Clicking the city header expands the block, and row 1
        // selects school s01.
        AllotCampusActivity campus = open("cw://team/changeSchool?identity=m4", AllotCampusActivity.class);
        ListView cities = (ListView) campus.findViewById(R.id.lv_allot);
        waitFor(() -> cities.getChildCount() == 2);
        View beijing = cities.getChildAt(0);
        LinearLayout schools = (LinearLayout) beijing.findViewById(R.id.ll_area_student);
        waitFor(() -> schools.getChildCount() == 3);
        beijing.findViewById(R.id.rl_area).performClick();
        assertEquals(View.VISIBLE, schools.getVisibility());
        schools.getChildAt(1).findViewById(R.id.rl_main_school).performClick();
        assertEquals("[s01]", campus.selectedIds.toString());

        // The first right-hand header view deletes the selection after the dialog's right button
        // confirms. The server then clears s01's member, and the city header's school count drops
        // by one.
        campus.getRightView().getChildAt(0).performClick(); // 删除
        dialog(R.id.right_button).findViewById(R.id.right_button).performClick();
        waitFor(() -> "".equals(record("teamSchools", "s01").getString("member")));
        waitFor(() -> "北京市（1所）".equals(text(cities.getChildAt(0).findViewById(R.id.tv_name))));

        campus.findViewById(R.id.btn_submit).performClick(); // 分配新校区: the province and city picker
        // The picker opens as a dialog. setCurrentItem only moves the wheel, so the test calls
        // pvOptions.onItemSelected(2) itself to load the cities of province 2. optionsCities fills
        // per province index, which is why the test waits for entry 2 before moving the city
        // wheel.
        Dialog picker = dialog(R.id.options_picker_wheel1);
        ((LoopView) picker.findViewById(R.id.options_picker_wheel1)).setCurrentItem(2);
        campus.pvOptions.onItemSelected(2); // the province wheel comes to rest on 河北省
        waitFor(() -> campus.optionsCities.get(2) != null);
        ((LoopView) picker.findViewById(R.id.options_picker_wheel2)).setCurrentItem(1);
        picker.findViewById(R.id.options_picker_submit).performClick();
        AddSchoolActivity add = next(campus, AddSchoolActivity.class);
        // The extra joins province, city and city id with commas, the same shape the addSchools
        // helper builds by hand. The title joins province and city with a hyphen.
        assertEquals("河北省,保定市,c1306", add.getIntent().getStringExtra("addSchool"));
        assertEquals("河北省-保定市", title(add));
    }

    /** The first city's school rows (select-all, 北大, 北航) once the campus screen has drawn them. */
    static LinearLayout firstCitySchools(AllotCampusActivity campus) throws Exception {
        // Waits for both city rows, then for the first city's 3 school rows, so callers can click
        // them at once.
        ListView cities = (ListView) campus.findViewById(R.id.lv_allot);
        waitFor(() -> cities.getChildCount() == 2);
        LinearLayout schools = (LinearLayout) cities.getChildAt(0).findViewById(R.id.ll_area_student);
        waitFor(() -> schools.getChildCount() == 3);
        return schools;
    }

    @Test
    public void campusSelectAllFollowsTheRowsAndASchoolInBusinessIsOnlyReleased() throws Exception {
        AllotCampusActivity campus = open("cw://team/changeSchool?identity=m4", AllotCampusActivity.class);
        LinearLayout schools = firstCitySchools(campus);
        // Select-all ticks both schools. Unticking school row 2 by hand must clear the select-all
        // box and leave only s01 selected.
        schools.getChildAt(0).findViewById(R.id.rl_main_school).performClick(); // 全选
        assertEquals("[s01, s02]", campus.selectedIds.toString());
        schools.getChildAt(2).findViewById(R.id.rl_main_school).performClick();
        assertFalse(((android.widget.CheckBox) schools.getChildAt(0).findViewById(R.id.item_chk)).isChecked());
        assertEquals("[s01]", campus.selectedIds.toString());

        // A school that still has business is not removed: the server marks it releasing and keeps
        // m4 as its member, and the row's status text changes instead.
        schools.getChildAt(2).findViewById(R.id.tv_school_delete).performClick(); // 北航 has business
        View status = schools.getChildAt(2).findViewById(R.id.tv_status);
        waitFor(() -> "有在途业务，释放中".equals(text(status)));
        assertTrue(record("teamSchools", "s02").getBooleanValue("releasing"));
        assertEquals("m4", record("teamSchools", "s02").getString("member"));
        // A school without business is removed at once. The block shrinks to 2 rows, and its id
        // leaves selectedIds as well, which ends up empty.
        schools.getChildAt(1).findViewById(R.id.tv_school_delete).performClick(); // 北大 goes at once
        waitFor(() -> schools.getChildCount() == 2);
        assertEquals("[]", campus.selectedIds.toString());
    }

    @Test
    public void campusSelectAllAfterARefreshHoldsEachSchoolOnce() throws Exception {
        AllotCampusActivity campus = open("cw://team/changeSchool?identity=m4", AllotCampusActivity.class);
        LinearLayout schools = firstCitySchools(campus);
        View first = schools.getChildAt(1);
        first.findViewById(R.id.rl_main_school).performClick(); // 北大
        // Refresh is driven through RefreshLoadListener directly. The wait needs both cities back
        // and a new row object at index 1, proving the rows were redrawn.
        new RefreshLoadListener(campus).onRefresh();
        waitFor(() -> ((ListView) campus.findViewById(R.id.lv_allot)).getChildCount() == 2
                && schools.getChildAt(1) != first); // drawn again, unticked
        schools.getChildAt(0).findViewById(R.id.rl_main_school).performClick(); // 全选
        // Select-all after the redraw must list each school once, so the s01 picked before the
        // refresh is not added a second time.
        assertEquals("[s01, s02]", campus.selectedIds.toString());
    }


    static AddSchoolActivity addSchools(String cityId) throws Exception {
        // Starts the add screen directly, with the comma-joined addSchool extra and member m4, and
        // waits until the adapter holds schools.
        AddSchoolActivity add = start(AddSchoolActivity.class, "addSchool", "北京市,北京市," + cityId, "identity", "m4");
        waitFor(() -> add.mAdapter.getCount() > 0);
        return add;
    }

    @Test
    public void addingSchoolsSelectsAllFreeOnesAndAllotsThemOnConfirm() throws Exception {
        AddSchoolActivity add = addSchools("c1101");
        TextView selectAll = (TextView) add.getRightView().getChildAt(0);
        // With nothing selected, submit only shows a toast, and no confirm dialog opens.
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择要分配的学校!", ShadowToast.getTextOfLatestToast());

        // Select-all flips the header label. After the confirm the screen finishes with RESULT_OK.
        selectAll.performClick();
        assertEquals("取消", text(selectAll));
        add.findViewById(R.id.btn_submit).performClick();
        dialog(R.id.right_button).findViewById(R.id.right_button).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // s04 to s06 are now m4's, while s03 stays with m5: select-all takes only schools that
        // nobody holds yet.
        for (String school : new String[]{"s04", "s05", "s06"}) {
            assertEquals("m4", record("teamSchools", school).getString("member"));
        }
        assertEquals("m5", record("teamSchools", "s03").getString("member"));
    }

    @Test
    public void schoolsGroupByLetterAndTheSideBarJumpsToALetter() throws Exception {
        AddSchoolActivity add = addSchools("c1101");
        // Concatenates each row's letter and title. The expected string shows rows sorted by
        // letter and then by title within a letter.
        String order = "";
        for (int i = 0; i < add.mAdapter.getCount(); i++) {
            order += add.mAdapter.getItem(i).getSpelling() + add.mAdapter.getItem(i).getTitle() + " ";
        }
        assertEquals("B北京大学 B北京航空航天大学 B北京师范大学 D对外经济贸易大学 Q清华大学 Z中国人民大学 ", order);
        // A letter with no rows gives -1.
        assertEquals(-1, add.mAdapter.getPositionForSection('C'));
        View sideBar = add.findViewById(R.id.sb_sidebar);
        // The bar is taken as 27 equal bands, and 16.5 lands mid-band in band 16 (counting from
        // 0), away from both band edges. Row 4 is the first row with that letter in the order
        // asserted above (indexes 0 to 2 share the first letter, 3 has the second).
        float y = sideBar.getHeight() * 16.5f / 27; // the letter Q
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals(4, add.lvSchool.getSelectedItemPosition());

        // A group with no sort character must compare below one whose character is A, so rows
        // without a letter come first.
        SortSchoolGroup noLetter = new SortSchoolGroup();
        SortSchoolGroup a = new SortSchoolGroup();
        a.setSortChar("A");
        assertTrue(new SchoolGroupComparator(add).compare(noLetter, a) < 0);
    }

    @Test
    public void schoolSelectionCountTurnsSelectAllBackAndForth() throws Exception {
        AddSchoolActivity add = addSchools("c1101");
        TextView selectAll = (TextView) add.getRightView().getChildAt(0);
        ListView list = add.lvSchool;
        // Rows 2, 3 and 5 are the free schools in the sorted order above. Ticking all of them by
        // hand must switch the label just as select-all does, and unticking row 3 switches it
        // back.
        for (int free : new int[]{2, 3, 5}) {
            list.getAdapter().getView(free, null, list).findViewById(R.id.rl_root).performClick();
        }
        assertEquals("取消", text(selectAll)); // every free school ticked by hand
        list.getAdapter().getView(3, null, list).findViewById(R.id.rl_root).performClick();
        assertEquals("全选", text(selectAll));
        selectAll.performClick();
        assertEquals("取消", text(selectAll));
        // Select-all clears only the rows it can change: free row 2 ends unselected, and taken row
        // 0 was never selected.
        selectAll.performClick();
        assertEquals("全选", text(selectAll));
        assertFalse(add.mAdapter.getItem(2).isSelected());
        assertFalse(add.mAdapter.getItem(0).isSelected()); // taken schools never change
        // Row 2's view is passed back in as convertView for row 0. Tapping it must act on row 0's
        // item, so the adapter is expected to rebind the click on reuse and not keep row 2's item.
        View reused = list.getAdapter().getView(2, null, list);
        list.getAdapter().getView(0, reused, list).findViewById(R.id.rl_root).performClick();
        assertFalse(add.mAdapter.getItem(2).isSelected()); // the taken school's row ticks nothing
    }


    @Test
    public void dismissionAfterConfirmEndsTheAgencyAndFreesTheSchools() throws Exception {
        NewMemberDetailActivity detail = open("cw://team/memberDetail?identity=m4", NewMemberDetailActivity.class);
        LinearLayout functions = (LinearLayout) detail.findViewById(R.id.ll_function_item);
        waitFor(() -> functions.getChildCount() == 2);
        // The second function asks for confirmation, naming the member in the message. After the
        // right button the server marks m4 dismissed and frees m4's school s08.
        functions.getChildAt(1).performClick(); // 办理离职
        Dialog confirm = dialog(R.id.message);
        assertEquals("确定为王强办理离职吗？", text(confirm.findViewById(R.id.message)));
        confirm.findViewById(R.id.right_button).performClick();
        waitFor(() -> "dismissed".equals(record("teamMembers", "m4").getString("state")));
        waitFor(() -> "".equals(record("teamSchools", "s08").getString("member")));

        // Reopened, the detail shows the contract state in info row 5 and hides the functions of a
        // dismissed member.
        NewMemberDetailActivity again = open("cw://team/memberDetail?identity=m4", NewMemberDetailActivity.class);
        LinearLayout infos = (LinearLayout) again.findViewById(R.id.ll_base_item);
        waitFor(() -> infos.getChildCount() == 6);
        assertEquals("已解约", text(infos.getChildAt(5).findViewById(R.id.tv_value)));
        assertEquals(View.GONE, again.findViewById(R.id.ll_function).getVisibility());
    }


    @Test
    public void recruitQrCodeEncodesTheServersInviteLink() throws Exception {
        com.cydatix.chooseway.team.activity.recruit.RecruitQRCodeActivity qr = open(
                "cw://recruit/QRcode?type=1&navTitle=%E6%8B%9B%E5%8B%9F%E4%BB%A3%E7%90%86",
                com.cydatix.chooseway.team.activity.recruit.RecruitQRCodeActivity.class);
        // Waits for the image, because the invite link comes from the server before the code is
        // drawn.
        ImageView image = (ImageView) qr.findViewById(R.id.qrcode_img);
        waitFor(() -> image.getDrawable() != null);
        assertEquals("招募代理", title(qr));
        assertEquals("我的邀请码：ZW10001", text(qr.findViewById(R.id.qrcode_title)));
        // The bitmap is decoded and compared with the full link, which holds the test server's
        // port and the invite code shown above it.
        assertEquals("http://127.0.0.1:" + AppStarter.server().port() + "/recruit/agent?code=ZW10001",
                decode(((BitmapDrawable) image.getDrawable()).getBitmap()));
        qr.getRightView().getChildAt(0).performClick(); // the function menu
        tapRow(dialog(R.id.listview).findViewById(R.id.listview), 0);
        assertEquals("注册 → 实名认证 → 学籍认证 → 完成", ShadowToast.getTextOfLatestToast());
        // Both the wall clock and the looper clock are moved past a second, so the next tap counts
        // whichever clock the screen's check reads.
        Thread.sleep(1100); // taps within a second of the last are dropped
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        qr.findViewById(R.id.assign_school).performClick();
        next(qr, RecruitRecordActivity.class);
    }

    static String decode(Bitmap bitmap) throws Exception {
        // Copies the ARGB pixels row by row (stride w) into a ZXing luminance source.
        // HybridBinarizer turns it into black and white, and MultiFormatReader tries its formats.
        // If no code is found it throws, failing the test.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText();
    }


    static ListView recordList(RecruitRecordActivity records, String tab) {
        // The two tabs are fragments told apart by their "tab_key" argument. Null means the
        // fragment is not attached yet, which the caller's wait polls through.
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (tab.equals(fragment.getArguments().getString("tab_key"))) {
                return (ListView) fragment.getView().findViewById(R.id.lvListView);
            }
        }
        return null;
    }

    @Test
    public void recruitRecordsListEachTabsRecordsAndPageAtTheEnd() throws Exception {
        RecruitRecordActivity records = open("cw://recruit/record", RecruitRecordActivity.class);
        TabLayout tabs = (TabLayout) records.findViewById(R.id.tablayout);
        // The tab count and both lists appear asynchronously, so all three are part of one wait
        // condition.
        waitFor(() -> tabs.getTabCount() == 2 && recordList(records, "doing") != null
                && count(recordList(records, "doing")) == 2);
        assertEquals("未完成", tabs.getTabAt(1).getText().toString());
        ListView done = recordList(records, "done");
        // The done tab's first page has 10 rows. One scroll to the end loads the last page of 1
        // more.
        waitFor(() -> count(done) == 10);
        scrollToEnd(done);
        waitFor(() -> count(done) == 11);
        scrollToEnd(done);
        assertEquals(11, count(done)); // the last page asks for no more
    }


    @Test
    public void leaveStatusShowsTheAnsweredApplicationAndCancelsIt() throws Exception {
        // One application with an answer makes the two-button bottom bar show and the single
        // cancel button hide. Cancelling finishes the screen and marks the server's first leave
        // record cancelled.
        ApplyStatusActivity status = open("cw://public/demissionStatus", ApplyStatusActivity.class);
        waitFor(() -> count(status.findViewById(R.id.lv_reason)) == 1);
        assertEquals(View.VISIBLE, status.findViewById(R.id.ll_dismission_bottom).getVisibility());
        assertEquals(View.GONE, status.findViewById(R.id.btn_single_cancel).getVisibility());
        status.findViewById(R.id.btn_apply_cancel).performClick();
        waitFor(status::isFinishing);
        assertEquals("cancelled", AppStarter.server().state.list("teamLeaves").getJSONObject(0).getString("state"));
    }

    @Test
    public void leaveApplicationNeedsAReasonThenShowsInTheStatusList() throws Exception {
        ApplyStatusActivity status = open("cw://public/demissionStatus", ApplyStatusActivity.class);
        ListView list = (ListView) status.findViewById(R.id.lv_reason);
        waitFor(() -> count(list) == 1);
        status.findViewById(R.id.btn_submit_again).performClick();
        // The request intent is peeked before next removes it, because receiveResult below needs
        // that same intent.
        Intent request = shadowOf(status).peekNextStartedActivity();
        DismissionApplyActivity apply = next(status, DismissionApplyActivity.class);
        // Submit without a reason only shows a toast. Row 1 of the reason dialog then fills
        // chooseReason.
        apply.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择离职理由", ShadowToast.getTextOfLatestToast());

        apply.findViewById(R.id.tv_choose_reason).performClick();
        ListView reasons = (ListView) dialog(R.id.listview).findViewById(R.id.listview);
        tapRow(reasons, 1);
        assertEquals("家庭原因", text(apply.chooseReason));
        ((TextView) apply.findViewById(R.id.et_details)).setText("回家照顾父母");
        apply.findViewById(R.id.btn_submit).performClick();
        waitFor(apply::isFinishing);
        assertEquals(2, AppStarter.server().state.list("teamLeaves").size());

        // The apply screen's result code is handed back to the status screen by hand. The status
        // screen then reloads, showing both applications and the single cancel button.
        shadowOf(status).receiveResult(request, shadowOf(apply).getResultCode(), null);
        waitFor(() -> count(list) == 2);
        assertEquals(View.VISIBLE, status.findViewById(R.id.btn_single_cancel).getVisibility());
    }

    // the old team screens

    @Test
    public void oldTeamTabSearchesTheMembersBelow() throws Exception {
        TeamHomeActivity home = start(TeamHomeActivity.class);
        // The old team home lists 2 members. my_organization brings up the search input, which
        // appears asynchronously.
        waitFor(() -> count(home.findViewById(R.id.list_member)) == 2);
        home.findViewById(R.id.my_organization).performClick();
        waitFor(() -> home.findViewById(R.id.search_input) != null);
        TextView input = (TextView) home.findViewById(R.id.search_input);
        input.setText("王");
        View results = home.findViewById(R.id.search_result);
        waitFor(() -> count(results) == 1);
        // The answer for the overwritten text must not replace the results shown for the final
        // text.
        input.setText("李"); // typed over before its answer comes: the answer is not shown
        input.setText("王");
        // The condition never holds, so this just runs the full 500 and lets any outstanding
        // answers arrive. Its result is not asserted.
        AppStarter.runUntil(() -> false, 500);
        tapRow(results, 0);
        assertEquals("m4", next(home, TeamMemberDetailActivity.class).getIntent().getStringExtra("member_id"));
    }

    @Test
    public void oldOrganisationTreeOpensItsNodesAndALeafOpensTheTeam() throws Exception {
        TeamHomeActivity home = start(TeamHomeActivity.class);
        // Waits on the section title, because the home screen fills it only after loading.
        waitFor(() -> "组织架构".equals(text(home.findViewById(R.id.org_title))));
        home.findViewById(R.id.org_container).performClick();
        OrganizationActivity org = next(home, OrganizationActivity.class);
        LinearLayout root = (LinearLayout) org.findViewById(R.id.org_root_view);
        waitFor(() -> root.getChildCount() == 1);
        // Clicking the single root node expands it into 2 children. The second child's title
        // carries its member count, and the first child is a leaf that opens the new organisation
        // screen for team t2.
        root.getChildAt(0).performClick();
        LinearLayout children = (LinearLayout) root.getChildAt(0).findViewById(R.id.child_container);
        waitFor(() -> children.getChildCount() == 2);
        assertEquals("天津团队（2人）", text(children.getChildAt(1).findViewById(R.id.title)));
        children.getChildAt(0).performClick();
        assertEquals("t2", next(org, NewOrganizationActivity.class).getIntent().getStringExtra("identity"));
    }

    @Test
    public void oldMemberDetailResignsAMemberWithAReason() throws Exception {
        // Member m2's detail shows 7 info rows, and info row 0 starts resignation.
        TeamMemberDetailActivity detail = start(TeamMemberDetailActivity.class, "member_id", "m2");
        View list = detail.findViewById(R.id.lv_person_info);
        waitFor(() -> count(list) == 7);
        assertEquals("城市经理", text(detail.findViewById(R.id.tv_position)));
        tapRow(list, 0); // 办理离职
        Dialog input = dialog(R.id.edit_dialog_edit);
        // Confirming with an empty reason keeps the dialog open and sends nothing. With a reason,
        // the screen finishes and the server stores the resigned state and the reason.
        input.findViewById(R.id.btn_edit_dialog_confirm).performClick();
        assertTrue(input.isShowing()); // no reason, no request
        ((TextView) input.findViewById(R.id.edit_dialog_edit)).setText("调往其他大区");
        input.findViewById(R.id.btn_edit_dialog_confirm).performClick();
        waitFor(detail::isFinishing);
        assertEquals("resigned", record("teamMembers", "m2").getString("state"));
        assertEquals("调往其他大区", record("teamMembers", "m2").getString("leaveReason"));
    }

    @Test
    public void oldOrganisationMembersOpenASubTeamsMembers() throws Exception {
        // The screen takes the org id, type and title as extras and lists 2 sub-teams and 1
        // member. Tapping sub-team 0 opens a member screen whose path joins parent and child
        // titles with '>'.
        SchoolMemberActivity org = start(SchoolMemberActivity.class, "orgId", "t1", "orgType", "team", "title", "华北大区");
        View teams = org.findViewById(R.id.school_teams_lv);
        waitFor(() -> count(teams) == 2);
        assertEquals(1, count(org.findViewById(R.id.school_members_lv)));
        tapRow(teams, 0);
        TeamMembersActivity members = next(org, TeamMembersActivity.class);
        assertEquals("华北大区>北京团队", text(members.findViewById(R.id.team_members_path_tv)));
        waitFor(() -> count(members.findViewById(R.id.lv_team_members)) == 2);
    }

    @Test
    public void oldManagedAreaListsTheSchoolsByCity() throws Exception {
        TeamManageAreaActivity area = start(TeamManageAreaActivity.class, "member_id", "m4");
        // m4's managed area has 2 entries, each a city and its schools joined by a full-width
        // colon.
        waitFor(() -> area.adapter.getCount() == 2);
        assertEquals("天津市：天津大学", area.adapter.getItem(1).getText());
    }

    @Test
    public void oldRecruitScreensShowTheRecruitRowsAndTheQrCode() throws Exception {
        // Two activities share the simple name RecruitQRCodeActivity. The fully qualified one is
        // in the recruit package; the unqualified one at the end is this package's older screen.
        RecruitActivity recruit = start(RecruitActivity.class);
        LinearLayout rows = (LinearLayout) recruit.findViewById(R.id.ll_container);
        waitFor(() -> rows.getChildCount() == 4);
        rows.getChildAt(0).performClick();
        next(recruit, com.cydatix.chooseway.team.activity.recruit.RecruitQRCodeActivity.class);

        RecruitQRCodeActivity qr = start(RecruitQRCodeActivity.class, "title", "代理");
        waitFor(() -> qr.qrCodeImg.getDrawable() != null);
        // The old screen's drawn code must decode to its own mUrl, and that URL must end with the
        // agent invite path and code.
        assertEquals(qr.mUrl, decode(((BitmapDrawable) qr.qrCodeImg.getDrawable()).getBitmap()));
        assertTrue(qr.mUrl.endsWith("/recruit/agent?code=ZW10001"));
    }
}
