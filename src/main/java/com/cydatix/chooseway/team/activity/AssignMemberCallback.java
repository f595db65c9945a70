/*
 * Handles one page of members assigned to a new team. It records whether more pages exist and sets
 * the empty-hint text. Page 1 then replaces the adapter's rows, and any other page appends to
 * them. onFinish dismisses the loading dialog and stops both the refresh and the load-more
 * spinners.
 */
package com.cydatix.chooseway.team.activity;

import android.view.View;

import com.cydatix.chooseway.team.model.member.AsignMemeberResult;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class AssignMemberCallback extends HttpCallBack {
    /**
     * @param type the type of response.
     */
    AssignMemberCallback(NewTeamMemberActivity activity, TypeReference type, int loadType) {
        super(type);
        this.activity = activity;
        this.loadType = loadType;
    }

    final NewTeamMemberActivity activity;
    /**
     * The page this reply answers; 1 means a fresh load. Example: a reply to page 3 with haveMore
     * true sets currentPage to 4.
     */
    final int loadType;

    @Override
    public void onResponse(HttpResponse response) {

        AsignMemeberResult result = (AsignMemeberResult) response.getData();
        if (result != null) {

            activity.haveMore = result.isHaveMore();
            activity.emptyHint.setText(HtmlParser.parse(result.getEmptyHintText()));

            // A null or empty member list leaves the adapter untouched, so a page-1 reload that
            // returns nothing keeps the rows already shown.
            if (result.getMembers() != null && result.getMembers().size() > 0) {

                if (loadType == 1) {
                    activity.memberAdapter.setItems(result.getMembers());

                } else {
                    activity.memberAdapter.appendAll(result.getMembers());

                }
            }

            // Advance only when more pages exist, because the load-more listener requests
            // currentPage as it stands; it follows the page answered, so a reload of page 1 starts
            // over.
            if (activity.haveMore) {
                activity.currentPage = loadType + 1;
            }

            // This is checked after the adapter update, so the empty view reflects the combined
            // rows.
            activity.mEmpty.setVisibility(activity.memberAdapter.getCount() == 0 ? View.VISIBLE : View.INVISIBLE);

        }

    }

    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);
    }

    @Override
    public void onFinish() {

        activity.dismissLoading();
        // The null guard matters because refreshLayout may be absent. Both flags are cleared,
        // since either a pull-to-refresh or a load-more may have started this request.
        if (activity.refreshLayout != null) {
            activity.refreshLayout.setRefreshing(false);
            activity.refreshLayout.setLoading(false);
        }
    }
}
