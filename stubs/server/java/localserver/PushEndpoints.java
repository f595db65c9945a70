/* Part of the local stand-in server (see LocalServer): push, location, posters and update endpoints. */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.ApiError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Devices, tags, location tasks and the update offer all live in State's seed data. A device's
 * tags change only when it reports a successful change, so each bind answers with the difference
 * between the user's tags and the tags last reported.
 */
final class PushEndpoints {

    private PushEndpoints() {
    }

    static void register(LocalServer server) {
        State state = server.state;

        // push bind: the user's tags against the tags the device last reported as set
        server.on("urlDeviceTokenUpload", call -> {
            JSONObject user = call.requireUser();
            JSONObject device = device(state, call.get("deviceToken"), true);
            device.put("userID", user.getString("userID"));
            List<String> wanted = userTags(state, user);
            List<String> held = device.getJSONArray("tags").toJavaList(String.class);
            JSONObject bind = new JSONObject(true);
            bind.put("addTags", minus(wanted, held));
            bind.put("delTags", minus(held, wanted));
            return bind;
        });

        // the device's answer to a bind: type 1 add / 2 delete, result 1 done / 2 failed
        server.on("urlPushTagResultReport", call -> {
            call.requireUser();
            JSONObject device = device(state, call.get("deviceToken"), false);
            int type = call.getInt("type", 0);
            int result = call.getInt("result", 0);
            if ((type != 1 && type != 2) || (result != 1 && result != 2)) {
                throw new ApiError("参数错误");
            }
            List<String> tags;
            try {
                tags = JSON.parseArray(call.get("tags"), String.class);
            } catch (RuntimeException e) {
                throw new ApiError("参数错误");
            }
            if (tags == null) {
                throw new ApiError("参数错误");
            }
            // a failed change leaves the device's tags as they were, so the next bind asks for it again
            if (result == 1) {
                Set<String> held = new LinkedHashSet<>(device.getJSONArray("tags").toJavaList(String.class));
                if (type == 1) {
                    held.addAll(tags);
                } else {
                    held.removeAll(tags);
                }
                device.put("tags", new JSONArray(new ArrayList<Object>(held)));
            }
            return "";
        });

        // the sign-in location task: 1 start, 2 stop, 3 declined; the answer is the task's settings
        server.on("hr_locationURl", call -> {
            JSONObject user = call.requireUser();
            int type = call.getInt("type", 0);
            if (type < 1 || type > 3) {
                throw new ApiError("参数错误");
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JSONObject tasks = state.data.getJSONObject("locationTasks");
            JSONObject task = tasks.getJSONObject(user.getString("userID"));
            if (task == null) {
                task = new JSONObject(true);
                tasks.put(user.getString("userID"), task);
            }
            if (type == 1) {
                task.put("running", true);
                task.put("startTime", now);
            } else if (type == 2) {
                task.put("running", false);
                task.put("stopTime", now);
            } else {
                task.put("declined", now);
            }
            JSONObject confine = new JSONObject(true);
            confine.putAll(state.data.getJSONObject("locationSettings"));
            confine.put("date", now);
            return confine;
        });

        // the poster pages, each with a QR link that carries the user's id
        server.on("host_share_page", call -> {
            JSONObject user = call.requireUser();
            JSONArray list = new JSONArray();
            for (Object item : state.list("sharePages")) {
                JSONObject page = (JSONObject) item;
                JSONObject one = new JSONObject(true);
                one.put("imageUrl", call.base + page.getString("imageUrl"));
                one.put("shareContent", page.getString("shareContent"));
                one.put("QRCodeUrlWithUserId", call.base + page.getString("qrCode") + "?inviter=" + user.getString("userID"));
                list.add(one);
            }
            JSONObject reply = new JSONObject(true);
            reply.put("list", list);
            // The poster list is always a single page: no page parameter is read and haveMore is
            // fixed at false.
            reply.put("haveMore", false);
            reply.put("emptyHintText", "暂无海报");
            return reply;
        });

        // update check: offered when the app's version is older than the server's, forced below minVersion
        server.on("pathSmsUpdate", call -> {
            // This handler never calls requireUser, so it answers callers who are not signed in.
            JSONObject update = state.data.getJSONObject("appUpdate");
            JSONObject reply = new JSONObject(true);
            String version = call.get("version");
            if (update == null || compareVersions(version, update.getString("version")) >= 0) {
                reply.put("updateType", 0);
                return reply;
            }
            reply.put("updateType", compareVersions(version, update.getString("minVersion")) < 0 ? 2 : 1);
            reply.put("desc", update.getString("desc"));
            reply.put("downloadUrl", call.base + update.getString("file"));
            return reply;
        });
    }

    /** The device a push token names; with create, a device not seen before starts with no tags. */
    private static JSONObject device(State state, String token, boolean create) {
        if (token.isEmpty()) {
            throw new ApiError("设备号为空");
        }
        JSONObject devices = state.data.getJSONObject("pushDevices");
        JSONObject device = devices.getJSONObject(token);
        if (device == null) {
            if (!create) {
                throw new ApiError("设备未注册");
            }
            device = new JSONObject(true);
            device.put("tags", new JSONArray());
            devices.put(token, device);
        }
        return device;
    }

    private static List<String> userTags(State state, JSONObject user) {
        JSONObject tags = state.data.getJSONObject("pushTags");
        JSONArray list = tags.getJSONArray(user.getString("userID"));
        return (list != null ? list : tags.getJSONArray("default")).toJavaList(String.class);
    }

    private static List<String> minus(List<String> from, List<String> taken) {
        List<String> rest = new ArrayList<>(from);
        rest.removeAll(taken);
        return rest;
    }

    /** Dotted versions by number: "1.0.9" is older than "1.0.10"; a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("版本号格式错误");
        }
    }
}
