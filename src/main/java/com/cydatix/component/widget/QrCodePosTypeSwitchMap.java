/*
 * Maps each ImageViewWithQrCode.QrCodePosType ordinal to a case number, from 1 for left bottom
 * through 5 for right top, filled once when the class loads; any other slot stays 0.
 */
package com.cydatix.component.widget;

class QrCodePosTypeSwitchMap {
    // Maps ImageViewWithQrCode.QrCodePosType ordinals to switch case indices.
    static final int[] $SwitchMap$com$cydatix$component$widget$ImageViewWithQrCode$QrCodePosType = new int[ImageViewWithQrCode.QrCodePosType.values().length];

    static {
        // Each assignment has its own try, so a constant absent from the enum at run time skips
        // only that slot and the rest are still filled.
        try {
            $SwitchMap$com$cydatix$component$widget$ImageViewWithQrCode$QrCodePosType[ImageViewWithQrCode.QrCodePosType.LEFT_BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cydatix$component$widget$ImageViewWithQrCode$QrCodePosType[ImageViewWithQrCode.QrCodePosType.RIGHT_BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cydatix$component$widget$ImageViewWithQrCode$QrCodePosType[ImageViewWithQrCode.QrCodePosType.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cydatix$component$widget$ImageViewWithQrCode$QrCodePosType[ImageViewWithQrCode.QrCodePosType.LEFT_TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cydatix$component$widget$ImageViewWithQrCode$QrCodePosType[ImageViewWithQrCode.QrCodePosType.RIGHT_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
