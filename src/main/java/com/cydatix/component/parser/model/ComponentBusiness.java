/*
 * Groups a top, content and bottom section with the alpha and color of the tap mask, and fills in
 * defaults for the two mask values when they were never set or were set empty.
 */
package com.cydatix.component.parser.model;

import android.text.TextUtils;

import com.cydatix.component.parser.model.business.BusinessBottom;
import com.cydatix.component.parser.model.business.BusinessContent;
import com.cydatix.component.parser.model.business.BusinessTop;

public class ComponentBusiness extends BaseComponent {
    private BusinessTop top;
    private BusinessContent content;
    private BusinessBottom bottom;

    private String alpha;// 点击遮罩层的透明度0.00f~1.00f
    private String markColor;// 点击遮罩层的颜色

    public BusinessTop getTop() {
        return top;
    }

    public void setTop(BusinessTop top) {
        this.top = top;
    }

    public BusinessContent getContent() {
        return content;
    }

    public void setContent(BusinessContent content) {
        this.content = content;
    }

    public BusinessBottom getBottom() {
        return bottom;
    }

    public void setBottom(BusinessBottom bottom) {
        this.bottom = bottom;
    }

    /**
     * Null or empty alpha reads as "0.0f"; any other text is returned unchecked, so a value
     * outside 0.00 to 1.00 passes through as it is.
     */
    public String getAlpha() {
        return TextUtils.isEmpty(alpha) ? "0.0f" : alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public String getMarkColor() {
        // Null or empty color falls back to "#ffffff".
        return TextUtils.isEmpty(markColor) ? "#ffffff" : markColor;
    }

    public void setMarkColor(String markColor) {
        this.markColor = markColor;
    }
}
