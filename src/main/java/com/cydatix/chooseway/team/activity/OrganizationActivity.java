/*
 * Draws the organization tree. onCreate shows loading and requests the data through
 * TeamApi.getOrgDetail, using an OrganizationPageType parser and an OrganizationPageCallback.
 * showOrganizations then adds one OrgNodeView per top-level Organization to orgRootView.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.Organization;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.chooseway.team.widget.OrgNodeView;

import java.util.List;

public class OrganizationActivity extends BaseActivity {
    private LinearLayout orgRootView;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_organization);
	    setTitle(R.string.team_organization,true);
        initViews();
		loadOrganizations();
    }

	private void initViews() {
        orgRootView = (LinearLayout) findViewById(R.id.org_root_view);
    }

	private void loadOrganizations() {
		showLoading();
		TeamApi.getOrgDetail("", "", new OrganizationPageCallback(this, new OrganizationPageType(this)));
	}

	/**
	 * Each top-level node's path starts as its own name before its view is built. Views are
	 * appended without clearing orgRootView, and a null list adds nothing.
	 */
	final void showOrganizations(List<Organization> orgs) {
        if (orgs != null) {
			for (Organization org : orgs) {
				org.setOrgPath(org.getOrgName());
				OrgNodeView view = new OrgNodeView(this,org,true);
				orgRootView.addView(view.getView());
            }
		}
	}

}
