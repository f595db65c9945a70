/*
 * Holds the views of an image row and fills them from a ComponentUploadImage. On the preview page
 * bind only hides the row. Otherwise it shows the image or a placeholder, sets the title from the
 * description, and sends taps to the owner's picker.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.parser.model.ComponentUploadImage;

import java.util.Map;

class DynamicUploadImageHolder {
    final DynamicUploadImage owner;
    ImageView imageView;
    TextView title;
    View root;

    public DynamicUploadImageHolder(final DynamicUploadImage owner, View root) {
        this.owner = owner;
        this.root = root;
        imageView = root.findViewById(R.id.item_image_iv);
        title = root.findViewById(R.id.item_select_title);
    }

    public View getRoot() {
        return root;
    }

    public void bind(final ComponentUploadImage image) { 
        // In preview the rest of bind is skipped, so no click listener is installed.
        if (owner.isPreviewPage()) {
            root.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(image.getImageUrl())) {
                ImageHelper.loadImage(imageView, image.getImageUrl());
            } else {
                imageView.setImageResource(R.drawable.dynamic_upload_add);
            }
            root.setEnabled(true);
            // The row is disabled only when editing is off and there is no image. For example,
            // editing off with a stored URL leaves it enabled, so the picker can still open on
            // that image.
            if (!owner.isCanEdit() && TextUtils.isEmpty(image.getImageUrl())) {
                root.setEnabled(false);
            }
            // getDesc must not be null. Every space is removed, so "Front photo" becomes
            // "Frontphoto".
            title.setText(image.getDesc().replaceAll(" ", ""));
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skipped when owner.needRestrictCheck() returns true; otherwise the keyboard
                    // is hidden before the picker opens with the current URL.
                    if(!owner.needRestrictCheck()) {
                        owner.context.hideKeyboard(v);
                        owner.imagePick(imageView, image.getImageUrl());
                    }
                }
            });
            setUserAction(image.getUserAction());
        }
    }

    /**
     * Left empty; bind passes the component's user actions here.
     */
    public void setUserAction(Map<String, String> userAction){

    }
}
