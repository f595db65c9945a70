/*
 * Tests the home screen on a fresh server with user 10001 signed in: the tabs, header and modules,
 * and the message centre with paging, read marks and an expired session. It also covers message
 * detail with retry, the ad popup and its web dialog, and the message list screens. setUp and
 * tearDown flip the static BaseActivity.adDialogHasShow through reflection, so the ad popup shows
 * only in its own test. openHome starts from the launcher, message reads the server's copy of a
 * message, and dialog finds an added fragment of a given type on home. sessionEndsForOnePage
 * removes the user's token for one request and restores it once the expiry toast appears.
 */
package com.cydatix.chooseway.home.activity;

import static com.cydatix.chooseway.home.JobSteps.clickable;
import static com.cydatix.chooseway.home.JobSteps.findText;
import static com.cydatix.chooseway.home.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.fragment.MessageFragment;
import com.cydatix.chooseway.home.model.Message;
import com.cydatix.chooseway.user.activity.MineUserDetailActivity;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.parser.activity.PageActivity;
import com.cydatix.component.widget.dialog.ADImageDialog;
import com.cydatix.component.widget.dialog.WebDialog;

import java.lang.reflect.Field;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStarter.freshServer();
        AppStarter.signIn("10001");
        // The field is private and static, so it is set through reflection with a null target;
        // true keeps the popup from showing.
        Field shown = BaseActivity.class.getDeclaredField("adDialogHasShow");
        shown.setAccessible(true);
        shown.set(null, true); // the ad popup only in its own test
    }

    @After
    public void tearDown() throws Exception {
        Field shown = BaseActivity.class.getDeclaredField("adDialogHasShow");
        shown.setAccessible(true);
        // The static flag outlives the test, so it is reset to false to leave nothing suppressed.
        shown.set(null, false);
    }

    static HomeActivity openHome() throws Exception {
        // The launcher carries the signed-in start through to HomeActivity within 12000 ms.
        return (HomeActivity) AppStarter.follow(AppStarter.startLauncher(), HomeActivity.class, 12000, false);
    }

    JSONObject message(String identity) {
        return server.state.find("messages", "identity", identity);
    }

    // The three tabs, the home header and modules (the message card reloads), the mine tab
    @Test
    public void homeShowsHeaderReloadedModulesAndTheMineTab() throws Exception {
        HomeActivity home = openHome();
        View root = home.getWindow().getDecorView();
        // The unread count shows only after the home data has loaded, so once it appears the cards
        // are filled.
        assertTrue(waitUntil(() -> findText(root, "8条未读") != null, 10000));
        // the cover over the card leaves its text readable
        assertEquals(PixelFormat.TRANSPARENT, root.findViewById(R.id.cover_layout).getBackground().getCurrent().getOpacity());
        assertNotNull(findText(root, "128.50"));
        assertNotNull(findText(root, "收入明细"));

        home.findViewById(R.id.third_tab).performClick();
        // The third tab's tag is "mine".
        assertEquals("mine", home.tabHost.getCurrentTabTag());
        // the header and the modules come with requests of their own, in any order
        assertTrue(waitUntil(() -> findText(root, "张伟") != null && findText(root, "安全设置") != null, 10000));
        assertNotNull(findText(root, "城市经理    ID:10001"));
        // The mine header opens MineUserDetailActivity.
        home.findViewById(R.id.mine).performClick();
        assertEquals(MineUserDetailActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the route public/home with an index opens that tab
        UrlDispatcher.create(home).dispatch("cw://public/home?index=0", null);
        // The route only starts an intent, which Robolectric does not deliver. Passing it to
        // onNewIntent makes the same home handle it and switch to tab 0.
        home.onNewIntent(shadowOf(home).getNextStartedActivity());
        assertEquals(0, home.tabHost.getCurrentTab());
    }

    // The message card opens the centre; pages of 10, a read row stays read, all read
    @Test
    public void messageCentrePagesMarksOneAndAllRead() throws Exception {
        HomeActivity home = openHome();
        View root = home.getWindow().getDecorView();
        // The text can show before its row has a tap listener, so the wait is for clickable to
        // find a view that has one.
        assertTrue(waitUntil(() -> clickable(findText(root, "我的消息")) != null, 10000));
        Thread.sleep(1000); // a route's tap counts from a second (wall clock) after it is bound
        clickable(findText(root, "我的消息")).performClick();
        MessageCenterActivity centre = (MessageCenterActivity) AppStarter.follow(home, MessageCenterActivity.class, 10000, false);
        // The first page holds 10 messages, and hasMore reports that more remain.
        assertTrue(waitUntil(() -> centre.adapter.getCount() == 10, 10000));
        assertTrue(centre.hasMore);
        // The first load-more fails for lack of a token and must not advance the page; the next
        // call then asks for page 2, and the list reaches 12.
        sessionEndsForOnePage(centre.helper::onLoadMore);
        centre.helper.onLoadMore();
        assertTrue(waitUntil(() -> centre.adapter.getCount() == 12, 10000));
        assertFalse(centre.hasMore);
        centre.helper.onLoadMore(); // the last page: nothing more is asked
        // 12 messages at 10 a page make 2 pages; the extra call leaves currentPage at 2.
        assertEquals(2, centre.currentPage);

        Message m005 = centre.adapter.getItem(7);
        assertEquals("M005", m005.getIdentity());
        assertFalse(m005.isRead());
        ListView list = centre.findViewById(R.id.list_view);
        // The row's action view is built through the adapter and tapped. The item is marked read
        // locally at once, then the detail opens.
        centre.adapter.getView(7, null, list).findViewById(R.id.message_action).performClick();
        assertTrue(m005.isRead());
        AppStarter.follow(centre, MessageDetailActivity.class, 10000, false);
        // The server marks only M005 read; its neighbour M006 stays unread.
        assertTrue(waitUntil(() -> message("M005").getBooleanValue("read"), 10000));
        assertFalse(message("M006").getBooleanValue("read"));

        clickable(findText(centre.getWindow().getDecorView(), "全部已读")).performClick();
        assertTrue(waitUntil(() -> "消息全部已读".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(message("M012").getBooleanValue("read"));
        // After all are marked read, the list reloads from its first page: 10 rows, the top one
        // read.
        assertTrue(waitUntil(() -> centre.adapter.getCount() == 10 && centre.adapter.getItem(0).isRead(), 10000));
    }

    // A message's detail and its button; a failed load offers a retry
    @Test
    public void messageDetailShowsItsButtonAndRetries() throws Exception {
        HomeActivity home = openHome();
        // The route passes noticeId=M012 to MessageDetailActivity.
        UrlDispatcher.create(home).dispatch("cw://notification/detail?noticeId=M012", null);
        MessageDetailActivity detail = (MessageDetailActivity) AppStarter.follow(home, MessageDetailActivity.class, 10000, false);
        View root = detail.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "第12条消息的内容。") != null, 10000));
        // The same one-second wait as for the message card, so the button's route accepts the tap.
        Thread.sleep(1000);
        findText(root, "查看指南").performClick();
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), page.getComponent().getClassName());
        // The button opens PageActivity with the page id "guide".
        assertEquals("guide", page.getStringExtra("id"));

        Intent missing = new Intent(home, MessageDetailActivity.class).putExtra("noticeId", "M099");
        // No message M099 exists yet, so the load fails and the error page shows.
        MessageDetailActivity failed = Robolectric.buildActivity(MessageDetailActivity.class, missing).setup().get();
        View error = failed.findViewById(R.id.error_page);
        assertTrue(waitUntil(() -> error.getVisibility() == View.VISIBLE, 10000));
        // The clone leaves M001 unchanged while the copy takes the new identity and title; adding
        // it to the server's list lets the retry find it.
        JSONObject late = (JSONObject) message("M001").clone();
        late.put("identity", "M099");
        late.put("title", "补发的消息");
        server.state.list("messages").add(late);
        failed.findViewById(R.id.error_reload).performClick();
        assertTrue(waitUntil(() -> findText(failed.getWindow().getDecorView(), "补发的消息") != null, 10000));
        assertEquals(View.GONE, error.getVisibility());
    }

    // The ad popup opens the web dialog; closing it posts the activity, which then stays away
    @Test
    public void adPopupOpensTheWebDialogWhoseCloseIsRemembered() throws Exception {
        Field shown = BaseActivity.class.getDeclaredField("adDialogHasShow");
        shown.setAccessible(true);
        // setUp set the flag, so it is cleared here to let the popup show in this test.
        shown.set(null, false);
        HomeActivity home = openHome();
        assertTrue(waitUntil(() -> dialog(home, ADImageDialog.class) != null, 10000));
        ADImageDialog ad = dialog(home, ADImageDialog.class);
        ad.findViewById(R.id.id_img_ad).performClick();
        assertTrue(waitUntil(() -> dialog(home, WebDialog.class) != null, 10000));
        WebDialog web = dialog(home, WebDialog.class);
        web.findViewById(R.id.id_close).performClick();
        // Closing the web dialog records the activity for user 10001 under closedActivities.
        assertTrue(waitUntil(() -> server.state.data.getJSONObject("closedActivities").getJSONArray("10001").size() > 0, 10000));
        assertEquals("spring2024", server.state.data.getJSONObject("closedActivities").getJSONArray("10001").get(0));

        // The flag is cleared again, so only the stored close can keep the popup off the next
        // home.
        shown.set(null, false);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(waitUntil(() -> findText(again.getWindow().getDecorView(), "128.50") != null, 10000));
        // This always returns false after 500 ms; it only gives the popup time to appear if it
        // were going to.
        waitUntil(() -> false, 500);
        assertNull(dialog(again, ADImageDialog.class));
    }

    static <T extends Fragment> T dialog(HomeActivity home, Class<T> type) {
        // Returns the first added fragment of the type, or null while none is added.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The load-more fails as the session has ended; the page it asked for is asked for again after. */
    static void sessionEndsForOnePage(Runnable loadMore) throws Exception {
        JSONObject me = AppStarter.server().state.find("users", "userID", "10001");
        String token = me.getString("token");
        // Without a token, the next request fails as expired. The token is put back only after the
        // toast is seen, so later requests succeed.
        me.remove("token");
        loadMore.run();
        assertTrue(waitUntil(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()), 10000));
        me.put("token", token);
    }

    // MessageActivity (apiVersion 5) and MessageFragment (notices of one type) as screens
    @Test
    public void messageActivityAndFragmentListTheUsersMessages() throws Exception {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The screen is refreshed by hand, then loads 10 messages and, after the failed page, 12.
        messages.helper.onRefresh();
        assertTrue(waitUntil(() -> messages.adapter.getCount() == 10, 10000));
        assertTrue(messages.hasMore);
        sessionEndsForOnePage(messages.helper::onLoadMore);
        messages.helper.onLoadMore();
        assertTrue(waitUntil(() -> messages.adapter.getCount() == 12, 10000));

        MessageFragment notices = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt("type", 1);
        notices.setArguments(args);
        // commitNow adds the fragment at once, so its view exists for the next line; type 1 in the
        // arguments selects its notices.
        messages.getSupportFragmentManager().beginTransaction().add(android.R.id.content, notices).commitNow();
        ListView list = notices.getView().findViewById(R.id.lvListView);
        // The list shows the 4 notices of type 1.
        assertTrue(waitUntil(() -> list.getAdapter().getCount() == 4, 10000));
        // Tapping row 0 starts the detail with noticeId M012.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals("M012", detail.getStringExtra("noticeId"));
    }
}
