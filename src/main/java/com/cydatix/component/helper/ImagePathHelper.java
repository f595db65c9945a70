package com.cydatix.component.helper;

import java.io.File;

public class ImagePathHelper {

    /**
     * An uploaded image (http or https url) or a local file that exists.
     */
    public static boolean isValidImage(String path) {
        if (path == null) {
            return false;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return true;
        }
        return new File(path).isFile();
    }
}
