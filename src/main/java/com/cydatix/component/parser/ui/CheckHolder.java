/*
 * Holds the check layout for a DynamicCheck and builds its child components. initChildren parses
 * the child JSON strings with CWParser, replaces the container's views with each child's view and
 * sizes the separator. The parsed child list is kept here and read by DynamicCheck for results,
 * validation, previews, clear and lock.
 */
package com.cydatix.component.parser.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.model.ComponentCheck;

import java.util.List;
import java.util.Map;

class CheckHolder {

    final DynamicCheck owner;

    View root;

    View line;
    TextView title;
    LinearLayout children;
    private List<Dynamic> dynamics;//子组件

    public CheckHolder(DynamicCheck owner, View root) {
        this.owner = owner;
        this.root = root;
        line = root.findViewById(R.id.component_line);
        title = (TextView) root.findViewById(R.id.tv_check_title);
        children = (LinearLayout) root.findViewById(R.id.ly_check_children);
    }


    public View getRoot() {
        return root;
    }

    /**
     * Removes existing views before adding, so calling this again replaces the children instead of
     * duplicating them. It reads owner.check, so the owner must have set its check field first.
     */
    public void initChildren(BaseActivity context, List<String> childJson) {

        List object = ListHelper.toList(childJson);
        CWParser parser = new CWParser(context);
        dynamics = ListHelper.toList(parser.parse(object));
        children.removeAllViews();

        for (Dynamic dynamic : dynamics) {
            children.addView(dynamic.getDynamicView());
        }
        if (null != line) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(line.getLayoutParams());
            params.height = (int) (owner.check.getSeparation() * owner.context.getResources().getDisplayMetrics().density);
            line.setLayoutParams(params);
        }
    }

    public void bind(ComponentCheck componentCheck) {
        setUserAction(componentCheck.getUserAction());
    }

    public void setUserAction(Map<String, String> userAction) {

    }

    /**
     * Null until initChildren has run; after that, the list built there.
     */
    public List<Dynamic> getChildren() {
        return dynamics;
    }

}
