/*
 * Binds SchoolModel rows that have a checkbox. Selectable schools get a row click listener that
 * toggles the selection. Schools that cannot be selected show status text instead, with the name
 * in the uncheckable colour. selectedCount is shared with SchoolCheckListener, which changes it
 * and reports it to `listener`. getPositionForSection maps a sidebar letter to the first matching
 * row.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.newschools.SchoolModel;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;

public class SchoolAdapter extends ListDataAdapter<SchoolModel> {
	/**
	 * A running count changed by SchoolCheckListener and setSelectedCount; it is never recomputed
	 * from the items.
	 */
	int selectedCount = 0;
    private Context context;
    SelectedCountListener listener;
    public SchoolAdapter(Context context) {
        super(context, R.layout.item_school);
        this.context = context;
    }

    public void setListener(SelectedCountListener listener) {
        this.listener = listener;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
    	SchoolModel data=getItem(position);
        TextView tvName=(TextView) viewHolder.findView(R.id.tv_name);
        CheckBox cbCheck=(CheckBox)viewHolder.findView(R.id.cb_check);
        RelativeLayout rlRoot=(RelativeLayout) viewHolder.findView(R.id.rl_root);
        TextView tvStatus = (TextView) viewHolder.findView(R.id.tv_sch_status);
        tvName.setText(HtmlParser.parse(data.getTitle()));
        tvStatus.setText(HtmlParser.parse(data.getStatus()));
        // The checkbox state comes from the model, so a row shows the item's stored selection.
        cbCheck.setChecked(data.isSelected());
        if (data.isCanSelect()) {
            tvStatus.setVisibility(View.GONE);
            cbCheck.setVisibility(View.VISIBLE);
            tvName.setTextColor(context.getResources().getColor(R.color.select_column_item_normal));
            rlRoot.setOnClickListener(new SchoolCheckListener(this, cbCheck, data));
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            cbCheck.setVisibility(View.GONE);
            tvName.setTextColor(context.getResources().getColor(R.color.uncheckable));
            // Setting the listener to null removes the click handling from rows that cannot be
            // selected.
            rlRoot.setOnClickListener(null);
        }
    }

    /**
     * 获取英文首字母的位置
     */
    public int getPositionForSection(int sectionIndex) {

        // sectionIndex is compared as a character code: 65 matches a spelling that starts with "a"
        // or "A", and the first such row index is returned.
        for (int i = 0; i < getCount(); i++) {
        	SchoolModel data=getItem(i);
            String str = data.getSpelling();
            // A row with a null spelling ends the search at once with -1, even if a later row
            // would match.
            if (str == null)
            	return -1;
            // An empty spelling string makes charAt(0) throw StringIndexOutOfBoundsException.
            char firstChar = str.toUpperCase().charAt(0);
            if (firstChar == sectionIndex)
                return i;
        }
        return -1;
    }
}
