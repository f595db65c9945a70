/*
 * Relative layout that inflates widget_tool_bar into itself in every constructor, so the toolbar's
 * child views exist as soon as it is built.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import com.cydatix.chooseway.R;

public class ToolBar extends RelativeLayout{

    private Context context;

    public ToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflateLayout();
    }

    public ToolBar(Context context,AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    public ToolBar(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout(){
        // attachToRoot true adds the inflated views as children of this layout, so their ids can
        // be found through it.
        LayoutInflater.from(context).inflate(R.layout.widget_tool_bar,this,true);
    }
}
