/*
 * Shows a server-defined page of dynamic components. The title and id come from the intent, and
 * the id is sent to HomeApi.getByUnitSignificant while a loading indicator is shown. The user page
 * strings in the response are parsed by CWParser into dynamics, whose views replace the
 * container's contents.
 */
package com.cydatix.component.parser.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.api.HomeApi;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.ui.DynamicRestrict;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

public class PageActivity extends BaseActivity {

    private LinearLayout content;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_page);
        // initIntent runs before loadData so the id is set for the request, and initView runs
        // before it so content exists when the response arrives.
        initIntent();
        initView();
        loadData();
    }


    private void initIntent() {
        //设置标题
        setTitle(getIntent().getStringExtra("title"));
        //传递参数
        id = getIntent().getStringExtra("id");
    }

    private void initView() {
        content = (LinearLayout) findViewById(R.id.content);
    }


    private void loadData() {
        showLoading();
        //加载数据
        HomeApi.getByUnitSignificant(id, new HttpCallBack<DynamicRestrict>(new TypeReference<DynamicRestrict>() {
        }) {
            @Override
            public void onResponse(HttpResponse<DynamicRestrict> response) {
                super.onResponse(response);
                DynamicRestrict bean = response.getData();
                // A response without data leaves the container unchanged, and onFinish still
                // dismisses the loading indicator.
                if (bean != null) {
                    builderView(bean.getUserPage());
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });

    }

    final void builderView(List<String> data) {
        List<Dynamic> dynamics = new CWParser(this).parse(data);
        // This logs the size of the raw string list, not the number of parsed dynamics.
        LogChannels.actionChannel.log("DYNAMIC-size:" + data.size());
        // Clearing first keeps a repeated build from stacking views under earlier ones.
        content.removeAllViews();
        for (Dynamic item : dynamics) {
            LogChannels.actionChannel.logKeyValue("DYNAMIC-type:", item.getType() + "");
            content.addView(item.getDynamicView());
        }

    }

}
