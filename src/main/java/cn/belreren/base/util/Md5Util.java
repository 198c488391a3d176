/*
 * Hashes a string's UTF-8 bytes with a named MessageDigest algorithm and renders the result as
 * lowercase hex, two characters per byte; md5 is the MD5 shortcut.
 */
package cn.belreren.base.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    private static char[] hextable = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String byteArrayToHex(byte[] byteArray) {
        String hex = "";
        for (int i = 0; i < byteArray.length; i++) {
            // Byte -1 becomes 255, whose high and low nibbles both index 'f'; byte 10 becomes 266,
            // whose nibbles are 0 and 10, giving "0a".
            int n = byteArray[i] + 256;
            int d1 = (n & 0xf0) >> 4;
            int d2 = n & 0xf;
            hex += String.valueOf(hextable[d1]);
            hex += String.valueOf(hextable[d2]);
        }
        return hex;
    }

    public static String digest(String str, String algorithm) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // An unknown algorithm name returns the input string itself rather than a hash.
            return str;
        }
        try {
            md.update(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            // Falls back to the platform default charset.
            md.update(str.getBytes());
        }
        return byteArrayToHex(md.digest());
    }

    public static String md5(String str) {
        return digest(str, "MD5");
    }
}
