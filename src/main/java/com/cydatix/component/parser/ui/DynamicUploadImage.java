/*
 * A single-image upload field. Its holder shows the current image or a placeholder and on tap
 * calls imagePick, which opens a PhotoPickerPopup; the popup's callback either stores the new URL
 * in image and loads it into the view, or resets to the placeholder with an empty URL. getResult
 * and both checks read image.getImageUrl, where null and an empty string both count as no image.
 * The field is never offered for preview: getPreview returns null and the holder hides the row on
 * the preview page.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentUploadImage;
import com.cydatix.component.widget.PhotoPickerCallback;
import com.cydatix.component.widget.PhotoPickerPopup;
import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

public class DynamicUploadImage extends AbstractDynamic implements Dynamic {
    DynamicUploadImageHolder holder;
    /**
     * Typed as BaseActivity because the holder calls hideKeyboard on it before opening the picker.
     */
    BaseActivity context;
    ComponentUploadImage image;
    private PhotoPickerPopup mUploadPopup;

    public DynamicUploadImage(BaseActivity context, ComponentUploadImage image) {
        super(context, image);
        this.context = context;
        this.image = image;
        init(context);
    }

    private void init(BaseActivity activity) {
        View root = LayoutInflater.from(activity).inflate(R.layout.item_dynamic_image, null, false);
        holder = new DynamicUploadImageHolder(this, root);
        holder.bind(image);
    }

    @Override
    public Map<String, Object> getResult() {
        Map<String, Object> data = super.getResult();
        data.put("imageUrl", image.getImageUrl());
        return data;
    }

    @Override
    public int checkDataSecurity() {

        // TextUtils.isEmpty treats both null and "" as no upload, so a cleared field fails when
        // required.
        if (TextUtils.isEmpty(image.getImageUrl()) && isMust()) {
            makeEmptyToast("请上传" + getTitle());
            return 0;
        }
        return 1;
    }

    @Override
    public View getDynamicView() {
        // On the preview page visibility is not touched here, so the GONE set by the holder's bind
        // stays.
        if (isHide() && !isPreviewPage()) {
            holder.getRoot().setVisibility(View.GONE);
        } else if (!isPreviewPage()) {
            holder.getRoot().setVisibility(View.VISIBLE);
        }
        return holder.getRoot();
    }

    @Override
    public String getComponent() {
        return JSON.toJSONString(image);
    }

    @Override
    public List<Dynamic> getChildren() {
        return null;
    }

    @Override
    public void reload(String root) {
        image = JSON.parseObject(root, ComponentUploadImage.class);
        holder.bind(image);
    }

    @Override
    public String getShowInfo() {
        return image.getImageUrl();
    }

    @Override
    public BaseComponent getPreview() {
        // Always null, so this field never appears in a preview.
        return null;
    }

    @Override
    public void clear() {
        LogChannels.dynamicChannel.log("ImageClear", "clear---->");
        // Same reset as the picker's onClear: placeholder image and an empty URL.
        holder.imageView.setImageResource(R.drawable.dynamic_upload_add);
        image.setImageUrl("");
    }

    @Override
    public void lock(boolean locked) {
        if (locked) {
            // Goes through getDynamicView, which also reapplies the hide rule before the root's
            // clickability is changed.
            getDynamicView().setClickable(false);
        } else {
            getDynamicView().setClickable(true);
        }
    }

    @Override
    public int checkDataSecurityMust() {

        // Ignores isMust and shows no toast; any empty URL returns 0.
        if (TextUtils.isEmpty(image.getImageUrl())) {
            return 0;
        }

        return 1;
    }

    @Override
    public void onRestrict(RestrictData restrictData) {

    }

    @Override
    public void onChanged(RestrictData restrictData) {
        super.onChanged(restrictData);
    }

    /**
     * 图片选择
     *
     * @param target
     */
    final void imagePick(final ImageView target, String oldUrl) {
        // Before a new popup replaces the previous one, the previous one's result callback is
        // removed.
        if (mUploadPopup != null) {
            mUploadPopup.removeResultCallback();
        }
        // The current URL and the model's edit flag go to the popup, and compression is turned on.
        mUploadPopup = new PhotoPickerPopup(context, oldUrl, true, image.isCanEdit());
        mUploadPopup.setCompressFlag(true);
        mUploadPopup.setCallback(new PhotoPickerCallback() {
            @Override
            public void onSuccess(String url) {
                LogChannels.dynamicChannel.log("ImageUrl:", url);
                // The URL is stored before it is loaded, so getResult sees it even while the image
                // is still loading.
                image.setImageUrl(url);
                ImageHelper.loadImage(target, url);
            }

            @Override
            public void onClear() {
                holder.imageView.setImageResource(R.drawable.dynamic_upload_add);
                image.setImageUrl("");
            }

            @Override
            public void onFail(String error) {
                // A failure only shows a toast; the stored URL is left unchanged.
                ToastHelper.show(error);
            }
        });
        mUploadPopup.show(target);
    }

}
