/*
 * Lists the projects in the filter popup: each row shows a project name and a flow layout of
 * tappable subproject labels. Every bind clears and rebuilds the labels from the project's item
 * list, styling each from the Subproject's select flag, so that flag, not the view, holds the
 * selection state. Each label gets an ItemClickListener that toggles it and updates the popup's
 * ProjectSelection.
 */
package com.cydatix.chooseway.salary.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.Subproject;
import com.cydatix.chooseway.team.model.Project;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.widget.FlowLayout;

import java.util.Iterator;
import java.util.List;

public class ProjectAdapter extends ListDataAdapter<Project> {

    public ProjectAdapter(ProjectFilterPopup popup, Context context, List<Project> data) {
        super(context, R.layout.item_project);
        this.owner = popup;
        setItems(ListHelper.nonNull(data));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        TextView tvProject = (TextView) holder.findView(R.id.tvProject);
        FlowLayout layout = (FlowLayout) holder.findView(R.id.flowLayout);

        Project project = getItem(position);
        tvProject.setText(project.getProjectName());
        fillItems(layout, project);
    }

    private void fillItems(FlowLayout layout, Project project) {
        // The layout may already hold labels from an earlier bind, so they are removed first to
        // avoid showing them twice.
        layout.removeAllViews();
        List<Subproject> items = project.getItemList();
        Iterator<Subproject> it = items.iterator();
        while (it.hasNext()) {
            Subproject item = it.next();
            ItemHolder holder = createItemHolder(item);
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder, project));
            layout.addView(holder.itemView);
        }
    }

    private ItemHolder createItemHolder(Subproject item) {
        ItemHolder holder = new ItemHolder(this);
        holder.subproject = item;
        // Labels are inflated with the popup's context and no parent; the flow layout adds them
        // afterwards.
        View view = LayoutInflater.from(owner.context).inflate(R.layout.item_project_label, null, false);
        holder.label = (TextView) view.findViewById(R.id.tv_label);
        holder.itemView = view.findViewById(R.id.viewItem);
        holder.label.setText(item.getItemName());
        holder.itemView.setTag(holder);

        // Reading isSelect here is what lets a reset, which clears the flags and notifies the
        // adapter, redraw every label as unselected.
        if (item.isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.project_item_selected);
            holder.label.setTextColor(owner.context.getResources().getColor(R.color.white));
            holder.selected = true;
        } else {
            holder.itemView.setBackgroundResource(R.drawable.project_item_normal);
            holder.label.setTextColor(owner.context.getResources().getColor(R.color.black_deep));
            holder.selected = false;
        }
        return holder;
    }

    final ProjectFilterPopup owner;
}
