/*
 * Stores byte content in the app's external cache directory, one file per key, named by the
 * uppercase hex MD5 of the key. Strings and streams are turned into byte arrays and passed to
 * saveBytes, and readString decodes what readBytes returns, so every writer and reader reaches the
 * same file through md5 and toHex. getCachePath gives that same name without writing anything, so
 * other code (the video downloader) can write a file that isCached, readBytes and deleteCache will
 * later find under the same key.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CacheFileUtil {

    /**
     * 输入流
     */
    public static void saveStream(Context context, InputStream is, String key) {

        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            while ((len = is.read(buffer)) > 0) {
                baos.write(buffer, 0, len);
            }

        } catch (IOException e1) {
            e1.printStackTrace();
            return;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        byte[] data = baos.toByteArray();

        saveBytes(context, data, key);
    }

    /**
     * Returns the path saveBytes would use for this key, without creating anything.
     * VideoDownloader uses it as the download target when no path is given.
     */
    public static String getCachePath(Context context, String key) {
        String md5key = "";
        try {
            md5key = md5(key);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        return new File(context.getExternalCacheDir(), md5key).toString();
    }

    /**
     * 字节流
     */
    public static String saveBytes(Context context, byte[] bytes, String key) {
        String path = "";
        try {
            String md5key = md5(key);
            File cacheFile = new File(context.getExternalCacheDir(), md5key);
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
            cacheFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(cacheFile);
            try {
                fos.write(bytes);
                fos.flush();
            } finally {
                fos.close();
            }
            path = cacheFile.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * 删除缓存文件
     */
    public static void deleteCache(Context context, String key) {
        try {
            String md5key = md5(key);
            File cacheFile = new File(context.getExternalCacheDir(), md5key);
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 字符串
     */
    public static void saveString(Context context, String str, String key) {
        // Uses the platform default charset, as md5 and readString also do.
        byte[] bytes = str.getBytes();
        saveBytes(context, bytes, key);
    }

    /**
     * Only checks that the file exists. Any exception while hashing leaves the answer false.
     */
    public static boolean isCached(Context context, String key) {
        boolean result = false;
        try {
            String md5key = md5(key);
            File cacheFile = new File(context.getExternalCacheDir(), md5key);
            if (cacheFile.exists()) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Returns null when no file exists for the key or reading fails, so callers must check for
     * null; readString turns null into an empty string.
     */
    public static byte[] readBytes(Context context, String key) {
        byte[] cacheBytes = null;
        try {
            String md5key = md5(key);
            File cacheFile = new File(context.getExternalCacheDir(), md5key);
            if (cacheFile.exists()) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int len;
                byte[] buffer = new byte[1024];
                FileInputStream fis = new FileInputStream(cacheFile);
                try {
                    while ((len = fis.read(buffer)) > -1) {
                        baos.write(buffer, 0, len);
                    }
                } finally {
                    fis.close();
                }
                cacheBytes = baos.toByteArray();
                baos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cacheBytes;
    }

    public static String readString(Context context, String key) {
        byte[] bytes = readBytes(context, key);
        String json = "";
        if (bytes != null) {
            json = new String(bytes);
        }
        return json;
    }

    /**
     * Hashes the key's default-charset bytes. MD5 gives 16 bytes, so toHex yields a 32-character
     * file name.
     */
    public static String md5(String string) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(string.getBytes());
        return toHex(md.digest());
    }

    public static String toHex(byte[] bytes) {
        final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F',};
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        // Each byte gives two characters, high nibble first. The unsigned shift and the mask keep
        // negative bytes in range: byte -1 gives (-1 >>> 4) & 0x0f = 15 and -1 & 0x0f = 15,
        // written as "FF".
        for (int i = 0; i < bytes.length; i++) {
            ret.append(HEX_DIGITS[(bytes[i] >>> 4) & 0x0f]);
            ret.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return ret.toString();
    }

}
