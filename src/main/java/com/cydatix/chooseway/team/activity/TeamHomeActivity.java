/*
 * Hosts a TeamFragment in R.id.layout_team and adds it only on a fresh start.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.fragment.TeamFragment;

public class TeamHomeActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_home);
        // After recreation the fragment manager restores the earlier TeamFragment by itself, so
        // adding another one here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        TeamFragment fragment = new TeamFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.layout_team,fragment);
        transaction.commit();
    }



}
