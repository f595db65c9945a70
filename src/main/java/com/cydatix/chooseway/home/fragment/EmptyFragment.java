/*
 * Placeholder fragment that inflates fragment_empty, lets the base class set up its views, then
 * puts a fixed notice into the empty_text TextView.
 */
package com.cydatix.chooseway.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydatix.chooseway.BaseFragment;
import com.cydatix.chooseway.R;

public class EmptyFragment extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_empty, container, false);

		initViews(view);

		bindText(view);

		return view;
	}
	
	/**
	 * Expects the layout to contain empty_text. Without that view, findViewById returns null and
	 * setText fails.
	 */
	private void bindText(View view) {
		TextView textView = (TextView) view.findViewById(R.id.empty_text);
		textView.setText("紧急规划中！");
	}
}
