/*
 * Mutable X and Y offsets paired with the ImageViewWithQrCode they belong to.
 */
package com.cydatix.component.widget;

class QrCodeOffsetHolder {
    int offsetX;
    int offsetY;
    final ImageViewWithQrCode imageView;

    QrCodeOffsetHolder(ImageViewWithQrCode imageView) {
        this.imageView = imageView;
    }
}
