package com.cydatix.component.action.link;

import com.cydatix.component.log.LogChannels;

import java.util.HashMap;
import java.util.Map;

/**
 * action 便捷生产
 */
public class ActionUrls {


    public static String administerAreaUrl(String member_id) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        return buildUrl(params, "team", "administerArea");
    }


    public static String teamMembersUrl(String member_id) {

        Map<String, String> params = new HashMap<>();
        params.put("member_id", member_id);
        return buildUrl(params, "team", "teamMembers", "member_id");

    }


    //cw://段1/段2?参数
    private static String buildUrl(Map<String, String> params, String... segments) {

        StringBuilder url = null;

        // Null or empty segments skip building, and the method returns null.
        if (segments != null && segments.length > 0) {
            url = new StringBuilder("cw://");

            for (int i = 0; i < segments.length - 1; i++) {
                url.append(segments[i]).append('/');
            }

            url.append(segments[segments.length - 1]);
            url.append('?');

            for (Map.Entry<String, String> param : params.entrySet()) {
                url.append(param.getKey()).append('=').append(param.getValue());
            }

            LogChannels.teamChannel.log("建造Action:--->" + url.toString());
        }

        return url == null ? null : url.toString();

    }

}
