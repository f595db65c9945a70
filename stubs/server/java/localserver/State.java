/* Part of the local stand-in server (see LocalServer): the server's data, in memory, seeded from a file. */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class State {

    /** The seed, changed in place by the endpoints. */
    public final JSONObject data;
    /** Files the server hands out by path: uploaded images, the update package. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** SMS codes sent, by pin token: {phone, code, type}. */
    final Map<String, JSONObject> smsByToken = new HashMap<>();
    /** Verified SMS checks, by pinUUID: the phone. */
    final Map<String, String> verifiedPhones = new HashMap<>();
    private final Random random = new Random();

    public State(JSONObject data) {
        this.data = data;
    }

    /**
     * Reads seed.json and each seed-*.json beside it (their top-level keys join one state); a "files"
     * map names the files (beside the seed) served under each path.
     */
    public static State load(File seed) throws IOException {
        State state = new State(new JSONObject(true));
        state.reset(seed);
        return state;
    }

    /** Back to the seed, in place. */
    public synchronized void reset(File seed) throws IOException {
        data.clear();
        files.clear();
        smsByToken.clear();
        verifiedPhones.clear();
        data.putAll(JSON.parseObject(LocalServer.read(seed), Feature.OrderedField));
        File[] more = seed.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.matches("seed-.+\\.json"));
        if (more != null) {
            Arrays.sort(more);
            for (File file : more) {
                JSONObject part = JSON.parseObject(LocalServer.read(file), Feature.OrderedField);
                if (part.containsKey("files") && data.containsKey("files")) {
                    part.getJSONObject("files").putAll(data.getJSONObject("files")); // each seed's files join
                }
                data.putAll(part);
            }
        }
        JSONObject paths = data.getJSONObject("files");
        if (paths != null) {
            for (String path : paths.keySet()) {
                files.put(path, Files.readAllBytes(new File(seed.getAbsoluteFile().getParentFile(), paths.getString(path)).toPath()));
            }
        }
    }

    public JSONArray list(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            data.put(name, list);
        }
        return list;
    }

    public JSONObject find(String listName, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (Object item : list(listName)) {
            JSONObject object = (JSONObject) item;
            if (String.valueOf(value).equals(object.getString(field))) {
                return object;
            }
        }
        return null;
    }

    public JSONObject userByToken(String uid, String token) {
        if (uid.isEmpty() || token.isEmpty()) {
            return null;
        }
        JSONObject user = find("users", "userID", uid);
        return user != null && token.equals(user.getString("token")) ? user : null;
    }

    public String newToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        return token;
    }

    /**
     * Makes a six-digit code for the phone (a code sent before to the same phone no longer counts), prints
     * it (a person types it in) and gives its pin token.
     */
    public String sendSms(String phone, int type) {
        smsByToken.values().removeIf(sms -> phone.equals(sms.getString("phone")));
        String code = String.format("%06d", random.nextInt(1000000));
        String pinToken = UUID.randomUUID().toString();
        JSONObject sms = new JSONObject();
        sms.put("phone", phone);
        sms.put("code", code);
        sms.put("type", type);
        smsByToken.put(pinToken, sms);
        System.out.println("[server] SMS to " + phone + ": code " + code);
        return pinToken;
    }

    /** The last code sent to a phone (for a person or a test that reads the SMS). */
    public String lastSmsCode(String phone) {
        String code = null;
        for (JSONObject sms : smsByToken.values()) {
            if (phone.equals(sms.getString("phone"))) {
                code = sms.getString("code");
            }
        }
        return code;
    }

    public String nextId(String listName, String field, int first) {
        int max = first - 1;
        for (Object item : list(listName)) {
            try {
                max = Math.max(max, Integer.parseInt(((JSONObject) item).getString(field)));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers don't count
            }
        }
        return String.valueOf(max + 1);
    }
}
