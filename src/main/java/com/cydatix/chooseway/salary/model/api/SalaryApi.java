/*
 * Wraps the salary endpoints as static calls. Each starts from the map given by getHashMap, adds
 * its own parameters, posts the map to a host URL built from a string resource and hands over the
 * callback's mCallback. None returns a value, so replies come back only through the callback.
 * Paged calls send the page number as decimal text.
 */
package com.cydatix.chooseway.salary.model.api;

import android.text.TextUtils;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.Project;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;
import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;

/**
 * 薪资相关接口
 */
public class SalaryApi extends BaseApiRequest {

    //获取薪资首页
    public static void getSalaryHome(HttpCallBack httpCallback) {
        HashMap<String, String> params = getHashMap();
        post(getHostUrl(R.string.url_sale_salary_rewardV2), params, httpCallback.mCallback);
    }

    //获取薪资月报
    public static void getMonthlyStatistic(String time, HttpCallBack httpCallback) {
        HashMap<String, String> params = getHashMap();
        // The month string is put as given, even when null or empty, unlike getSalaryList, which
        // skips an empty month.
        params.put("statisticMonth", time);
        post(getHostUrl(R.string.url_sale_monthlyStatistic), params, httpCallback.mCallback);
    }

    /**
     * 获取薪资清单
     *
     * @param page              页数
     * @param httpCallback      返回回调
     */
    public static void getSalaryList(int page, String statisticMonth, List<Project> sift, String type, HttpCallBack httpCallback) {
        HashMap<String, String> params = getHashMap();
        // Optional filters are added only when set: with page 3, an empty month, an empty sift
        // list and type "x", the body gets type "x" and page "3" on top of the base map.
        if (!TextUtils.isEmpty(statisticMonth)) {
            params.put("statisticMonth", statisticMonth);
        }
        if (sift != null && sift.size() != 0) {
            // The projects are serialized to a single JSON array string with fastjson.
            params.put("sift", JSON.toJSONString(sift));
        }

        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        params.put("page", "" + page);

        post(getHostUrl(R.string.url_sale_salaryList), params, httpCallback.mCallback);
    }

    /**
     * 筛选条件
     */
    public static void getFilters(HttpCallBack httpCallback) {
        HashMap<String, String> params = getHashMap();
        post(getHostUrl(R.string.url_sale_filters), params, httpCallback.mCallback);
    }

    /**
     * 项目详情
     */
    public static void getItemDetail(String itemId, HttpCallBack httpCallback) {
        HashMap<String, String> params = getHashMap();
        params.put("itemId", itemId);

        post(getHostUrl(R.string.url_project_detail), params, httpCallback.mCallback);
    }

    /**
     * 项目详情-->比例
     */
    public static void getItemRatio(String itemId, HttpCallBack httpCallback) {
        HashMap<String, String> body = getHashMap();
        // Concatenating with an empty string turns a null itemId into the text "null", while
        // getItemDetail puts the value as is.
        body.put("itemId", "" + itemId);
        post(getHostUrl(R.string.url_project_ratio), body, httpCallback.mCallback);
    }

    /**
     * 获取明细表
     */
    public static void getListByType(String type, int page, String identity, HttpCallBack httpCallback) {
        // All three values go in unconditionally; the fragment passes an empty string for a
        // missing tab argument, and its page starts at 1.
        HashMap<String, String> body = getHashMap();
        body.put("type", type);
        body.put("page", "" + page);
        body.put("identity", identity);

        post(getHostUrl(R.string.url_get_list_by_type), body, httpCallback.mCallback);
    }

    /**
     * 筛选条件
     */
    public static void getTypeList(String type, HttpCallBack httpCallback) {
        HashMap<String, String> params = getHashMap();
        params.put("type", type);
        post(getHostUrl(R.string.url_get_type_list), params, httpCallback.mCallback);
    }

    public static void getAllRatios(HttpCallBack httpCallback) {
        // Posts the base map alone, with no extra parameters.
        post(getHostUrl(R.string.url_all_ratio), getHashMap(), httpCallback.mCallback);
    }

    //获取排行榜信息
    public static void getBillboard(HttpCallBack httpCallback) {
        post(getHostUrl(R.string.url_sale_billboard), getHashMap(), httpCallback.mCallback);
    }

    /**
     * 按日期分页获取薪资明细
     */
    public static void getDailyList(int page, String date, HttpCallBack httpCallback) {
        HashMap<String, String> params = getHashMap();
        params.put("date", date);
        params.put("page", "" + page);
        post(getHostUrl(R.string.url_sale_salary_dailyList), params, httpCallback.mCallback);
    }

    public static void submitData(String identity, String content, HttpCallBack httpCallback) {
        HashMap<String, String> params = getHashMap();
        params.put("identity", identity);
        // The content string goes under the key "data", next to the identity it belongs to.
        params.put("data", content);

        post(getHostUrl(R.string.url_submit_data), params, httpCallback.mCallback);
    }

    //新版详情接口
    public static void getDetailV2(String identity, HttpCallBack httpCallback) {
        HashMap<String, String> params = getHashMap();
        params.put("identity", identity);
        // Asks for the second response version of the detail endpoint through a fixed apiVersion
        // parameter.
        params.put("apiVersion", "2");
        post(getHostUrl(R.string.url_sale_detailV2), params, httpCallback.mCallback);
    }
}
