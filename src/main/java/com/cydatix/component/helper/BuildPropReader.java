package com.cydatix.component.helper;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Reads the system build.prop file.
 */
public class BuildPropReader {

    private Properties properties;

    private static BuildPropReader instance = null;

    /**
     * Reads build.prop from the system root directory. A file that can't be opened throws
     * IOException to the caller. An error while loading is only printed, keeping whatever was
     * read.
     */
    private BuildPropReader() throws IOException {
        this.properties = new Properties();
        File file = new File(Environment.getRootDirectory(), "build.prop");
        FileInputStream fileInputStream = new FileInputStream(file);

        try {
            properties.load(fileInputStream);
        } catch (Exception e) {
            e.printStackTrace();
            fileInputStream.close();
        }
        fileInputStream.close();

    }

    /**
     * getProperty of prop file
     *
     * @param name         property name
     * @param defaultValue value returned when the property is absent
     * @return the property value or defaultValue
     */
    public String getProperty(String name, String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }

    /**
     * Returns the shared reader, loading build.prop on first use.
     *
     * @throws java.io.IOException if build.prop cannot be opened
     */
    public static BuildPropReader getInstance() throws IOException {
        // Created lazily; if the first load throws, instance stays null and the next call tries
        // again.
        if (instance == null) {
            instance = new BuildPropReader();
        }
        return instance;
    }
}
