package com.cydatix.component.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Paths of the app's cache and image folders (each ending in "/"), file names and image
 * compression.
 */
public class FileHelper {

    /**
     * The longer side of a compressed image, in pixels.
     */
    private static final int MAX_IMAGE_SIZE = 1280;

    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getImageDir(Context context) {
        File dir = new File(getCacheDir(context), "images");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The current time in milliseconds followed by suffix, e.g. "1500000000000.jpg".
     */
    public static String createFileName(String suffix) {
        return System.currentTimeMillis() + suffix;
    }

    public static String generateFileName(String suffix) {
        return createFileName(suffix);
    }

    /**
     * The last path segment of a url or path, without its query.
     */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String name = Uri.parse(url).getLastPathSegment();
        return name != null ? name : url;
    }

    public static void deleteFile(String path) {
        if (path != null) {
            deleteFile(new File(path));
        }
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Scales the image at srcPath down to MAX_IMAGE_SIZE and writes it as JPEG to dstPath.
     * Returns the written file, or null when the image cannot be read or written.
     */
    public static File compressImage(String srcPath, String dstPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        File dstFile = new File(dstPath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dstFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return dstFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
