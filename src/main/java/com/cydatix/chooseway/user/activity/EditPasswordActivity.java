/*
 * Lets the user change their password using three fields: the old password, the new one and a
 * repeat of the new one. One shared text watcher and ButtonBinder link the save button to all
 * three fields, and the click listener calls submitPasswordChange. That method checks the input in
 * a fixed order and stops at the first failure with a toast. Only when every check passes does it
 * call changePassword, which shows loading and sends the request with a callback.
 */
package com.cydatix.chooseway.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.model.api.PasswordApi;
import com.cydatix.component.helper.ButtonBinder;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.util.ValidationUtils;

//修改密码
public class EditPasswordActivity extends BaseActivity {

	EditText oldPsdEdit;
	EditText newPsdEdit;
	EditText newAgainEdit;
	Button   mSubmit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_edit_password);
		initViews();
	}

	private void initViews() {
		setTitle(R.string.edit_password);
		oldPsdEdit = (EditText) findViewById(R.id.et_password_old);
		newPsdEdit = (EditText) findViewById(R.id.et_password_new);
		newAgainEdit = (EditText) findViewById(R.id.et_re_password_new);
		
		mSubmit = (Button) findViewById(R.id.bt_save);
		mSubmit.setOnClickListener(new EditPasswordClickListener(this));
		// One watcher instance is shared by all three fields, so whatever it reacts to applies to
		// each of them in the same way.
		EditPasswordTextWatcher watcher = new EditPasswordTextWatcher(this);
		oldPsdEdit.addTextChangedListener(watcher);
		newPsdEdit.addTextChangedListener(watcher);
		newAgainEdit.addTextChangedListener(watcher);
		
		ButtonBinder.bind(mSubmit, new TextView[]{oldPsdEdit, newPsdEdit, newAgainEdit});
		
	}
	
	
	/**
	 * 点击保存
	 */
	final void submitPasswordChange(){
		String oldPsdString = this.oldPsdEdit.getText().toString();
		String newPsdString = this.newPsdEdit.getText().toString();
		String newAgainString = this.newAgainEdit.getText().toString();
		
		/*
		 * 验证
		 */
		if (TextUtils.isEmpty(oldPsdString)) {
			ToastHelper.show("请输入旧密码");
			// Focus moves to the first empty field, so the user lands on the one that needs
			// fixing.
			this.oldPsdEdit.requestFocus();
			return;
		}
		/*
		 * 验证输入新的密码不能为空
		 */
		if (TextUtils.isEmpty(newPsdString)) {

			ToastHelper.show("请输入新密码");
			this.newPsdEdit.requestFocus();
			return;
		}

		if (TextUtils.isEmpty(newAgainString)) {

			ToastHelper.show("请再次输入新密码");
			this.newAgainEdit.requestFocus();
			return;
		}
		/*
		 * 验证新密码两次输入是否相同
		 */
		if (!newPsdString.equals(newAgainString)) {
			// Equality is checked before the password rule, so mismatched entries get this message
			// even when neither entry would be valid.
			ToastHelper.show("两次密码输入不一致");
			
			return;
		}

		/*
		 * 检查输入的新密码的合法性
		 */
		if (TextUtils.isEmpty(newPsdString) || TextUtils.isEmpty(newAgainString) || !ValidationUtils.isValidPassword(newPsdString)) {
			ToastHelper.show(R.string.error_invalid_password);
		

			return;
		}

		/*
		 * 检查输入的新密码的合法性
		 */
		if (ValidationUtils.isValidPassword(newPsdString)) {
			/**
			 *与服务器交互 
			 */
			changePassword(oldPsdString, newPsdString);
		} 

	}
	
	
	/**
	 * 与服务器进行交互
	 * @param oldPsdString （原密码）
	 * @param newPsdString （新密码）
	 */
	private void changePassword(String oldPsdString, String newPsdString){
		
		showLoading();
		// Mind the argument order: the new password is passed first and the old one second.
		PasswordApi.changePassword(newPsdString, oldPsdString, new EditPasswordCallback(this, new EditPasswordTypeRef(this)));
	}
}
