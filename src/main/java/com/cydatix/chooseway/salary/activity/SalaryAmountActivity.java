/*
 * Shows a funds-transfer screen and a result dialog. On creation it inflates the layout, wires the
 * submit button and a toolbar text action to listener objects built with this activity, then calls
 * loadAmount. loadAmount and loadTransfer each show the loading indicator, then pass SalaryApi a
 * callback that holds this activity and a matching type reference. successDialog builds a dialog
 * from one SalaryAmount's description and money. Its confirm button gets a listener that holds
 * both the activity and the dialog.
 */
package com.cydatix.chooseway.salary.activity;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.model.SalaryAmount;
import com.cydatix.chooseway.salary.model.api.SalaryApi;

public class SalaryAmountActivity extends BaseActivity {

    /**
     * Package-private, so the same-package listener and callback classes can reach these views
     * directly.
     */
    TextView tv_desc, tv_money;
    private TextView tv_submit;

    SalaryAmount salaryAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_amount);
        setTitle("资金转出");
        initViews();
        loadAmount();
    }

    private void initViews() {
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new SalaryAmountClickListener(this));
        addText("转出记录", new SalaryAmountHistoryClickListener(this));
    }

    /**
     * Package-private and final, so other classes in the package can start a reload but subclasses
     * cannot change how it is done.
     */
    final void loadAmount() {
        showLoading();
        SalaryApi.getAllRatios(new SalaryAmountCallBack(this, new SalaryAmountTypeReference(this)));
    }

    final void loadTransfer() {
        showLoading();
        SalaryApi.getBillboard(new SalaryAmountSuccessCallBack(this, new SalaryAmountQueryTypeReference(this)));
    }

    public void successDialog(SalaryAmount salaryAmount) {
        // The dialog is built from a builder and never given a builder title or message, so the
        // custom root view below supplies all of its content.
        final AlertDialog isExit = new AlertDialog.Builder(this, R.style.SalaryAmountDialog).create();
        // Inflated with a null parent, so the root view's own layout params are not applied until
        // the dialog installs it.
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_salary_amount,null);
        TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
        tvDesc.setText(salaryAmount.getDesc());
        TextView tv = (TextView) rootView.findViewById(R.id.tv_money);
        tv.setText(salaryAmount.getMoney());
        TextView mTvConfirm = (TextView) rootView.findViewById(R.id.tv_submit);
        mTvConfirm.setOnClickListener(new SalaryAmountDialogConfirmListener(this,isExit));
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows around the content.
        isExit.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        isExit.show();
        // setContentView must follow show: AlertDialog installs its own layout when it is first
        // shown, and that layout would replace any view set earlier.
        isExit.setContentView(rootView);
    }
}
