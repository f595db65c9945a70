/* Stand-in for the zxing wrapper's QrCodeEncoder: encodes a QR code with zxing core and puts a logo in its middle (not the real library). */
package com.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public class QrCodeEncoder {

    /**
     * A square QR code of the given side in pixels. A non-null logo is scaled to a fifth of the
     * side and drawn in the middle on a white border; the code uses the highest error correction
     * so it still reads under the logo.
     */
    public static Bitmap createQrCode(String content, Bitmap logo, int size) throws WriterException {
        if (logo == null) {
            return QrCodeUtils.createQrCode(content, size);
        }
        Bitmap qrCode = QrCodeUtils.toBitmap(QrCodeUtils.encode(content, size, ErrorCorrectionLevel.H));
        int width = qrCode.getWidth();
        int height = qrCode.getHeight();
        int logoSize = Math.min(width, height) / 5;
        if (logoSize <= 0 || logo.getWidth() <= 0 || logo.getHeight() <= 0) {
            return qrCode;
        }
        int border = Math.max(1, logoSize / 10);
        int left = (width - logoSize) / 2;
        int top = (height - logoSize) / 2;

        Canvas canvas = new Canvas(qrCode);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left - border, top - border, left + logoSize + border, top + logoSize + border, paint);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), paint);
        return qrCode;
    }
}
