package com.cydatix.chooseway.common.model;

import java.io.Serializable;

/**
 * One share poster: the image, the text to share and the QR code link that carries the user id.
 */
public class SharePage implements Serializable {

    private String imageUrl;
    private String shareContent;
    private String QRCodeUrlWithUserId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getQRCodeUrlWithUserId() {
        return QRCodeUrlWithUserId;
    }

    public void setQRCodeUrlWithUserId(String QRCodeUrlWithUserId) {
        this.QRCodeUrlWithUserId = QRCodeUrlWithUserId;
    }
}
