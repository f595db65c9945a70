/*
 * Shows help-center contact entries in a list. It first fills the adapter and the service-time
 * text from a copy cached in preferences, then asks the server for fresh data, so cached entries
 * appear before the network reply. Tapping an entry dials its value for type 4 or opens a chat
 * link for type 5. Other types do nothing.
 */
package com.cydatix.chooseway.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.CenterHelp;
import com.cydatix.chooseway.team.adapter.MemberInfoAdapter;
import com.cydatix.chooseway.user.model.MemberUserInfo;
import com.cydatix.chooseway.user.model.api.UserApi;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.helper.ToastHelper;

public class HelpCenterActivity extends BaseActivity  implements AdapterView.OnItemClickListener{

	private ListView listView;
	TextView tvServiceTime;
	MemberInfoAdapter adapter;
	/**
	 * Holds the cached help data when it was loaded; otherwise it stays null.
	 */
	CenterHelp localCenterHelp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_help_center);
		setTitle(R.string.pub_title_help_center);
		listView = (ListView) findViewById(R.id.lv_help);
		tvServiceTime = (TextView) findViewById(R.id.tv_service_time);
		this.adapter = new MemberInfoAdapter(this);
		listView.setAdapter(adapter);
		loadCachedHelp();
		requestHelpInfo();
		listView.setOnItemClickListener(this);
	}
	/**
	 * 从用户偏好设置里面获取帮助中心的缓存信息
	 */
	private void loadCachedHelp() {
		// Any failure while reading the cache is logged and ignored, and the list stays empty
		// until the request answers.
		try {
			CenterHelp help = PreferenceHelper.getObject("center_help_info",
					new HelpCenterTypeRef(this));
			if (help != null) {
				adapter.replace(help.getList());
				tvServiceTime.setText(help.getDesc());
				this.localCenterHelp = help;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 请求帮助中心信息
	 */
	private void requestHelpInfo() {
		// Help entries are requested through getHelpCenter.
		UserApi.getHelpCenter(new HelpCenterCallback(this, 
				new HelpCenterDetailTypeRef(this)));
	}
	
	
	/**
	 * 点击Item进行的操作
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		MemberUserInfo info = (MemberUserInfo) parent.getAdapter().getItem(
				position);
		if (info != null) {
			switch (info.getType()) {
			case 4: {
				// For example, the value 10086 gives the URI tel:10086, which opens the dialer
				// with that number filled in.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"
						+ info.getValue())));
			}
				break;
			case 5: {
				// If no app on the phone can handle the chat URI, startActivity throws and a toast
				// is shown instead.
				try {
					String uin = "mqqwpa://im/chat?chat_type=wpa&uin="
							+ info.getValue();
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(uin)));
				} catch (Exception e) {
					e.printStackTrace();
					ToastHelper.show("您的手机未安装QQ!");
				}
			}
				break;

			default:
				break;
			}
		}

	}
}
