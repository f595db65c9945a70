/*
 * Static helpers that send the team, organization and allotment requests, one POST each. Every
 * method works the same way: getHostUrl turns a string resource id into the endpoint URL,
 * getHashMap supplies the starting parameter map, the method adds only its own fields, and post
 * sends them with the callback's mCallback. The results come back only through that callback. The
 * methods keep no state of their own, so calls are independent and may be made in any order.
 */
package com.cydatix.chooseway.team.model.api;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;
import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamApi extends BaseApiRequest {

    /**
     * 删除成员
     */
    public static void removeMember(String userid, String reason, HttpCallBack callback) {
        // userid and reason are put into the map unchanged, so a null argument is stored as a null
        // value rather than as text.
        String url = getHostUrl(R.string.community_service_api);
        Map<String, String> params = getHashMap();
        params.put("userid", userid);
        params.put("reason", reason);
        // Reading callback.mCallback means a null callback throws a NullPointerException here,
        // before any request is sent.
        post(url, params, callback.mCallback);
    }


    public static void getMemberDetail(String memberId, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_settings_detail);
        Map<String, String> params = getHashMap();
        // Concatenating with "" turns a null memberId into the four-character text "null" instead
        // of a null value. The same applies to every `"" + value` parameter below.
        params.put("memberId", "" + memberId);
        post(url, params, callback.mCallback);
    }

    public static void getTeamMembers(String memberId, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_get_member_info);
        Map<String, String> params = getHashMap();
        params.put("memberId", "" + memberId);
        post(url, params, callback.mCallback);
    }


    /**
     * 组织详情
     */
    public static void getOrgDetail(String orgId, String orgType, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_org_detail);
        Map<String, String> params = getHashMap();
        // OrgNodeView loads a node's children through this method. getOrgPageData below sends the
        // same two fields to a different endpoint.
        params.put("orgId", orgId);
        params.put("orgType", orgType);
        post(url, params, callback.mCallback);
    }

    /**
     * 组织详情
     */
    public static void getOrgPageData(String orgId, String orgType, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_org_wrapper);
        Map<String, String> params = getHashMap();
        params.put("orgId", orgId);
        params.put("orgType", orgType);
        post(url, params, callback.mCallback);
    }

    public static void getManagedAreas(String memberId, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_get_member_role);
        Map<String, String> params = getHashMap();
        params.put("memberId", "" + memberId);
        post(url, params, callback.mCallback);
    }

    /**
     * 添加成员 搜索组织架构
     */
    public static void searchMembersBelow(String searchText, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_search_org);
        Map<String, String> params = getHashMap();
        params.put("searchText", "" + searchText);
        post(url, params, callback.mCallback);
    }

    /**
     * 搜索成员
     */
    public static void getRecruitRecords(String searchText, int page, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_search_member);
        Map<String, String> params = getHashMap();
        params.put("key", "" + searchText);
        // page is sent only when it is positive. For example, page 2 sends "2", while page 0 or a
        // negative page omits the field altogether.
        if (page > 0) {
            params.put("page", "" + page);
        }
        post(url, params, callback.mCallback);
    }


    public static void getRecruitInfo(String type, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_staging_list);
        Map<String, String> params = getHashMap();
        params.put("type", type);
        post(url, params, callback.mCallback);
    }


    /**
     * 我的团队接口
     */
    public static void getRecruitRecordTabs(HttpCallBack callback) {
        String url = getHostUrl(R.string.community_team);
        // Apart from what getHashMap already holds, no parameters are added.
        HashMap<String, String> params = getHashMap();
        post(url, params, callback.mCallback);
    }


    /**
     * 校区搜索成员
     */
    public static void searchIdentityMembers(String identity, String searchText, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_s_dtm_identity);
        Map<String, String> params = getHashMap();
        params.put("identity", identity);
        params.put("keyword", searchText);
        post(url, params, callback.mCallback);
    }

    /**
     * 搜索未分配用户
     */
    public static void searchAssignMembers(int page, String searchText, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_project_unassigned);
        Map<String, String> params = getHashMap();
        // Unlike getRecruitRecords, page is always sent here, even when it is 0 or negative.
        params.put("page", "" + page);
        params.put("keyword", searchText);
        post(url, params, callback.mCallback);
    }

    /**
     * 获取下级的接口
     */
    public static void getSuperiorMembers(String identity, boolean page, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_superior_member);
        Map<String, String> params = getHashMap();
        params.put("identity", identity);
        // Appending the boolean gives the text "true" or "false" as the superior value.
        params.put("superior", "" + page);
        post(url, params, callback.mCallback);
    }


    /**
     * 职位分配
     */
    public static void dismissMember(String identity, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_identity_info);
        Map<String, String> params = getHashMap();
        params.put("identity", identity);
        post(url, params, callback.mCallback);
    }

    /**
     * 通用-批量分配接口
     */
    public static void getAllotCities(String identity, String searchText, int page, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_get_s_member);
        Map<String, String> params = getHashMap();
        params.put("identity", identity);
        params.put("keyword", searchText);
        // page is always sent here, even when it is 0.
        params.put("page", "" + page);
        // This call, getAllotSchools and getFreeSchools all send apiVersion fixed at "4".
        params.put("apiVersion", "4");
        post(url, params, callback.mCallback);
    }


    public static void getAllotSchools(String identity, String searchText, String objId, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_get_s_schools);
        Map<String, String> params = getHashMap();
        params.put("identity", identity);
        params.put("keyword", searchText);
        // The objId argument is sent under the key cityId.
        params.put("cityId", objId);
        params.put("apiVersion", "4");
        post(url, params, callback.mCallback);
    }

    public static void releaseSchools(String identity, List<String> list, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_save_s_members);
        Map<String, String> params = getHashMap();
        params.put("identity", identity);
        // fastjson serializes the list into a single JSON array string. For example, the list a, b
        // is sent as ["a","b"] in one form field.
        params.put("data", JSON.toJSONString(list));
        post(url, params, callback.mCallback);
    }

    /**
     * 资源情况
     */
    public static void getAllotProvinces(String identity, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_staging_resources);
        Map<String, String> params = getHashMap();
        params.put("identity", identity);
        post(url, params, callback.mCallback);
    }

    /**
     * 资源情况
     */
    public static void getProvinceCities(String identity, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_assignment_status);
        Map<String, String> params = getHashMap();
        params.put("identity", identity);
        post(url, params, callback.mCallback);
    }

    /**
     * 搜索被分配成员的具体城市
     */
    public static void getFreeSchools(String identity, String memberId, String keyword, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_member_allot);
        Map<String, String> params = getHashMap();
        params.put("identity", identity);
        params.put("memberId", memberId);
        params.put("keyword", keyword);
        params.put("apiVersion", "4");
        post(url, params, callback.mCallback);
    }

    /**
     * 批量分配
     */
    public static void assignSchools(String identity, List<String> memberIds, HttpCallBack callback) {
        String url = getHostUrl(R.string.community_save_allot_member);
        Map<String, String> params = getHashMap();
        params.put("identity", identity);
        // The ids are sent the same way as in releaseSchools: one JSON array string in the data
        // field.
        params.put("data", JSON.toJSONString(memberIds));
        post(url, params, callback.mCallback);
    }
}
