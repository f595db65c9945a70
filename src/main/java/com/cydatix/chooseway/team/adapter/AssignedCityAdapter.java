/*
 * Shows cities as collapsible groups. Each group's schools are inflated by hand into a
 * LinearLayout, and their tick boxes feed one shared selection. Binding a city sets its expand
 * state from the model and tags the child layout with the city id. It then either draws the city's
 * own list or asks TeamApi for the schools, and AllotSchoolsCallBack calls renderSchools later if
 * the tag still matches. Row 0 of each school list is the select-all row and rows 1..n are single
 * schools. The click listeners change selectedIdentities through select, updateSelectAllState and
 * syncSelection, then report the list to selectionListener. Subclasses supply notifyChanged.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.chooseway.team.model.campus.AllotSchool;
import com.cydatix.chooseway.team.model.campus.AssignedCity;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.ArrowHelper;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.widget.HorizontalFlingLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class AssignedCityAdapter extends ListDataAdapter<AssignedCity> {
    /**
     * The team whose schools are both fetched and released in every TeamApi call made here.
     */
    private String teamId;
    /**
     * Used to inflate each school row.
     */
    private Context context;
    /**
     * Package-visible so the click listeners can notify it. It may be null, and every caller here
     * checks for that first.
     */
    SelectionListener selectionListener;
    /**
     * Identities of ticked schools across all cities. The listeners pass this list object itself
     * to onSelectionChanged, so the listener sees later edits to it.
     */
    List<String> selectedIdentities;

    /**
     * Every city uses the item_city layout, and the selection starts empty.
     */
    public AssignedCityAdapter(Context context, String teamId){
        super(context, R.layout.item_city);
        this.context = context;
        this.teamId = teamId;
        selectedIdentities = new ArrayList<>();
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Binds one city header and fills its school layout. It runs again for each recycled row, so
     * it sets every header state it uses each time.
     */
    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {

        final AssignedCity city = getItem(position);
        RelativeLayout layoutHeader = viewHolder.getView(R.id.rl_area);

        //城市分组
        TextView tvCity = viewHolder.getView(R.id.tv_name);
        ImageView ivArrow = viewHolder.getView(R.id.iv_city_arrow);
        final LinearLayout layoutChild = viewHolder.getView(R.id.ll_area_student);
        tvCity.setText(HtmlParser.parse(city.getCity()));
        // Visibility and arrow come from the model, so a recycled row does not keep the previous
        // city's expanded or collapsed look.
        layoutChild.setVisibility(city.isExpand() ? View.VISIBLE : View.GONE);
        ArrowHelper.rotate(ivArrow, city.isExpand());
        // A new listener on each bind captures this city and this row's views. The click only
        // toggles visibility and does not load schools.
        layoutHeader.setOnClickListener(new CityExpandClickListener(this, city, layoutChild, ivArrow));
        // The child layout names the city it shows now, for a school answer that comes later.
        layoutChild.setTag(city.getCityId());



        //展开学校
        if(!city.isExpand() || city.getList() == null){
            // Schools are fetched when the city is collapsed or has no list yet. The response
            // renders into the child layout captured here while it still shows this city.
            loadSchoolsByCity(layoutChild, city.getCityId());

        } else {
            // An expanded city that already has a list is drawn at once, without a request.
            renderSchools(layoutChild, city.getList());

        }

    }

    /**
     * Asks TeamApi for this team's schools in the city, passing null as the second argument. The
     * callback receives the layout and the city id so it can check the layout's tag before
     * drawing.
     */
    private void loadSchoolsByCity(final LinearLayout child, String cityId) {
        TeamApi.getAllotSchools(teamId, null, cityId, new AllotSchoolsCallBack(this, new AllotSchoolPageType(this), child, cityId));
    }


    /**
     * Clears the layout and inflates one item_school row per school, in list order, so the view at
     * index i always matches schools.get(i). syncSelection and SchoolStatusCallBack both rely on
     * that match. A null list leaves the layout empty.
     */
    void renderSchools(LinearLayout child, List<AllotSchool> schools) {
        child.removeAllViews();
        if(schools != null){
            for (int i = 0; i < schools.size(); i++) {
                // Inflated without a parent; the row is attached by the addView call at the end of
                // the loop.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_school, null);
                HorizontalFlingLayout flLayout = (HorizontalFlingLayout) itemView.findViewById(R.id.fl_school);
                TextView tvSchool = (TextView) itemView.findViewById(R.id.tv_name);
                TextView tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
                CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.item_chk);
                TextView tvDelete = (TextView) itemView.findViewById(R.id.tv_school_delete);
                RelativeLayout rl_main_school = (RelativeLayout) itemView.findViewById(R.id.rl_main_school);
                tvSchool.setText(HtmlParser.parse(schools.get(i).getTitle()));
                tvStatus.setText(HtmlParser.parse(schools.get(i).getStatus()));
                // Status text appears only for schools that cannot be selected.
                tvStatus.setVisibility(schools.get(i).isCanSelect() ? View.GONE : View.VISIBLE);

                if (i == 0) {
                    tvDelete.setVisibility(View.GONE);
                    if (schools.get(i).isCanSelect()) {
                        checkBox.setVisibility(View.VISIBLE);
                        // Select-all always starts unticked after a redraw, even if the schools
                        // below are still in selectedIdentities.
                        checkBox.setChecked(false);
                        // The listener holds this same schools list, so its row indexes line up
                        // with the views added here.
                        rl_main_school.setOnClickListener(new CheckAllClickListener(this, checkBox, child, schools));
                    } else {
                        checkBox.setVisibility(View.GONE);
                    }
                } else {
                    tvDelete.setVisibility(schools.get(i).isCanSelect() ? View.VISIBLE : View.GONE);
                    // Final copies captured by the two listeners created below.
                    final AllotSchool school = schools.get(i);
                    final String identity = school.getIdentity();
                    if (schools.get(i).isCanSelect()) {
                        checkBox.setVisibility(View.VISIBLE);
                        rl_main_school.setOnClickListener(new SchoolCheckClickListener(this, checkBox, identity, child));
                        // Delete asks the server to release this school. SchoolStatusCallBack then
                        // either marks the row with a result or removes it.
                        tvDelete.setOnClickListener(new SchoolItemClickListener(this, flLayout, child, school,tvSchool, tvStatus, checkBox, identity, schools));
                    } else {
                        checkBox.setVisibility(View.GONE);
                    }

                }
                child.addView(itemView);
            }
        }
    }

    /**
     * Sends a one-element list holding this identity to TeamApi.releaseSchools. The reply goes to
     * SchoolStatusCallBack, which also gets the row's views and the shared schools list so it can
     * update or drop this row.
     */
    final void checkSchoolStatus(final LinearLayout child, final AllotSchool school, final TextView tvSchool, final TextView tvStatus, final CheckBox checkBox, final String identity, final List<AllotSchool> schools) {
        List<String> list = new ArrayList<>();
        list.add(identity);
        TeamApi.releaseSchools(teamId, list, new SchoolStatusCallBack(this, new StringTypeReference(this), school, tvSchool, tvStatus, checkBox, schools, identity, child));
    }


    /**
     * Adds a school to the selection once; a row that a refresh drew again unticked may be ticked
     * while its school is still selected.
     */
    void select(String identity) {
        if (!selectedIdentities.contains(identity)) {
            selectedIdentities.add(identity);
        }
    }

    /**
     * Ticks the select-all box in row 0 only when every visible box in rows 1..n is ticked; hidden
     * boxes of unselectable schools are skipped. Example: rows 1 and 3 ticked with row 2 hidden
     * gives ticked. Untick row 3 and the loop returns at i = 3, leaving select-all unticked. With
     * only row 0, the loop does not run and select-all ends ticked. Only box states change;
     * selectedIdentities is not touched.
     */
    void updateSelectAllState(LinearLayout child){
        if(child != null && child.getChildCount() > 0){
            View firstView = child.getChildAt(0);
            CheckBox checkBox = (CheckBox) firstView.findViewById(R.id.item_chk);
            int count = child.getChildCount();
            for(int i = 1; i<count;i++ ){
                View view = child.getChildAt(i);
                CheckBox cb = (CheckBox) view.findViewById(R.id.item_chk);
                if(!cb.isChecked() && cb.getVisibility() == View.VISIBLE){
                    checkBox.setChecked(false);
                    return;
                }

            }
            checkBox.setChecked(true);
        }
    }

    /**
     * Pushes the select-all state onto rows 1..n, with row i matched to schools.get(i). Ticking
     * adds only identities not already in the selection, so none is added again.
     * Clearing removes the identity of every row, hidden ones included. Does nothing while
     * select-all is hidden.
     */
    final void syncSelection(LinearLayout child, List<AllotSchool> schools){
        if(child != null && child.getChildCount() > 0){
            View firstView = child.getChildAt(0);
            CheckBox selectAll = (CheckBox) firstView.findViewById(R.id.item_chk);
            int count = child.getChildCount();
            for (int i = 1; i < count; i++) {
                View childView = child.getChildAt(i);
                CheckBox itemSelect = (CheckBox) childView.findViewById(R.id.item_chk);
                if(selectAll.getVisibility() == View.VISIBLE){
                    if(selectAll.isChecked()){
                        if(itemSelect.getVisibility() == View.VISIBLE && !itemSelect.isChecked()){
                            itemSelect.setChecked(true);
                            select(schools.get(i).getIdentity());
                        }
                    }else{
                        if(itemSelect.getVisibility() == View.VISIBLE) {
                            itemSelect.setChecked(false);
                        }
                        // Runs for hidden rows too. Removing an identity that is not in the list
                        // leaves the list unchanged.
                        selectedIdentities.remove(schools.get(i).getIdentity());
                    }
                }
            }

        }
    }


    /**
     * Called by SchoolStatusCallBack when a removal leaves one entry in a city's list; each
     * subclass decides what it does.
     */
    public abstract void notifyChanged();

}
