/*
 * Shows a paged list of notices whose category comes from the "type" fragment argument. The base
 * list fragment drives refresh and load-more, and both go through loadPage. loadPage calls
 * NoticeService with a callback that holds this fragment and the requested page number. Tapping a
 * row opens the detail screen with that notice's id.
 */
package com.cydatix.chooseway.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.cydatix.chooseway.BaseListFragment;
import com.cydatix.chooseway.home.activity.MessageDetailActivity;
import com.cydatix.chooseway.home.adapter.NoticeAdapter;
import com.cydatix.chooseway.home.model.Notice;
import com.cydatix.chooseway.home.model.NoticeList;
import com.cydatix.chooseway.home.model.service.NoticeService;

public class MessageFragment extends BaseListFragment implements AdapterView.OnItemClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Types 1 and 2 get their own empty hints. Any other type, including the default 0 when
		// the argument is absent, leaves the hint unchanged.
		if (getType() == 1)
			emptyHint.setText("暂无公告！");
		else if (getType() == 2)
			emptyHint.setText("暂无通知！");
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void setupListView() {

		super.setupListView();
		listView.setOnItemClickListener(this);
	}

	NoticeAdapter adapter = null;
	int page = 1;
	NoticeList noticeList = null;

	@Override
	public BaseAdapter createAdapter() {

		// Built once and then reused, so later calls return the same adapter that onItemClick
		// reads rows from.
		if (adapter == null)
			adapter = new NoticeAdapter(getBaseActivity());
		return adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Notice item = adapter.getItem(position);
		if (item != null) {
			Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
			intent.putExtra("noticeId", item.getNoticeId());
			startActivity(intent);
		}
	}

	final int getType() {
		return getArguments().getInt("type", 0);
	}

	@Override
	public boolean hasMore() {
		return noticeList != null ? noticeList.isHasMore() : false;
	}

	@Override
	public void loadPage(int pageNum) {
		// Does nothing until the base view has created refreshLayout. Otherwise it hides the empty
		// view, resets the load state and shows the spinner before sending the request.
		if (refreshLayout != null) {
			emptyView.setVisibility(View.GONE);
			resetLoadState();
			refreshLayout.setRefreshing(true);
			NoticeService.loadNotices(getType(), pageNum, new NoticeListCallback(this, new NoticeResponseHandler(this), pageNum));
		}
	}

	@Override
	public void loadMore() {
		loadPage(page + 1);
	}

	@Override
	public void onRefresh() {
		loadPage(1);
	}
}
