/*
 * Home tab with a header (a function link and salary tiles) above server-driven modules rendered
 * from markup by CWParser. Both parts are first drawn from the preference cache (home_head,
 * home_module), then refreshed from HomeApi. Each successful response is rendered and written back
 * to the cache by its callback. Modules are requested in onCreate and again after every head
 * response, and the head is requested on each onResume. HomeScrollListener reads titleBackground,
 * titleView and scrollThreshold to fade the title bar.
 */
package com.cydatix.chooseway.home.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.bootstrap.AppComponents;
import com.cydatix.chooseway.BaseFragment;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.api.SmsApi;
import com.cydatix.chooseway.home.model.HomeHeadInfo;
import com.cydatix.chooseway.home.model.HomeSalary;
import com.cydatix.chooseway.home.model.api.HomeApi;
import com.cydatix.chooseway.home.ui.SalaryView;
import com.cydatix.component.action.link.ActionClickListener;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.helper.DynamicHelper;
import com.cydatix.component.parser.ui.DynamicRestrict;
import com.cydatix.component.ui.observableView.ObservableScrollView;

import java.util.List;

public class HomeFragment extends BaseFragment {

	private LinearLayout salaryContainer;

	private LinearLayout moduleContainer;

	private TextView funcView;

	View titleBackground;

	TextView titleView;

	/**
	 * Scroll distance in pixels over which the title colour fades. It is computed in onCreateView.
	 */
	int scrollThreshold;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before onCreateView. If the response arrives before the view exists,
		// renderModules skips drawing, and showCachedData later draws the copy the callback
		// stored.
		requestModules();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);

		int statusBar = getDimen(R.dimen.height_status_bar);

		int title = getDimen(R.dimen.height_title_bar);

		// 201 density-independent units scaled to pixels, minus the status and title bar heights.
		// Example: density 2.0 with bars of 50 and 96 gives 402 - 50 - 96 = 256.
		scrollThreshold = (int) (AppComponents.getInstance().density * 201) - statusBar - title;

		initViews(view);

		bindViews(view);

		// Cached data is drawn only after bindViews, because both render methods write into the
		// bound containers.
		showCachedData();

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume refreshes the head, and its callback then requests the modules again.
		requestHeadInfo();
		SmsApi.checkUpdate(getBaseActivity());
	}

	private void showCachedData() {
		DynamicRestrict restrict = PreferenceHelper.get("home_module", DynamicRestrict.class);
		if (restrict != null) {
			renderModules(restrict.getUserPage());
		}

		HomeHeadInfo info = PreferenceHelper.get("home_head", HomeHeadInfo.class);
		if (info != null) {
			renderHeadInfo(info);
		}
	}

	/**
	 * Parses the markup list into Dynamic modules, replaces the container's children with their
	 * views in order, and passes the list to DynamicHelper.refresh. A null list, a missing
	 * container or a null parse result leaves the current views in place.
	 */
	void renderModules(List<String> html) {
		if (html != null && moduleContainer != null) {
			CWParser parser = new CWParser(getBaseActivity());
			List<Dynamic> modules = parser.parse(html);
			if (modules != null) {
				moduleContainer.removeAllViews();
				for (Dynamic module : modules) {
					moduleContainer.addView(module.getDynamicView());
				}
				if (moduleContainer != null) {
					DynamicHelper.refresh(modules);
				}
			}
		}
	}

	/**
	 * Rebuilds the header: the function text, its click action, and one SalaryView per entry
	 * across the row.
	 */
	void renderHeadInfo(HomeHeadInfo headInfo) {
		if (headInfo != null) {
			salaryContainer.removeAllViews();
			funcView.setText(headInfo.getFunc());
			funcView.setOnClickListener(new ActionClickListener(getBaseActivity(), headInfo.getFuncAction()));

			if (headInfo.getList() != null) {

				// Width 0 with weight 1 gives every child an equal share of the row, whatever its
				// content.
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
				p.weight = 1;
				p.width = 0;
				p.gravity = Gravity.CENTER;

				for (HomeSalary salary : headInfo.getList()) {
					SalaryView salaryView = new SalaryView(getBaseActivity());
					salaryView.setData(salary);
					salaryContainer.addView(salaryView, p);
				}

				// With zero or one salary, a blank filler takes a weighted slot, so a single tile
				// fills half the row instead of all of it.
				if (headInfo.getList().size() <= 1) {
					LinearLayout layout = new LinearLayout(getContext());
					salaryContainer.addView(layout, p);
				}
			}
		}
	}
	
	private void bindViews(View view) {
		salaryContainer = (LinearLayout) view.findViewById(R.id.salary_container);
		moduleContainer = (LinearLayout) view.findViewById(R.id.module_container);
		funcView = (TextView) view.findViewById(R.id.func);

		titleBackground = view.findViewById(R.id.title_background);

		titleView = (TextView) view.findViewById(R.id.title_bar);

		ObservableScrollView scrollView = (ObservableScrollView) view.findViewById(R.id.scroll_view);
		HomeScrollListener callbacks = new HomeScrollListener(this);
		scrollView.setScrollViewCallbacks(callbacks);
	}

	/**
	 * Also called from HomeHeadCallBack after each head response, with its own loading indicator.
	 */
	final void requestModules() {
		showLoading();
		HomeApi.getHomeModules(new HomeModuleCallBack(this, new HomeRestrictType(this)).showError(false));
	}

	private void requestHeadInfo() {
		showLoading();
		HomeApi.getHomeHead(new HomeHeadCallBack(this, new HomeHeadInfoType(this)));
	}
}
