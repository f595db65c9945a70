package com.cydatix.component.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.cydatix.bootstrap.AppComponents;
import com.cydatix.image.ImageCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows images through the app's ImageLoader and saves bitmaps to the gallery.
 */
public class ImageHelper {

    public static void display(ImageView view, String url) {
        AppComponents.getInstance().imageLoader.display(view, url);
    }

    public static void displayImage(ImageView view, String url) {
        display(view, url);
    }

    public static void load(ImageView view, String url) {
        display(view, url);
    }

    public static void loadImage(ImageView view, String url) {
        display(view, url);
    }

    public static void loadIcon(ImageView view, String url) {
        display(view, url);
    }

    public static void loadAvatar(ImageView view, String url) {
        display(view, url);
    }

    public static void loadCircleIcon(ImageView view, String url) {
        display(view, url);
    }

    public static void loadCircleImage(ImageView view, String url) {
        display(view, url);
    }

    /**
     * Fetches the image without a view; the bitmap arrives through the callback.
     */
    public static void downloadImage(String url, ImageCallback callback) {
        AppComponents.getInstance().imageLoader.load(url, callback);
    }

    /**
     * Writes the bitmap as PNG into dirPath (the public Pictures folder when null) and tells the
     * gallery about it. Returns false when the file cannot be written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String dirPath, String fileName) {
        File dir = dirPath != null ? new File(dirPath)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
