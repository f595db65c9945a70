/*
 * Shows a form defined by the server for completing account information, and submits it. loadData
 * asks for the status. AccreditLoadCallback then calls renderDynamics, which parses the page
 * strings into Dynamic items and adds their views, and bindRestricts, which parses the restriction
 * strings and attaches them to matching leaf items. On submit, AccreditSubmitListener runs check
 * and the restriction checks, then upload posts each top-level item's result as a JSON array. The
 * dynamics and restricts fields are shared with these helper classes, so renderDynamics must run
 * before bindRestricts. Back navigation logs out instead of leaving the screen.
 */
package com.cydatix.chooseway.auth.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.auth.model.api.AuthApi;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.component.helper.ActivityStack;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.parser.BinderRestrict;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.helper.RestrictParser;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class AccreditActivity extends BaseActivity {

    /**
     * Left package-private, like mSubmitBtn, so AccreditLoadCallback can show or hide it.
     */
    ScrollView scrollContainer;
    private LinearLayout contentContainer;
    Button mSubmitBtn;

    /**
     * Top-level items from the last render. This is null until a load response arrives.
     */
    private List<Dynamic> dynamics;
    /**
     * Restrictions from the last load. It stays null when the response has no restriction list,
     * and then submit skips the restriction checks.
     */
    List<BinderRestrict> restricts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_accredit_activity);
        setTitle(R.string.auth_center_accredit, false);
        setDividerVisible(View.VISIBLE);
        initView();
        loadData();
    }

    public void initView() {
        getBackView().setVisibility(View.VISIBLE);
        getBackView().setOnClickListener(new AccreditBackListener(this));
        scrollContainer = findViewById(R.id.authAccreditActivityScrollContainer);
        contentContainer = findViewById(R.id.authAccreditActivityContentContainer);
        mSubmitBtn = findViewById(R.id.auth_accredit_submit);
        mSubmitBtn.setOnClickListener(new AccreditSubmitListener(this));
    }

    final void logout() {
        AccountApi.logout();
    }

    /**
     * Returns true only if every top-level item returns 1 from checkDataSecurity. It stops at the
     * first other value, and an empty list passes.
     */
    public boolean check() {
        for (Dynamic item : dynamics) {
            if (item.checkDataSecurity() != 1) {
                return false;
            }
        }
        return true;
    }

    public void upload() {
        // Holds one entry per top-level item, in render order, and is serialized as a JSON array
        // string.
        List<Object> datas = new ArrayList<>();
        for (Dynamic item : dynamics) {
            datas.add(item.getResult());
        }
        String postParam = JSON.toJSONString(datas);
        showLoading();
        AuthApi.submitAuthInfo(postParam, new AccreditSubmitCallback(this, new AccreditStringType(this)));
    }

    final void loadData() {
        showLoading("加载中...");
        // The button stays hidden until a successful response shows it, and that same response
        // fills dynamics, so check never runs on a null list.
        mSubmitBtn.setVisibility(View.GONE);
        AuthApi.queryAuthStatus(new AccreditLoadCallback(this, new AccreditRestrictType(this)));
    }

    final void renderDynamics(List<String> dynamicList) {
        // Clearing the container first keeps a retry from adding a second copy of the views.
        dynamics = new CWParser(this).parse(dynamicList);
        contentContainer.removeAllViews();
        for (Dynamic item : dynamics) {
            View viewView = item.getDynamicView();
            LogChannels.defaultsChannel.log(viewView.toString() + "BaseId:" + item.getBaseId() + "BaseTitle :" + item.getTitle() );
            item.getDynamicView().setVisibility(View.VISIBLE);
            contentContainer.addView(item.getDynamicView());
        }
    }

    /**
     * Must run after renderDynamics, because binding walks dynamics. A null list leaves restricts
     * and any earlier bindings unchanged.
     */
    final void bindRestricts(List<String> restrictList) {
        if (restrictList != null) {
            restricts = new ArrayList<>();
            for (String restrictString : restrictList) {
                BinderRestrict restrict = new RestrictParser().parser(restrictString);
                // A type-0 restriction parses to null and binds nothing.
                if (restrict != null) {
                    restricts.add(restrict);
                }
            }
            bindDynamics(dynamics);
        }
    }

    /**
     * Recurses through children and binds only leaf items. A leaf whose base id is in several
     * restrictions is bound to each of them, in list order.
     */
    private void bindDynamics(List<Dynamic> dynamics) {
        for (Dynamic item : dynamics) {
            if (item.getChildren() == null || item.getChildren().isEmpty()) {
                for (BinderRestrict restrict : restricts) {
                    if (restrict.contains(item.getBaseId())) {
                        restrict.binderDynamic(item);
                    }
                }
            } else {
                bindDynamics(item.getChildren());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from a child closes this screen and passes RESULT_OK on. Other results keep
        // it open, and so do the photo picker's (request codes 1 and 2), which fill a field.
        if (resultCode == Activity.RESULT_OK && requestCode != 1 && requestCode != 2) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back press logs out instead of returning to the previous screen.
        logout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this instance from ActivityStack when the screen is destroyed.
        ActivityStack.removeActivity(this);
    }
}
