/*
 * Hashes text to a lowercase hex MD5 string of its UTF-8 bytes, and returns an empty string if any
 * step throws, null input included.
 */
package com.cydatix.component.digest;

import com.cydatix.text.Charsets;

import java.security.MessageDigest;

public abstract class Md5Util {

    public static String md5(String input){
        String ret = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = input.getBytes(Charsets.UTF8);
            md.update(bytes);
            bytes = md.digest();
            ret = toHex(bytes);
        } catch (Exception ignore) {}
        return ret;
    }

    private static String toHex(byte[] bytes) {

        StringBuffer ret = new StringBuffer(bytes.length << 1);
        for (int i = 0; i < bytes.length; i++) {
            // Masking before the shift avoids sign extension: byte 0xAB gives high digit a and low
            // digit b, and 16 digest bytes give 32 characters.
            ret.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
            ret.append(Character.forDigit(bytes[i] & 0x0f, 16));
        }
        return ret.toString();
    }
}
