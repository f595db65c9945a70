package com.cydatix.component.helper;

import android.widget.ImageView;

/**
 * An expand arrow points down while its group is closed and is turned up while it is open.
 */
public class ArrowHelper {

    public static void setExpanded(ImageView arrow, boolean expanded) {
        arrow.setRotation(expanded ? 180f : 0f);
    }

    public static void rotate(ImageView arrow, boolean expanded) {
        setExpanded(arrow, expanded);
    }
}
