/*
 * Shows one member's detail page built from server-described sections. onCreate reads the member
 * id and the superior flag from the intent and binds the views. It then requests the detail
 * through TeamApi.getSuperiorMembers with a MemberDetailCallBack, which hands the parsed
 * MemberDetailResult to bindDetail. bindDetail sets the page title and fills a base section of
 * title/value rows, a function section of clickable rows and a bottom button, with all text going
 * through HtmlParser. Function rows and the button run their result-supplied action through
 * ActionClickListener.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.chooseway.team.model.member.BaseItem;
import com.cydatix.chooseway.team.model.member.FunctionItem;
import com.cydatix.chooseway.team.model.member.MemberDetailResult;
import com.cydatix.component.action.link.ActionCallback;
import com.cydatix.component.action.link.ActionClickListener;
import com.cydatix.component.helper.HtmlParser;

public class NewMemberDetailActivity extends BaseActivity implements ActionCallback<String> {
    private LinearLayout ll_base;
    private TextView tv_base_title;
    private LinearLayout ll_base_item;
    private LinearLayout ll_function;
    private TextView tv_function_title;
    private LinearLayout ll_function_item;
    private Button btn_call;

    /**
     * Read from the "identity" extra and sent as the member key of the detail request.
     */
    private String memberId;
    private String superior;
    /**
     * Passed with memberId to TeamApi.getSuperiorMembers.
     */
    private boolean isUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_member_detail);
        setStatusHeightMargin();
        memberId = getIntent().getStringExtra("identity");
        superior = getIntent().getStringExtra("superior");
        initViews();
        loadDetail();
    }

    private void initViews() {
        ll_base = (LinearLayout) findViewById(R.id.ll_base);
        tv_base_title = (TextView) findViewById(R.id.tv_base_title);
        ll_base_item = (LinearLayout) findViewById(R.id.ll_base_item);

        ll_function = (LinearLayout) findViewById(R.id.ll_function);
        tv_function_title = (TextView) findViewById(R.id.tv_function_title);
        ll_function_item = (LinearLayout) findViewById(R.id.ll_function_item);

        btn_call = (Button) findViewById(R.id.btn_call);

        // The check is case-sensitive and accepts a missing value: a missing extra, "TRUE" or "1"
        // all give false, and only the exact string "true" gives true.
        if (superior != null && superior.equals("true")) {
            isUp = true;
        } else {
            isUp = false;
        }
    }

    private void loadDetail() {
        TeamApi.getSuperiorMembers(memberId, isUp, new MemberDetailCallBack(this, new MemberDetailTypeRef(this)));
    }


    /**
     * Called by MemberDetailCallBack with a non-null result. Each of the three sections is shown
     * when the result carries it and hidden otherwise.
     */
    final void bindDetail(MemberDetailResult result) {
        setTitle(HtmlParser.parse(result.getNavTitle()));
        if (result.getInfo() != null) {
            ll_base.setVisibility(View.VISIBLE);
            tv_base_title.setText(HtmlParser.parse(result.getInfo().getTitle()));
            // Rows are cleared and rebuilt only for a non-empty list. An empty or null list keeps
            // whatever rows ll_base_item already holds while the section still shows its title.
            if (result.getInfo().getList() != null && result.getInfo().getList().size() > 0) {
                ll_base_item.removeAllViews();
                for (BaseItem i : result.getInfo().getList()) {
                    View view = LayoutInflater.from(this).inflate(R.layout.adapter_member_base_item, null);
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                    tvTitle.setText(HtmlParser.parse(i.getTitle()));
                    tvValue.setText(HtmlParser.parse(i.getValue()));
                    ll_base_item.addView(view);
                }
            }
        } else {
            ll_base.setVisibility(View.GONE);
        }

        if (result.getFunction() != null) {
            ll_function.setVisibility(View.VISIBLE);
            tv_function_title.setText(HtmlParser.parse(result.getFunction().getTitle()));
            if (result.getFunction().getList() != null && result.getFunction().getList().size() > 0) {
                // Same rule as the base rows: an empty or null function list leaves the existing
                // rows in ll_function_item.
                ll_function_item.removeAllViews();
                for (FunctionItem i : result.getFunction().getList()) {
                    View view = LayoutInflater.from(this).inflate(R.layout.adapter_member_function_item, null);
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    tvTitle.setText(HtmlParser.parse(i.getTitle()));
                    // The activity is passed as the ActionCallback for each row's action.
                    view.setOnClickListener(new ActionClickListener(this, i.getAction(), this));
                    ll_function_item.addView(view);
                }
            }
        } else {
            ll_function.setVisibility(View.GONE);
        }

        if (result.getButton() != null) {
            btn_call.setVisibility(View.VISIBLE);
            btn_call.setText(HtmlParser.parse(result.getButton().getTitle()));
            // Unlike the function rows, the button's listener is built without the ActionCallback
            // argument.
            btn_call.setOnClickListener(new ActionClickListener(this, result.getButton().getAction()));
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout when the result
            // has no button.
            btn_call.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * All three ActionCallback methods leave the screen as it is.
     */
    @Override
    public void onSuccess(String s) {
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFail(String s) {

    }
}
