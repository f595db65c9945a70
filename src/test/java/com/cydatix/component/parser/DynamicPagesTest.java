package com.cydatix.component.parser;

import static com.cydatix.chooseway.home.JobSteps.findText;
import static com.cydatix.chooseway.home.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.parser.Restrict.BinderRestrictCheck;
import com.cydatix.component.parser.Restrict.BinderRestrictRadio;
import com.cydatix.component.parser.Restrict.BinderRestrictRelation;
import com.cydatix.component.parser.Restrict.BinderRestrictRepeat;
import com.cydatix.component.parser.activity.PageActivity;
import com.cydatix.component.parser.activity.PreviewActivity;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.helper.DynamicHelper;
import com.cydatix.component.parser.helper.RestrictParser;
import com.cydatix.component.parser.model.bean.AttachPreview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DynamicPagesTest {

    /**
     * The local server from setUp; tests read and change its state.data to alter what the app is
     * served.
     */
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStarter.freshServer();
        AppStarter.signIn("10001");
    }

    PageActivity openPage(String id) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The page id goes into the cw link, with the title passed URL-encoded.
        UrlDispatcher.create(home).dispatch("cw://page/initWithPageId?id=" + id + "&title=%E6%8C%87%E5%8D%97", null);
        PageActivity page = (PageActivity) AppStarter.follow(home, PageActivity.class, 10000, false);
        // Waits for rows or a toast, because an unknown id gives only the toast and waiting on
        // rows alone would time out.
        waitUntil(() -> ((LinearLayout) page.findViewById(R.id.content)).getChildCount() > 0
                || ShadowToast.getTextOfLatestToast() != null, 10000);
        return page;
    }

    // A page by its id, with its title; an unknown id is refused
    @Test
    public void pageByIdShowsItsComponents() throws Exception {
        PageActivity page = openPage("guide");
        assertNotNull(findText(page.getWindow().getDecorView(), "指南"));
        assertNotNull(findText(page.getWindow().getDecorView(), "欢迎加入"));
        assertNotNull(findText(page.getWindow().getDecorView(), "了解收入构成"));

        // An unknown id leaves the content empty and only toasts.
        PageActivity missing = openPage("nothing");
        assertEquals(0, ((LinearLayout) missing.findViewById(R.id.content)).getChildCount());
        assertEquals("页面不存在", ShadowToast.getTextOfLatestToast());
    }

    // One view for each component type; the components marked reload take the server's data
    @Test
    public void everyComponentTypeRendersAndReloads() throws Exception {
        PageActivity page = openPage("components");
        // 15 rows, one for each component of this page, matching the 15 types parsed below.
        assertEquals(15, ((LinearLayout) page.findViewById(R.id.content)).getChildCount());
        for (String text : new String[]{"布局", "选项A", "在职", "条目", "已填内容", "13800000001", "2024-05-01",
                "上传图片", "CW000001", "通知内容", "业务说明"}) {
            assertNotNull(text, findText(page.getWindow().getDecorView(), text));
        }

        // The component JSON the server sends, taken from its state, so edits to it change the
        // next answer.
        JSONArray components = server.state.data.getJSONObject("pages").getJSONObject("components").getJSONArray("userPage");
        List<String> json = new ArrayList<>();
        for (Object component : components) {
            json.add(component.toString());
        }
        // Parsed again, apart from the screen, to get Dynamic objects whose views can be refreshed
        // and read.
        List<Dynamic> dynamics = new CWParser(page).parse(json);
        // Type codes in page order; the entries edited below are index 5 (type 50), 6 (51), 8 (53)
        // and 10 (58).
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 50, 51, 52, 53, 54, 58, 80, 81, 82, 84), types(dynamics));
        components.getJSONObject(5).put("content", "新内容");
        components.getJSONObject(6).put("content", JSON.parseObject("{\"b\":\"乙\"}"));
        components.getJSONObject(8).put("value", "2024-06-01");
        components.getJSONObject(10).put("content", "CW999999");
        // The edits above must be in place before this call, as each component asks the server
        // again.
        DynamicHelper.refresh(dynamics);
        // each component reloads with a request of its own; the answers come in any order
        assertTrue(waitUntil(() -> findText(dynamics.get(10).getDynamicView(), "CW999999") != null
                && findText(dynamics.get(5).getDynamicView(), "新内容") != null
                && findText(dynamics.get(6).getDynamicView(), "乙") != null
                && findText(dynamics.get(8).getDynamicView(), "2024-06-01") != null, 10000));
    }

    /**
     * Type codes of the parsed components, in list order.
     */
    static List<Integer> types(List<Dynamic> dynamics) {
        List<Integer> types = new ArrayList<>();
        for (Dynamic d : dynamics) {
            types.add(d.getType());
        }
        return types;
    }

    // The preview page shows the form's preview header and components
    @Test
    public void previewShowsTheFormsPreview() {
        // The attachData preview of authForm, turned into the bean the screen takes under the
        // preview extra.
        JSONObject attach = server.state.data.getJSONObject("authForm").getJSONObject("attachData");
        AttachPreview preview = JSON.parseObject(attach.getJSONObject("preview").toJSONString(), AttachPreview.class);
        Intent intent = new Intent().putExtra("info", "").putExtra("preview", preview);
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        assertEquals("紧急联系人复查", ((TextView) screen.findViewById(R.id.cw_ed_label)).getText().toString());
        assertEquals("请核对以下信息", ((TextView) screen.findViewById(R.id.cw_ed_title)).getText().toString());
        assertEquals(2, ((LinearLayout) screen.findViewById(R.id.content)).getChildCount());
        screen.findViewById(R.id.cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    // the restriction types: 1 at least N filled, 2 at least N filled and none wrong, 3 no two alike,
    // 4 relate (always passes its own check), 0 and unknown types give no restriction
    @Test
    public void restrictionTypesJudgeTheirFields() {
        // Used only as the parser's context.
        PreviewActivity context = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // Field a accepts digits only through its pattern; b and c have no pattern.
        List<Dynamic> inputs = new CWParser(context).parse(Arrays.asList(
                "{\"type\":50,\"baseId\":\"a\",\"title\":\"甲\",\"pattern\":\"\\\\d+\"}",
                "{\"type\":50,\"baseId\":\"b\",\"title\":\"乙\"}",
                "{\"type\":50,\"baseId\":\"c\",\"title\":\"丙\"}"));
        RestrictParser parser = new RestrictParser();
        // Type 0 and the unknown type 7 both parse to null, even with ids given.
        assertNull(parser.parser("{\"type\":0,\"idArray\":[]}"));
        assertNull(parser.parser("{\"type\":7,\"idArray\":[\"a\"]}"));
        // check needs both a and b filled; radio needs one of them filled and none wrong; repeat
        // keeps b and c apart; relate joins a and c.
        BinderRestrict check = bind(parser.parser("{\"type\":1,\"idArray\":[\"a\",\"b\"],\"notNullNumber\":2}"), inputs);
        BinderRestrict radio = bind(parser.parser("{\"type\":2,\"idArray\":[\"a\",\"b\"],\"notNullNumber\":1}"), inputs);
        BinderRestrict repeat = bind(parser.parser("{\"type\":3,\"idArray\":[\"b\",\"c\"]}"), inputs);
        BinderRestrict relate = bind(parser.parser("{\"type\":4,\"idArray\":[\"a\",\"c\"]}"), inputs);
        assertTrue(check instanceof BinderRestrictCheck && radio instanceof BinderRestrictRadio
                && repeat instanceof BinderRestrictRepeat && relate instanceof BinderRestrictRelation);

        // All fields empty: check reports EMPTY, while radio reports ERROR because it needs one
        // field filled.
        assertEquals(BinderRestrict.EMPTY, check.check());
        assertEquals(BinderRestrict.ERROR, radio.check());
        // Only a = 12: check fails with one of two filled, and radio passes with one valid field.
        type(inputs, "12", "", "");
        assertEquals(BinderRestrict.ERROR, check.check());
        assertEquals(BinderRestrict.SAFE, radio.check());
        // x1 breaks a's digit pattern, and b equals c: radio fails on the wrong field, and repeat
        // fails on the pair with a message naming both titles.
        type(inputs, "x1", "7", "7");
        assertEquals(BinderRestrict.ERROR, radio.check());
        assertEquals(BinderRestrict.ERROR, check.check()); // a wrong field does not count as filled
        assertEquals(BinderRestrict.ERROR, repeat.check());
        assertEquals("乙与丙不能相同!", repeat.getErrMsg());
        // a valid and b, c filled but different: every restriction passes.
        type(inputs, "12", "7", "8");
        assertEquals(BinderRestrict.SAFE, check.check());
        assertEquals(BinderRestrict.SAFE, repeat.check());
        assertEquals(BinderRestrict.SAFE, relate.check());
    }

    // short colours, the text input types, a local select after a clear, the send-code button
    @Test
    public void fieldsTakeTheirStylesKeepLocalOptionsAndSendTheCodeType() {
        PreviewActivity context = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        List<Dynamic> fields = new CWParser(context).parse(Arrays.asList(
                "{\"type\":1,\"baseId\":\"l\",\"title\":\"组\",\"titleColor\":\"#f60\",\"bgColor\":\"#eee\"}",
                "{\"type\":50,\"baseId\":\"p\",\"title\":\"密码\",\"userAction\":{\"valueType\":\"password\"}}",
                "{\"type\":50,\"baseId\":\"s\",\"title\":\"编号\",\"userAction\":{\"valueType\":\"string\"}}",
                "{\"type\":51,\"baseId\":\"e\",\"title\":\"学历\",\"canEdit\":true,\"value\":[{\"1\":\"本科\"},{\"2\":\"大专\"}]}",
                "{\"type\":52,\"baseId\":\"t\",\"title\":\"电话\",\"canEdit\":true,\"securityType\":2}"));
        // Short hex colours expand: #f60 becomes #ff6600 for the title, and #eee becomes #eeeeee
        // for its background.
        TextView title = (TextView) fields.get(0).getDynamicView().findViewById(R.id.item_title);
        assertEquals(Color.parseColor("#ff6600"), title.getCurrentTextColor());
        assertEquals(Color.parseColor("#eeeeee"), ((ColorDrawable) title.getBackground()).getColor());

        EditText password = (EditText) fields.get(1).getDynamicView().findViewById(R.id.value);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        EditText code = (EditText) fields.get(2).getDynamicView().findViewById(R.id.value);
        // valueType string gives a plain text input class.
        assertEquals(InputType.TYPE_CLASS_TEXT, code.getInputType() & InputType.TYPE_MASK_CLASS);

        fields.get(3).clear(); // as a check or radio item that is unticked clears its fields
        // After the clear, the select still lists the two options given in its own value.
        fields.get(3).getDynamicView().findViewById(R.id.item_select_value).performClick();
        assertEquals(2, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).getAdapter().getCount());

        View phone = fields.get(4).getDynamicView();
        ((EditText) phone.findViewById(R.id.item_telephone_et)).setText("13800000009");
        View send = phone.findViewById(R.id.send_sms);
        // With securityType 2 and a number typed, pressing send disables the button while the code
        // request is out.
        send.performClick();
        assertFalse(send.isEnabled()); // on its way
    }

    /**
     * Binds each field whose baseId the restriction lists, and returns the same restriction so
     * calls can be chained.
     */
    static BinderRestrict bind(BinderRestrict restrict, List<Dynamic> dynamics) {
        for (Dynamic d : dynamics) {
            if (restrict.contains(d.getBaseId())) {
                restrict.binderDynamic(d);
            }
        }
        return restrict;
    }

    /**
     * Puts the texts, in order, into the value boxes of the first inputs; fields past the last
     * text stay unchanged.
     */
    static void type(List<Dynamic> inputs, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            ((EditText) inputs.get(i).getDynamicView().findViewById(R.id.value)).setText(texts[i]);
        }
    }
}
