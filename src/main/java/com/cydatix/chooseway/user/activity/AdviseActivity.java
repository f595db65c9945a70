/*
 * Collects feedback text and sends it to the server through UserApi. The text watcher and
 * ButtonBinder link the submit button to the input field. The click listener calls submitAdvise,
 * which checks the trimmed text and shows a loading indicator before it hands the request to a
 * callback.
 */
package com.cydatix.chooseway.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.model.api.UserApi;
import com.cydatix.component.helper.ButtonBinder;
import com.cydatix.component.helper.ToastHelper;

public class AdviseActivity extends BaseActivity {
	EditText editText;
	Button btAdvise;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_advise);
		initViews();
	}
	private void initViews() {
		setTitle(R.string.advise);
		editText = (EditText) findViewById(R.id.et_feedback);
		btAdvise = (Button) findViewById(R.id.bt_submit);
		editText.addTextChangedListener(new AdviseTextWatcher(this));
		ButtonBinder.bind(btAdvise, new TextView[]{editText});
		btAdvise.setOnClickListener(new AdviseClickListener(this));
	}
	
	//提交意见建议
	final void submitAdvise() {
		String content = editText.getText().toString().trim();
		// The text is trimmed first, so input made only of whitespace counts as empty and is never
		// sent.
		if (TextUtils.isEmpty(content)) {
			ToastHelper.show("建议不能为空!");
			return;
		}
		showLoading("正在提交");
		UserApi.submitFeedback(content, new AdviseSubmitCallback(this, new AdviseContentTypeRef(this)));
	}
	
	
}
