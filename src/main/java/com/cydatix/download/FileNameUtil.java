package com.cydatix.download;

import java.util.Date;

public class FileNameUtil {
        public static String getFileName(String path) {
            int start = path.lastIndexOf("/");
            String filename = "";
            if (start != -1) {
                 filename = path.substring(start + 1, path.length());
            } else {
                filename = "" + new Date().getTime();
            }
            return filename;
        }
}
