/* Part of the local stand-in server (see LocalServer): start, login and account endpoints. */
package localserver;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.ApiError;

import java.util.UUID;

final class AccountEndpoints {

    /** 8 to 16 letters and digits, both kinds (the app's ValidationUtils.isValidPassword). */
    static final String PASSWORD = "(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{8,16}";

    private AccountEndpoints() {
    }

    static void register(LocalServer server) {
        State state = server.state;

        // the launch ad's config: nothing new while the app holds the current version
        server.on("url_check_version", call -> {
            JSONObject ad = state.data.getJSONObject("ad");
            if (ad == null || ad.getString("version").equals(call.get("version"))) {
                return null;
            }
            JSONObject reply = new JSONObject(true);
            reply.putAll(ad);
            reply.put("adImage", call.base + ad.getString("adImage"));
            return reply;
        });

        server.on("url_login", call -> {
            JSONObject user = userByLogin(state, call.get("name"));
            if (user == null || !call.get("pwd").equals(user.getString("password"))) {
                throw new ApiError("用户名或密码错误");
            }
            if (user.getBooleanValue("frozen")) {
                throw new ApiError("账号已冻结，请先解冻");
            }
            state.newToken(user);
            return publicUser(user);
        });

        // registration: a new user with the phone as user name
        server.on("url_login_by_username", call -> {
            String phone = call.get("username");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiError("请输入正确的手机号");
            }
            if (!call.get("password").matches(PASSWORD)) {
                throw new ApiError("密码须为8-16位字母和数字");
            }
            if (userByLogin(state, phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            JSONObject user = new JSONObject(true);
            user.put("userID", state.nextId("users", "userID", 10001));
            user.put("username", phone);
            user.put("telephone", phone);
            user.put("password", call.get("password"));
            user.put("realNameStep", 1);
            state.list("users").add(user);
            state.newToken(user);
            return publicUser(user);
        });

        // token login of the stored user
        server.on("url_brokers_my", call -> publicUser(call.requireUser()));

        // too many wrong gestures: the session ends
        server.on("url_brokers_security_info", call -> {
            call.requireUser().remove("token");
            return "";
        });

        server.on("host_logout", call -> {
            call.requireUser().remove("token");
            return "";
        });

        // forgot password: the phone must belong to a user; the answer is the pin token of the code sent
        server.on("url_brokers_send_sms_code", call -> {
            if (userByLogin(state, call.get("telephone")) == null) {
                throw new ApiError("该手机号未注册");
            }
            return state.sendSms(call.get("telephone"), 0);
        });

        server.on("pathImcodeGetcheckcode", call -> {
            if (!call.get("telephone").matches("1\\d{10}")) {
                throw new ApiError("请输入正确的手机号");
            }
            JSONObject reply = new JSONObject();
            reply.put("pinToken", state.sendSms(call.get("telephone"), call.getInt("type", 1)));
            return reply;
        });

        server.on("pathImcodeTelephonecheck", call -> {
            JSONObject sms = state.smsByToken.get(call.get("pinToken"));
            if (sms == null || !sms.getString("code").equals(call.get("checkcode"))) {
                throw new ApiError("验证码错误");
            }
            state.smsByToken.remove(call.get("pinToken"));
            String pinUUID = UUID.randomUUID().toString();
            state.verifiedPhones.put(pinUUID, sms.getString("phone"));
            JSONObject reply = new JSONObject();
            reply.put("pinUUID", pinUUID);
            return reply;
        });

        // a new password after an SMS check of the same phone
        server.on("user_change_password", call -> {
            String phone = state.verifiedPhones.get(call.get("pinUUID"));
            JSONObject user = userByLogin(state, call.get("tel"));
            if (phone == null || !phone.equals(call.get("tel")) || user == null) {
                throw new ApiError("验证已失效，请重新获取验证码");
            }
            if (!call.get("newPwd").matches(PASSWORD)) {
                throw new ApiError("密码须为8-16位字母和数字");
            }
            user.put("password", call.get("newPwd"));
            user.remove("token");
            state.verifiedPhones.remove(call.get("pinUUID"));
            return "";
        });

        // unfreeze: the name and ID card must be the user's
        server.on("url_verifyIdentity", call -> {
            JSONObject user = userByLogin(state, call.get("phone"));
            if (user == null || !call.get("name").equals(user.getString("realName"))
                    || !call.get("idCard").equalsIgnoreCase(user.getString("userCard"))) {
                throw new ApiError("姓名或身份证号不符");
            }
            user.put("frozen", false);
            return "";
        });
    }

    static JSONObject userByLogin(State state, String name) {
        JSONObject user = state.find("users", "username", name);
        return user != null ? user : state.find("users", "telephone", name);
    }

    /** The user as the app reads it: everything but the password. */
    static JSONObject publicUser(JSONObject user) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(user);
        copy.remove("password");
        copy.remove("frozen");
        return copy;
    }
}
