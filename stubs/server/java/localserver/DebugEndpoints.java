/* Part of the local stand-in server (see LocalServer): crash reports and tracking endpoints. */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.ApiError;

final class DebugEndpoints {

    private DebugEndpoints() {
    }

    static void register(LocalServer server) {
        State state = server.state;

        // a crash report: kept with the reporting user (if signed in) and app version
        server.on("host_post_crash_log", call -> {
            if (call.get("crashLog").trim().isEmpty()) {
                throw new ApiError("崩溃日志为空");
            }
            JSONObject log = new JSONObject(true);
            log.put("id", state.nextId("crashLogs", "id", 1));
            log.put("uid", call.user == null ? "" : call.user.getString("userID"));
            log.put("version", call.get("version"));
            log.put("crashLog", call.get("crashLog"));
            log.put("time", System.currentTimeMillis());
            state.list("crashLogs").add(log);
            return "";
        });

        // a batch of page and click events (the JSON array in "value"), each kept with its user
        server.on("host_track_upload", call -> {
            JSONArray events;
            try {
                events = JSON.parseArray(call.get("value"));
            } catch (JSONException e) {
                throw new ApiError("埋点数据格式错误");
            }
            if (events == null || events.isEmpty()) {
                throw new ApiError("埋点数据为空");
            }
            String uid = call.user == null ? "" : call.user.getString("userID");
            for (int i = 0; i < events.size(); i++) {
                JSONObject event = events.getJSONObject(i);
                event.put("uid", uid);
                state.list("trackEvents").add(event);
            }
            return "";
        });
    }
}
