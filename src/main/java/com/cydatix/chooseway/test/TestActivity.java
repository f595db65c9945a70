/*
 * Shows the a_test layout on a screen built on BaseActivity, and has no other behavior or state of
 * its own.
 */
package com.cydatix.chooseway.test;

import android.os.Bundle;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;

public class TestActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_test);
	}
	
}
