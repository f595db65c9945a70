/* Part of the local stand-in server (see LocalServer): home, messages, auth and server-driven pages endpoints. */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.ApiError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Each handler reads or changes the in-memory seed data held by State, so its answers depend on
 * seed.json and on earlier calls since the last reset. Components are handed out as full copies
 * made by live, with image paths prefixed by the address the app used. Edits to a reply therefore
 * never reach the seed.
 */
final class HomeEndpoints {

    /** Messages per page of the message centre and the notice lists. */
    static final int PAGE_SIZE = 10;

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    private HomeEndpoints() {
    }

    static void register(LocalServer server) {
        State state = server.state;

        // home header: the user's salary figures and a function link
        server.on("host_home_user_info", call -> perUser(state, "homeHeads", call.requireUser()));

        // mine header: the name is the real name once the user has one
        server.on("host_mine_user_info", call -> {
            JSONObject user = call.requireUser();
            JSONObject head = new JSONObject(true);
            head.putAll(perUser(state, "mineHeads", user));
            head.put("avatar", call.base + head.getString("avatar"));
            String realName = user.getString("realName");
            head.put("name", realName == null || realName.isEmpty() ? user.getString("username") : realName);
            head.put("userId", "ID:" + user.getString("userID"));
            return head;
        });

        server.on("host_module", call -> {
            call.requireUser();
            return page(state.data.getJSONArray("homeModules"), call.base);
        });

        server.on("host_home_mine_template", call -> {
            call.requireUser();
            return page(state.data.getJSONArray("mineModules"), call.base);
        });

        // a server-driven page by its id
        server.on("host_module_project", call -> {
            call.requireUser();
            JSONObject page = state.data.getJSONObject("pages").getJSONObject(call.get("unitSignificant"));
            if (page == null) {
                throw new ApiError("页面不存在");
            }
            return page(page.getJSONArray("userPage"), call.base);
        });

        // one component again, as JSON text, with its current data
        server.on("host_template_reload", call -> {
            JSONObject user = call.requireUser();
            JSONObject component = findComponent(state, call.get("baseId"));
            if (component == null) {
                throw new ApiError("组件不存在");
            }
            JSONObject reloaded = live(component, call.base);
            // the unread-message card counts the user's unread messages
            if ("unreadMessages".equals(reloaded.getString("key"))) {
                int unread = 0;
                for (Object item : state.list("messages")) {
                    JSONObject message = (JSONObject) item;
                    if (user.getString("userID").equals(message.getString("userID")) && !message.getBooleanValue("read")) {
                        unread++;
                    }
                }
                reloaded.getJSONObject("content").put("remind", unread == 0 ? "" : unread + "条未读");
            }
            return reloaded.toJSONString();
        });

        // options of a select whose items come from the server; data is the related field's value
        server.on("host_load_cache_dynamic", call -> {
            call.requireUser();
            JSONObject options = state.data.getJSONObject("selectOptions").getJSONObject(call.get("baseId"));
            if (options == null) {
                throw new ApiError("没有可选项");
            }
            JSONArray list = options.getJSONArray(call.get("data"));
            return list != null ? list : options.getJSONArray("");
        });

        // the home ad popup, unless the user has closed it
        server.on("host_get_activity", call -> {
            JSONObject user = call.requireUser();
            JSONObject activity = state.data.getJSONObject("activity");
            JSONObject reply = new JSONObject(true);
            reply.put("show", !closedActivities(state, user).contains(activity.getString("id")));
            reply.put("imgUrl", call.base + activity.getString("imgUrl"));
            // tapping the image opens the activity's page in the web dialog; closing it posts the id
            reply.put("action", "cw://adWeb/loadUrl?url=" + encode(call.base + activity.getString("page"))
                    + "&data=" + activity.getString("id"));
            return reply;
        });

        // the web dialog was closed: data names the activity, which no longer shows for this user
        server.on("host_close_activity", call -> {
            JSONObject user = call.requireUser();
            if (!closedActivities(state, user).contains(call.get("data"))) {
                closedActivities(state, user).add(call.get("data"));
            }
            return "";
        });

        server.on("host_message_list", call -> {
            JSONObject user = call.requireUser();
            List<JSONObject> mine = new ArrayList<>();
            for (Object item : state.list("messages")) {
                JSONObject message = (JSONObject) item;
                if (user.getString("userID").equals(message.getString("userID"))) {
                    mine.add(message);
                }
            }
            mine.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
            JSONObject reply = pageOf(mine, call.getInt("page", 1), "暂无消息");
            JSONArray list = new JSONArray();
            for (Object item : reply.getJSONArray("list")) {
                list.add(publicMessage((JSONObject) item));
            }
            reply.put("list", list);
            return reply;
        });

        // mark every message of the user read
        server.on("host_message_read", call -> {
            JSONObject user = call.requireUser();
            for (Object item : state.list("messages")) {
                JSONObject message = (JSONObject) item;
                if (user.getString("userID").equals(message.getString("userID"))) {
                    message.put("read", true);
                }
            }
            return "";
        });

        // one message; reading it marks it read
        server.on("host_notice_detail", call -> {
            JSONObject message = message(state, call.requireUser(), call.get("identity"));
            message.put("read", true);
            return publicMessage(message);
        });

        // announcements (type 1) and notifications (type 2) of the user's messages
        server.on("host_notice_list", call -> {
            JSONObject user = call.requireUser();
            List<JSONObject> notices = new ArrayList<>();
            for (Object item : state.list("messages")) {
                JSONObject message = (JSONObject) item;
                if (user.getString("userID").equals(message.getString("userID"))
                        && call.get("type").equals(message.getString("kind"))) {
                    JSONObject notice = new JSONObject(true);
                    notice.put("noticeId", message.getString("identity"));
                    notice.put("title", message.getString("title"));
                    notice.put("content", message.getString("content"));
                    notice.put("time", message.getString("time"));
                    notices.add(notice);
                }
            }
            notices.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
            JSONObject reply = pageOf(notices, call.getInt("page", 1), "");
            reply.put("hasMore", reply.remove("haveMore"));
            return reply;
        });

        // real-name check: a valid ID number not used by another user
        server.on("url_idcard_auth", call -> {
            JSONObject user = call.requireUser();
            String name = call.get("name").trim();
            String idCard = call.get("idCard").trim().toUpperCase();
            if (name.isEmpty()) {
                throw new ApiError("请输入姓名");
            }
            if (!validIdCard(idCard)) {
                throw new ApiError("身份证号码无效");
            }
            for (Object item : state.list("users")) {
                JSONObject other = (JSONObject) item;
                if (other != user && idCard.equalsIgnoreCase(other.getString("userCard"))) {
                    throw new ApiError("该身份证号已被认证");
                }
            }
            user.put("realName", name);
            user.put("userCard", idCard);
            boolean needPerfectInfo = state.data.getJSONObject("authInfos").get(user.getString("userID")) == null;
            user.put("realNameStep", needPerfectInfo ? 2 : 0);
            JSONObject reply = new JSONObject();
            reply.put("needPerfectInfo", needPerfectInfo);
            return reply;
        });

        // the complete-info form
        server.on("auth_status_url", call -> {
            call.requireUser();
            JSONObject form = state.data.getJSONObject("authForm");
            JSONObject reply = new JSONObject(true);
            reply.put("userPage", page(form.getJSONArray("userPage"), call.base).get("userPage"));
            reply.put("businessRestriction", form.getJSONArray("businessRestriction"));
            reply.put("attachData", form.getJSONObject("attachData"));
            return reply;
        });

        // the complete-info form submitted: each required field must hold a value matching its pattern
        server.on("user_auth_save_url", call -> {
            JSONObject user = call.requireUser();
            JSONArray results;
            try {
                results = JSON.parseArray(call.get("data"));
            } catch (RuntimeException e) {
                throw new ApiError("提交的数据有误");
            }
            JSONObject values = new JSONObject(true);
            collectValues(results, values);
            List<JSONObject> fields = new ArrayList<>();
            collectComponents(state.data.getJSONObject("authForm").getJSONArray("userPage"), fields);
            JSONObject info = new JSONObject(true);
            for (JSONObject field : fields) {
                String value = values.getString(field.getString("baseId"));
                if (value == null || value.isEmpty()) {
                    if (field.getBooleanValue("notNull")) {
                        throw new ApiError("请填写" + field.getString("title"));
                    }
                    continue;
                }
                String pattern = field.getString("pattern");
                if (pattern != null && !pattern.isEmpty() && !value.matches(pattern)) {
                    throw new ApiError(field.getString("title") + "不符合要求");
                }
                info.put(field.getString("key"), value);
            }
            state.data.getJSONObject("authInfos").put(user.getString("userID"), info);
            user.put("realNameStep", 0);
            return "";
        });
    }

    private static JSONObject perUser(State state, String name, JSONObject user) {
        JSONObject value = state.data.getJSONObject(name).getJSONObject(user.getString("userID"));
        if (value == null) {
            value = state.data.getJSONObject(name).getJSONObject("default");
        }
        return value;
    }

    private static JSONArray closedActivities(State state, JSONObject user) {
        JSONObject closed = state.data.getJSONObject("closedActivities");
        JSONArray list = closed.getJSONArray(user.getString("userID"));
        if (list == null) {
            list = new JSONArray();
            closed.put(user.getString("userID"), list);
        }
        return list;
    }

    /** A DynamicRestrict holding copies of the components. */
    private static JSONObject page(JSONArray components, String base) {
        JSONArray userPage = new JSONArray();
        for (Object item : components) {
            userPage.add(live((JSONObject) item, base));
        }
        JSONObject reply = new JSONObject(true);
        reply.put("userPage", userPage);
        return reply;
    }

    /** A copy of the component with its images served here. */
    private static JSONObject live(JSONObject component, String base) {
        JSONObject copy = JSON.parseObject(component.toJSONString());
        if (copy.containsKey("image")) {
            copy.put("image", base + copy.getString("image"));
        }
        JSONArray banners = copy.getJSONArray("banners");
        for (int i = 0; banners != null && i < banners.size(); i++) {
            banners.getJSONObject(i).put("image", base + banners.getJSONObject(i).getString("image"));
        }
        JSONArray children = copy.getJSONArray("children");
        if (children != null) {
            JSONArray liveChildren = new JSONArray();
            for (Object child : children) {
                liveChildren.add(live((JSONObject) child, base));
            }
            copy.put("children", liveChildren);
        }
        return copy;
    }

    private static JSONObject findComponent(State state, String baseId) {
        List<JSONObject> all = new ArrayList<>();
        collectComponents(state.data.getJSONArray("homeModules"), all);
        collectComponents(state.data.getJSONArray("mineModules"), all);
        collectComponents(state.data.getJSONObject("authForm").getJSONArray("userPage"), all);
        JSONObject pages = state.data.getJSONObject("pages");
        for (String id : pages.keySet()) {
            collectComponents(pages.getJSONObject(id).getJSONArray("userPage"), all);
        }
        for (JSONObject component : all) {
            if (baseId.equals(component.getString("baseId"))) {
                return component;
            }
        }
        return null;
    }

    private static void collectComponents(JSONArray components, List<JSONObject> into) {
        if (components == null) {
            return;
        }
        for (Object item : components) {
            JSONObject component = (JSONObject) item;
            into.add(component);
            collectComponents(component.getJSONArray("children"), into);
        }
    }

    /** The value of each submitted result by baseId: content (a select's chosen text), value or imageUrl. */
    private static void collectValues(JSONArray results, JSONObject into) {
        if (results == null) {
            return;
        }
        for (Object item : results) {
            JSONObject result = (JSONObject) item;
            Object value = result.get("content") != null ? result.get("content")
                    : result.get("value") != null ? result.get("value") : result.get("imageUrl");
            if (value instanceof JSONObject) {
                value = ((JSONObject) value).isEmpty() ? null : ((JSONObject) value).values().iterator().next();
            }
            if (value != null) {
                into.put(result.getString("baseId"), String.valueOf(value));
            }
            collectValues(result.getJSONArray("children"), into);
        }
    }

    /**
     * Pages count from 1, and a page of 0 or less is read as page 1. With 23 items, page 2 gives
     * items 10 to 19 with haveMore true (20 < 23), while page 5 gives an empty list with haveMore
     * false.
     */
    static JSONObject pageOf(List<JSONObject> all, int page, String emptyHint) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        JSONObject reply = new JSONObject(true);
        reply.put("list", new JSONArray(new ArrayList<Object>(all.subList(Math.min(from, all.size()),
                Math.min(from + PAGE_SIZE, all.size())))));
        reply.put("haveMore", from + PAGE_SIZE < all.size());
        reply.put("emptyHintText", emptyHint);
        return reply;
    }

    private static JSONObject message(State state, JSONObject user, String identity) {
        JSONObject message = state.find("messages", "identity", identity);
        if (message == null || !user.getString("userID").equals(message.getString("userID"))) {
            throw new ApiError("消息不存在");
        }
        return message;
    }

    private static JSONObject publicMessage(JSONObject message) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(message);
        copy.remove("userID");
        copy.remove("kind");
        return copy;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return id.charAt(17) == ID_CHECKS.charAt(sum % 11);
    }
}
