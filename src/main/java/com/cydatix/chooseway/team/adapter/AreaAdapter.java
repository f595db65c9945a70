/*
 * Binds each Area into an item_area row. Its icon URL is loaded as a round image into the
 * CircleView, and its text goes into the title view.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.Area;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.widget.CircleView;

public class AreaAdapter extends ListDataAdapter<Area> {

    public AreaAdapter(Context context) {
        super(context, R.layout.item_area);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        Area area = getItem(position);
        CircleView civ = viewHolder.getView(R.id.civ_icon);
        TextView tv = viewHolder.getView(R.id.tv_title);
        // Runs on every bind, so a recycled row is loaded again for the item it now shows.
        ImageHelper.loadCircleIcon(civ, area.getIconUrl());
        tv.setText(area.getText());

    }
}
