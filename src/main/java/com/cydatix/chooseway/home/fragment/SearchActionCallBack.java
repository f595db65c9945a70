/*
 * Reacts to search start and end actions. It adds or removes the fragment's search fragment as a
 * child fragment and shows or hides the empty container with it. Every call begins a new animated
 * transaction, but only the two search actions commit it.
 */
package com.cydatix.chooseway.home.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.FragmentCallBack;
import com.cydatix.component.log.LogChannels;

class SearchActionCallBack implements FragmentCallBack {

    final TeamFragment fragment;
    SearchActionCallBack(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(Action action) {
        // The child fragment manager places the search fragment inside TeamFragment's own views,
        // in the R.id.search_fragment container.
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_left_out);

        LogChannels.log(action.toString());

        switch (action) {
            case SearchStart:
                fragment.emptyContainer.setVisibility(View.VISIBLE);

                // The same searchFragment instance is added on each start, so each SearchStart has
                // to be matched by a SearchEnd before the next one.
                transaction.add(R.id.search_fragment, fragment.searchFragment);
                transaction.commit();
                break;

            case SearchEnd:

                fragment.emptyContainer.setVisibility(View.GONE);

                transaction.remove(fragment.searchFragment);
                transaction.commit();

                break;

            // For any other action, the transaction begun above is dropped without being
            // committed.
            default:
                break;
        }
    }
}
