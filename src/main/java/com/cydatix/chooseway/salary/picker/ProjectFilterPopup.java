/*
 * Builds a drop-down popup for choosing subprojects grouped by project. The project list comes
 * from DataManager at construction and feeds a ProjectAdapter. Choices are tracked two ways: as
 * each Subproject's select flag and as grouped entries in a ProjectSelection. Confirm hands the
 * selection to the ProjectsListener, reset clears both records and redraws, and close only
 * dismisses. The package-private fields are read directly by the click listeners and the adapter.
 */
package com.cydatix.chooseway.salary.picker;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.manager.DataManager;
import com.cydatix.chooseway.home.model.Subproject;
import com.cydatix.chooseway.team.model.Project;

import java.util.Iterator;
import java.util.List;

/**
 * @description 项目筛选组件
 */

public class ProjectFilterPopup {

    public ProjectFilterPopup(Context context, ProjectsListener listener, View anchor) {
        this.context = context;
        this.selection = new ProjectSelection(this);
        this.listener = listener;
        projects = DataManager.getInstance().getProjectList();
        this.anchor = anchor;
        // createPopup reads context and projects, so both must be assigned before this call; the
        // popup is built once and reused by every show.
        popupWindow = createPopup();
    }

    private PopupWindow createPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_project_filter, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupTopAnimation);

        ListView listView = (ListView) contentView.findViewById(R.id.listView);
        adapter = new ProjectAdapter(this, context, projects);
        listView.setAdapter(adapter);

        View viewConfirm = contentView.findViewById(R.id.viewConfirm);
        viewConfirm.setOnClickListener(new ConfirmFilterClickListener(this));
        View viewReset = contentView.findViewById(R.id.viewReset);
        viewReset.setOnClickListener(new ResetClickListener(this));
        View viewClose = contentView.findViewById(R.id.viewClose);
        viewClose.setOnClickListener(new CloseClickListener(this));

        return popupWindow;
    }

    public void show() {
        if (popupWindow != null && anchor != null) {
            // The popup is placed under the anchor view and spans the full width, since its width
            // is MATCH_PARENT.
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void reset() {
        // Does what ResetClickListener does, with null checks on each field.
        if(selection != null){
            selection.clear();
        }

        if (projects != null) {
            Iterator<Project> it = projects.iterator();
            while (it.hasNext()) {
                Project project = it.next();
                List<Subproject> subprojects = project.getItemList();
                for (Subproject subproject : subprojects) {
                    subproject.setSelect(false);
                }
            }
        }

        if (adapter != null) {
            // Rebinding makes ProjectAdapter redraw each label from the now-cleared flags.
            adapter.notifyDataSetChanged();
        }
    }

    Context context;
    private PopupWindow popupWindow;
    ProjectsListener listener;
    private View anchor;
    List<Project> projects;
    ProjectAdapter adapter;
    ProjectSelection selection;
}
