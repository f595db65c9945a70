/*
 * Shows an image with an optional coloured corner tag, and both the root and the image run the
 * element's action when clicked. resizeTag sizes the image and places the tag using a pixel scale
 * from the enclosing grid. The scale is stored so that reload can apply it again after rebinding.
 * The component holds no input, so both checks return 1 and clear does nothing.
 */
package com.cydatix.component.parser.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.action.link.ActionClickListener;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentImage;
import com.cydatix.component.parser.model.bean.Corner;
import com.alibaba.fastjson.JSON;

import java.util.List;

public class DynamicImage extends AbstractDynamic {

    private ComponentImage element;

    BaseActivity activity;

    private ElementHolder holder;

    /**
     * The last scale passed to resizeTag. It stays 0 until a grid calls resizeTag, and reload
     * reuses it.
     */
    private float space = 0.0f;

    public DynamicImage(BaseActivity context, ComponentImage item) {
        super(context, item);
        this.activity = context;
        this.element = item;
        init(context);
    }

    private void init(BaseActivity context) {
        View v = LayoutInflater.from(context).inflate(R.layout.cw_property_adapter_image, null, false);
        holder = new ElementHolder(this, v);
        holder.bind(element);
    }

    @Override
    public int checkDataSecurity() {
        return 1;
    }

    @Override
    public View getDynamicView() {
        if ((isHide() && !isPreviewPage())) {
            holder.getRoot().setVisibility(View.GONE);
        } else {
            holder.getRoot().setVisibility(View.VISIBLE);
        }
        return holder.getRoot();
    }

    @Override
    public String getComponent() {
        return JSON.toJSONString(element);
    }

    @Override
    public List<Dynamic> getChildren() {
        return null;
    }

    @Override
    public void reload(String json) {
        // A null json string or a null parse result leaves the current element and views as they
        // are.
        if(json!=null){
            ComponentImage newElement = JSON.parseObject(json, ComponentImage.class);
            if(newElement!=null){
                this.element = newElement;
                holder.bind(this.element);
                // bind does not size the views, so the stored scale is applied again.
                resizeTag(space);
            }
        }

    }

    @Override
    public String getShowInfo() {
        return null;
    }

    @Override
    public BaseComponent getPreview() {
        return null;
    }

    @Override
    public void clear() {

    }

    @Override
    public void lock(boolean locked) {
        // Only the root's enabled state changes. The image view keeps its own click listener and
        // enabled state.
        holder.getRoot().setEnabled(!locked);
    }

    @Override
    public int checkDataSecurityMust() {
        return 1;
    }

    @Override
    public void onChanged(RestrictData data) {
        super.onChanged(data);
    }

    void resizeTag(float space) {
        this.space = space;
        if (element.getImageSize() != null) {
            // The size is scale × imageSize, centred in the parent. For example, 102 × 1 gives 102
            // px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.image.getLayoutParams());
            params.width = (int) (space * element.getImageSize().getWidth());
            params.height = (int) (space * element.getImageSize().getHeight());
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.image.setLayoutParams(params);
        }

        if (holder != null && holder.tag != null && element != null && element.getCorner() != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.tag.getLayoutParams());
            // The corner origin is a fraction of the frame. With a scale of 102, a frame 4 units
            // wide and an originX of 0.75, the left margin is 306 px.
            params.leftMargin = (int) (space * getFrame().getWidth() * element.getCorner().getOriginX());
            params.topMargin = (int) (space * getFrame().getHeight() * element.getCorner().getOriginY());
            holder.tag.setLayoutParams(params);

        }

    }

    static class ElementHolder {

        final DynamicImage owner;

        private View root;

        ImageView image;

        TextView tag;

        ElementHolder(DynamicImage owner, View root) {
            this.owner = owner;
            this.root = root;
            this.image = (ImageView) root.findViewById(R.id.element_image);
            this.tag = (TextView) root.findViewById(R.id.image_tag);
        }

        public void bind(ComponentImage element) {
            // A null element binds nothing and leaves the views unchanged.
            if (element != null) {
                ImageHelper.load(image, element.getImage());
                if (element.getCorner() != null) {
                    Corner tags = element.getCorner();
                    tag.setVisibility(View.VISIBLE);
                    tag.setText(tags.getCorner());
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. The text colour is required whenever a corner is present, but the
                    // background colour is optional.
                    tag.setTextColor(Color.parseColor(tags.getColor()));
                    if (tags.getBgColor() != null) {
                        // mutate() keeps the colour change from reaching other views that share
                        // the drawable. The cast assumes the tag's background is a
                        // GradientDrawable.
                        GradientDrawable background = (GradientDrawable) tag.getBackground().mutate();
                        background.setColor(Color.parseColor(tags.getBgColor()));
                    }
                } else {
                    tag.setVisibility(View.GONE);
                }
                // The root and the image get separate listeners built from the same action.
                root.setOnClickListener(new ActionClickListener(owner.activity, element.getAction()));
                image.setOnClickListener(new ActionClickListener(owner.activity, element.getAction()));
            }

        }

        public View getRoot() {
            return root;
        }
    }
}
