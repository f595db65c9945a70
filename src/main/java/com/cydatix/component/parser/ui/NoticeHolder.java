/*
 * Caches the views of a notice row and fills them from a ComponentNotice. It takes the activity
 * for the click listener and the context for density from the owning DynamicNotice.
 */
package com.cydatix.component.parser.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.action.link.ActionClickListener;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.parser.model.ComponentNotice;

class NoticeHolder {
    private View root;
    private ImageView image;
    private TextView title;
    private TextView content;
    private TextView date;
    private View line;
    final DynamicNotice dynamicNotice;

    public NoticeHolder(DynamicNotice dynamicNotice,View root) {
        this.dynamicNotice = dynamicNotice;
        this.root = root;
        image = (ImageView) root.findViewById(R.id.notice_image);
        title = (TextView) root.findViewById(R.id.notice_title);
        content = (TextView) root.findViewById(R.id.notice_content);
        date = (TextView) root.findViewById(R.id.notice_date);
        line = root.findViewById(R.id.item_line);
    }

    final View getRoot() {
        return root;
    }

    public void bind(ComponentNotice notice) {
        // A null notice leaves the views as inflated and attaches no click listener.
        if (notice == null) {
            return;
        }
        ImageHelper.load(image, notice.getImage());
        title.setText(notice.getTitle());
        content.setText(notice.getDesc());
        date.setText(notice.getTime());
        // Taps anywhere on the row go to the notice action through the owning DynamicNotice's
        // activity.
        root.setOnClickListener(new ActionClickListener(dynamicNotice.activity, notice.getAction()));

        if (line != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(line.getLayoutParams());
            // Height is the separation in dp times density, truncated, with no one-pixel
            // adjustment as in labels: separation 2 at density 1.5 gives 3.
            lp.height = (int)(notice.getSeparation() * dynamicNotice.context.getResources().getDisplayMetrics().density);
            line.setLayoutParams(lp);
        }

    }
}
