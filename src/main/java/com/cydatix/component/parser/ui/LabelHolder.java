/*
 * Caches the views of a label row and fills them from a ComponentLabel. It reads the display
 * density and the Glide context through the owning DynamicLabel.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.parser.model.ComponentLabel;
import com.bumptech.glide.Glide;

class LabelHolder {
    View root;
    TextView text;
    View line;
    View lineShadow;
    ImageView more;
    ImageView image;
    View imageLayout;
    final DynamicLabel dynamicLabel;

    public LabelHolder(DynamicLabel dynamicLabel, View root) {
        this.dynamicLabel = dynamicLabel;
        this.root = root;
        text = (TextView) root.findViewById(R.id.label_text);
        line = root.findViewById(R.id.label_line) ;
        more = (ImageView) root.findViewById(R.id.label_arrow);
        image = (ImageView) root.findViewById(R.id.label_icon);
        imageLayout = root.findViewById(R.id.label_layout);
        lineShadow = root.findViewById(R.id.list_shadow);
    }

    public View getRoot() {
        return root;
    }

    public void bind(ComponentLabel label) {
        text.setText(HtmlParser.parseHtml(label.getTitle()));
        if (line != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(line.getLayoutParams());
            // Separator height is the separation in dp converted to pixels and truncated. A
            // separation of exactly 1 loses one pixel: density 3.0 gives 3, then 2, and density
            // 1.0 gives 0.
            lp.height = (int)(label.getSeparation() * dynamicLabel.context.getResources().getDisplayMetrics().density);
            if(label.getSeparation()==1){
                lp.height -= 1;
            }
            line.setLayoutParams(lp);
        }
        // INVISIBLE keeps the arrow's space reserved even when it is not shown.
        more.setVisibility(label.isShowArrow() ? View.VISIBLE : View.INVISIBLE);
        // A null or empty image URL hides the whole icon container; otherwise Glide loads the
        // image without animation.
        if (TextUtils.isEmpty(label.getImage())) {
            imageLayout.setVisibility(View.GONE);
        } else {
            imageLayout.setVisibility(View.VISIBLE);
            Glide.with(dynamicLabel.context).load(label.getImage())
                    .dontAnimate()
                    .into(image);
        }
        // Only a label whose key is exactly "noticeLabel" shows the shadow; a null key hides it.
        if(label.getKey()!=null && label.getKey().equals("noticeLabel")){
            lineShadow.setVisibility(View.VISIBLE);
        }else{
            lineShadow.setVisibility(View.GONE);
        }

    }
}
