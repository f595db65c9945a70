/*
 * Handles the reply to one school's release request, deciding from the school object captured when
 * the row was drawn rather than from the response. If that school has a res object, the row stays
 * and shows the res title and status, with its box hidden. Otherwise the row with the matching
 * identity is removed from the layout, the shared selection and the schools list. The adapter's
 * notifyChanged then runs if one entry is left.
 */
package com.cydatix.chooseway.team.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.team.model.campus.AllotSchool;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

class SchoolStatusCallBack extends HttpCallBack {
    final AssignedCityAdapter adapter;
    final AllotSchool school;
    final TextView tvSchool;
    final TextView tvStatus;
    final CheckBox checkBox;
    final List schools;
    final String identity;
    final LinearLayout child;

    SchoolStatusCallBack(AssignedCityAdapter adapter, TypeReference typeRef, final AllotSchool school, final TextView tvSchool, final TextView tvStatus, final CheckBox checkBox, List schools, final String identity, final LinearLayout child) {
        super(typeRef);
        this.adapter = adapter;
        this.school = school;
        this.tvSchool = tvSchool;
        this.tvStatus = tvStatus;
        this.checkBox = checkBox;
        this.schools  = schools;
        this.identity = identity;
        this.child = child;
    }

    @Override
    public void onResponse(HttpResponse httpResponse) {
        if (school != null && school.getRes() != null) {
            if(tvSchool != null){
                tvSchool.setText(HtmlParser.parse(school.getRes().getResTitle()));
            }

            if(tvStatus != null){
                tvStatus.setText(HtmlParser.parse(school.getRes().getResStatus()));
                tvStatus.setVisibility(View.VISIBLE);
                // A hidden box is skipped by updateSelectAllState, so this row no longer counts
                // toward select-all.
                checkBox.setVisibility(View.GONE);
            }

        } else {
            // Holds the index of the last match, or -1 if none. View and list indexes agree
            // because renderSchools drew one row per school in order. Example: schools [A, B] and
            // identity B removes view 1 and then list entry 1, leaving [A].
            int count2remove = -1;
            for (int i = 0; i < schools.size(); i++) {
                if (identity.equals(((AllotSchool) schools.get(i)).getIdentity())) {
                    child.removeViewAt(i);
                    count2remove = i;
                }
            }
            // Runs even when no row matched; removing an absent identity changes nothing.
            adapter.selectedIdentities.remove(identity);
            if(count2remove > -1){
                schools.remove(count2remove);
            }

            // A size of 1 means only the row-0 entry is left, as in the [A] example above.
            if (schools.size() == 1) {
                adapter.notifyChanged();
            }
        }
    }
}
