/*
 * Holds the views of an item container and the Dynamic children built for it. bind applies the
 * title, child orientation, separator and title color. initChildren turns child JSON strings into
 * components through CWParser and adds their views to the container in list order.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.helper.TypeParse;
import com.cydatix.component.parser.model.ComponentItem;

import java.util.List;
import java.util.Map;

class ItemHolder {
    public TextView title;
    public LinearLayout children;
    public View line;
    private View root;
    private List<Dynamic> dynamics;


    public ItemHolder(View root) {
        this.root = root;
        title = (TextView) root.findViewById(R.id.item_title);
        line = root.findViewById(R.id.item_line);
        children = (LinearLayout) root.findViewById(R.id.item_container);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Parses a copy of the input and keeps a copy of the parsed list. Existing child views are
     * removed first, so a second call replaces the children rather than appending to them.
     */
    public void initChildren(BaseActivity context, List<String> data) {
        List<String> change = ListHelper.copy(data);

        CWParser parser = new CWParser(context);
        dynamics = ListHelper.copy(parser.parse(change));
        children.removeAllViews();

        for (Dynamic d : dynamics) {
            children.addView(d.getDynamicView());
        }

    }

    public void bind(ComponentItem component) {
        // A null or empty title hides the header with GONE, freeing its space.
        if (TextUtils.isEmpty(component.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(component.getTitle());
        }
        // getOrientation() must not be null. Anything other than exactly "horizontal" lays the
        // children out vertically.
        if(component.getOrientation().equals("horizontal")){
            children.setOrientation(LinearLayout.HORIZONTAL);
        }else{
            children.setOrientation(LinearLayout.VERTICAL);
        }


        if (component.isHasSeparator()) {
            line.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the separator's space, so item height does not
            // depend on the flag.
            line.setVisibility(View.INVISIBLE);
        }

        setTypeFace(component);
        setUserAction(component.getUserAction());


    }

    private void setTypeFace(ComponentItem component) {
        TypeParse.setTextColor(title, component.getTitleColor());
    }

    public List<Dynamic> getChildren() {
        // Null until initChildren has run.
        return dynamics;
    }

    public void setUserAction(Map<String, String> userAction) {
        for (String key : DynamicItem.keys) {
            if (userAction.containsKey(key)) {
                switch (key) {
                    case "inputType":

                        break;
                }
            }
        }
    }
}
