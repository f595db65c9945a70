/*
 * Toggles one city's expanded flag on the model, then shows or hides its school layout and rotates
 * the arrow to match. It does not rebind the row or load schools.
 */
package com.cydatix.chooseway.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydatix.chooseway.team.model.campus.AssignedCity;
import com.cydatix.component.helper.ArrowHelper;

class CityExpandClickListener implements View.OnClickListener {

    final AssignedCityAdapter adapter;
    final ImageView arrow;
    final LinearLayout child;
    final AssignedCity city;

    CityExpandClickListener(AssignedCityAdapter adapter, AssignedCity city, LinearLayout child, ImageView ivArrow) {
        this.adapter = adapter;
        this.city = city;
        this.child = child;
        this.arrow = ivArrow;
    }

    @Override
    public void onClick(View v) {
        // The flag is kept on the model, so the next bind of this city restores the same state.
        city.setExpand(!city.isExpand());
        child.setVisibility(city.isExpand() ? View.VISIBLE : View.GONE);
        ArrowHelper.rotate(arrow, city.isExpand());

    }
}
