/* Part of the local stand-in server (see LocalServer): user, settings and upload endpoints. */
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.ApiError;

import java.text.SimpleDateFormat;
import java.util.Date;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(LocalServer server) {
        State state = server.state;

        // personal information: the user's own fields first, then the rows kept for the user
        server.on("api_user_profile", call -> {
            JSONObject user = call.requireUser();
            JSONObject profile = state.data.getJSONObject("userProfiles");
            profile = profile == null ? null : profile.getJSONObject(user.getString("userID"));
            JSONArray list = new JSONArray();
            list.add(row("姓名", user.getString("realName")));
            list.add(row("手机号", user.getString("telephone")));
            JSONObject reply = new JSONObject(true);
            if (profile != null) {
                for (Object item : profile.getJSONArray("list")) {
                    JSONObject info = (JSONObject) ((JSONObject) item).clone();
                    if (info.containsKey("imgUrl")) {
                        info.put("imgUrl", call.base + info.getString("imgUrl"));
                    }
                    list.add(info);
                }
                reply.put("btnTitle", profile.getString("btnTitle"));
                reply.put("btnAction", profile.getString("btnAction"));
            }
            reply.put("list", list);
            return reply;
        });

        // change password: the old one must be right and the new one 8-16 letters and digits
        server.on("user_change_password_2", call -> {
            JSONObject user = call.requireUser();
            if (!user.getString("userID").equals(call.get("userid"))) {
                throw new ApiError("用户信息不符");
            }
            if (!call.get("oldPwd").equals(user.getString("password"))) {
                throw new ApiError("原密码错误");
            }
            if (!call.get("newPwd").matches("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{8,16}")) {
                throw new ApiError("密码须为8-16位字母和数字");
            }
            user.put("password", call.get("newPwd"));
            return "";
        });

        server.on("api_address_list", call -> state.data.getJSONObject("helpCenter"));

        // bind status of the account that the ID card number names
        server.on("api_query_user", call -> {
            call.requireUser();
            JSONObject reply = new JSONObject(true);
            JSONObject bound = state.find("bindAccounts", "userCard", call.get("usercard"));
            reply.put("bindStatus", bound == null ? 0 : 1);
            if (bound != null) {
                reply.put("telephone", bound.getString("telephone"));
                reply.put("username", bound.getString("username"));
                reply.put("userCard", bound.getString("userCard"));
            }
            return reply;
        });

        server.on("api_feedback", call -> {
            JSONObject user = call.requireUser();
            if (call.get("advise").trim().isEmpty()) {
                throw new ApiError("建议不能为空");
            }
            JSONObject feedback = new JSONObject(true);
            feedback.put("userID", user.getString("userID"));
            feedback.put("advise", call.get("advise"));
            feedback.put("time", now());
            state.list("feedback").add(feedback);
            return "";
        });

        // a plate seen on the road, with the uploaded photo and the place; a plate already reported fails
        server.on("pathOperateUploadplate", call -> {
            JSONObject user = call.requireUser();
            String carCode = call.get("carCode").toUpperCase();
            if (call.get("imageUrl").isEmpty() || carCode.isEmpty()) {
                throw new ApiError("请上传照片并填写车牌号");
            }
            double latitude;
            double longitude;
            try {
                latitude = Double.parseDouble(call.get("latitude"));
                longitude = Double.parseDouble(call.get("longitude"));
            } catch (NumberFormatException e) {
                throw new ApiError("定位信息有误");
            }
            JSONObject reply = new JSONObject(true);
            if (state.find("plates", "carCode", carCode) != null) {
                reply.put("success", false);
                reply.put("message", "车牌" + carCode + "已被上报过");
                return reply;
            }
            JSONObject plate = new JSONObject(true);
            plate.put("id", state.nextId("plates", "id", 1));
            plate.put("userID", user.getString("userID"));
            plate.put("carCode", carCode);
            plate.put("imageUrl", call.get("imageUrl"));
            plate.put("latitude", latitude);
            plate.put("longitude", longitude);
            plate.put("time", now());
            state.list("plates").add(plate);
            reply.put("success", true);
            reply.put("message", "车牌" + carCode + "上报成功");
            return reply;
        });

        // image upload (multipart, file part Filedata): kept and served back under the URL returned
        server.on("service_upload", call -> {
            byte[] image = call.files.get("Filedata");
            if (image == null || image.length == 0) {
                throw new ApiError("图片上传失败");
            }
            String name = call.get("filename").replaceAll("^.*[/\\\\]", "");
            String path = "upload/" + (state.files.size() + 1) + "_" + (name.isEmpty() ? "image.jpg" : name);
            state.files.put(path, image);
            return call.base + path;
        });
    }

    private static JSONObject row(String title, String value) {
        JSONObject row = new JSONObject(true);
        row.put("title", title);
        row.put("value", value);
        row.put("type", 1);
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
