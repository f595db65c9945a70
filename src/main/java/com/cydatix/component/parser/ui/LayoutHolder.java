/*
 * Holds the views of a titled layout container and the Dynamic children parsed for it. bind
 * applies colors, title text, the action image and its click route, then hides empty parts. On a
 * preview page it alters the title and hides the image. initChildren parses child JSON through
 * CWParser and adds each child's view to the container in list order.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.listener.ActionRouteListener;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.helper.TypeParse;
import com.cydatix.component.parser.model.ComponentLayout;

import java.util.List;
import java.util.Map;

class LayoutHolder {
    View root;
    TextView title;
    View line;
    LinearLayout children;
    private List<Dynamic> dynamics;
    ImageView image;
    final DynamicLayout dynamicLayout;


    public LayoutHolder(DynamicLayout dynamicLayout, View root) {
        this.dynamicLayout = dynamicLayout;
        this.root = root;
        line = root.findViewById(R.id.item_line);
        title = ((TextView) root.findViewById(R.id.item_title));
        image = ((ImageView) root.findViewById(R.id.item_image));
        children = (LinearLayout) root.findViewById(R.id.layout_container);


    }

    public View getRoot() {
        return root;
    }

    /**
     * Parses a copy of the input and keeps a copy of the result. Old child views are removed
     * first, so a repeated call replaces the children instead of appending to them.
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

    public void bind(ComponentLayout component) {
        TypeParse.setTextColor(title, component.getTitleColor());
        TypeParse.setBackground(title, component.getBgColor());
        title.setText(component.getTitle());
        ImageHelper.load(image,component.getActionImg());
        setUserAction(component.getUserAction());
        // The click listener is attached even when no image URL is set; the image is simply hidden
        // in that case.
        image.setOnClickListener(new ActionRouteListener(dynamicLayout.context, component.getAction()));

        // In bind, visibility is only ever set to GONE; nothing here sets it back to VISIBLE.
        if(TextUtils.isEmpty(component.getActionImg())){
            image.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(component.getTitle())){
            title.setVisibility(View.GONE);
        }else if(dynamicLayout.isPreviewPage()) {
            title.setText(String.format("%s复查",component.getTitle()));
            image.setVisibility(View.GONE);
        }
    }

    public List<Dynamic> getChildren() {
        // Null until initChildren has run.
        return dynamics;
    }

    public void setUserAction(Map<String, String> userAction) {
    }
}
