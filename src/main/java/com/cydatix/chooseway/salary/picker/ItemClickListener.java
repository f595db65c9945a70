/*
 * Toggles one subproject label in the project filter: the label's style, the holder's flag, the
 * subproject's own select flag and the popup's selection are flipped together so they stay in
 * step.
 */
package com.cydatix.chooseway.salary.picker;

import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.Project;

class ItemClickListener implements View.OnClickListener {

    ItemClickListener(ProjectAdapter adapter, ItemHolder holder, Project project) {
        this.adapter = adapter;
        this.holder = holder;
        this.project = project;
    }

    @Override
    public void onClick(View v) {
        // These styles mirror those set in ProjectAdapter.createItemHolder, so a later rebind
        // draws the same state.
        if (holder.selected) {
            holder.itemView.setBackgroundResource(R.drawable.project_item_normal);
            holder.label.setTextColor(adapter.owner.context.getResources().getColor(R.color.black_deep));
            holder.selected = false;

            //从选中结果中移除
            holder.subproject.setSelect(false);
            // Deselect matches by item id, so no Project is needed to find the entry.
            adapter.owner.selection.deselect(holder.subproject);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.project_item_selected);
            holder.label.setTextColor(adapter.owner.context.getResources().getColor(R.color.white));
            holder.selected = true;

            //添加到选中结果
            holder.subproject.setSelect(true);
            adapter.owner.selection.select(project, holder.subproject);
        }
    }

    final ProjectAdapter adapter;
    final ItemHolder holder;
    final Project project;
}
