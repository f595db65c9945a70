package com.cydatix.download;

import java.util.Date;

public class FileNameUtil {
        public static String getFileName(String pathandname) {
            int start = pathandname.lastIndexOf("/");
            String filename = "";
            if (start != -1) {
                 filename = pathandname.substring(start + 1, pathandname.length());
            } else {
                filename = "" + new Date().getTime();
            }
            return filename;
        }
}
