/*
 * Holds one radio item's views: bind shows the title on the checkbox and sets separator and
 * preview visibility, and initChildren parses the item's child JSON into dynamics and stacks their
 * views at full width in the container.
 */
package com.cydatix.component.parser.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.model.ComponentRadioItem;

import java.util.List;

class DynamicRadioItemCheckItemHolder {
    private List<Dynamic> dynamics;
    LinearLayout children;
    CheckBox checkBox;
    View line;
    final DynamicRadioItem owner;
    private View root;

    public DynamicRadioItemCheckItemHolder(DynamicRadioItem owner, View root) {
        this.owner = owner;
        this.root = root;
        children = (LinearLayout) root.findViewById(R.id.parser_id_container);
        checkBox = (CheckBox) root.findViewById(R.id.parser_id_dynamic_check_box);
        line = root.findViewById(R.id.parser_id_line);
    }



    public void bind(final com.cydatix.component.parser.model.ComponentRadioItem model) {
        if (model.isHasSeparator())
            line.setVisibility(View.VISIBLE);
        else
            line.setVisibility(View.GONE);
        checkBox.setText(model.getTitle());
        // In preview the checkbox is hidden, leaving only the children's views.
        if (owner.isPreviewPage())
            checkBox.setVisibility(View.GONE);
    }

    public void initChildren(BaseActivity context, List<String> children) {
        List<String> temp = ListHelper.convert(children);
        dynamics = ListHelper.convert(new CWParser(context).parse(temp));
        this.children.removeAllViews();
        for (Dynamic d : dynamics) {
            this.children.addView(d.getDynamicView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Type 4 children are cast to DynamicItem and their own title is hidden, since the
            // checkbox already shows the option's title; other types keep theirs.
            if (d.getType() == 4) {
                DynamicItem item = (DynamicItem) d;
                item.setTitleVisible(false);
            }
        }
    }

    public List<Dynamic> getChildren() {
        return dynamics;
    }

    public View getRoot() {
        return root;
    }
}
