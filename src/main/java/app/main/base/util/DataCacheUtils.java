/*
 * Stores Serializable values as one file per key in a DataCache folder under the app's internal
 * cache, and separately sizes and empties the internal and external cache folders. get builds an
 * instance for the folder, and put and getAsObject write and read with Java serialization. The
 * folder sits inside the internal cache, so clearAllCache removes it along with its values, and
 * the next get creates it again.
 */
package app.main.base.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

/**
 * A small disk cache for Serializable values (e.g. the reward and recharge options), one file per
 * key under the app's cache directory, plus measuring and clearing the app's caches for the
 * settings screen. Clearing the caches also drops these values.
 */
public class DataCacheUtils {

    private static final String DIR_NAME = "DataCache";

    /**
     * The folder in which each key's file is placed, fixed for the instance.
     */
    private final File cacheDir;

    private DataCacheUtils(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static DataCacheUtils get(Context context) {
        // Uses the application context's cache folder, so it makes no difference which Context is
        // passed.
        File dir = new File(context.getApplicationContext().getCacheDir(), DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new DataCacheUtils(dir);
    }

    private File fileFor(String key) {
        // The file name is the key's hashCode as text; for example, a key hashing to -123 is
        // stored in a file named "-123".
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * Writes value under key, replacing what was there. A failed write is printed and leaves no
     * entry.
     */
    public void put(String key, Serializable value) {
        File file = fileFor(key);
        // FileOutputStream empties an existing file when it opens, so the new value replaces the
        // old one instead of following it.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /**
     * The value stored under key, or null when there is none or it cannot be read.
     */
    public Object getAsObject(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Size of the internal cache directory plus the external one (when storage is mounted), e.g.
     * "0MB", "512.00KB", "3.25MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can give null, which getFolderSize counts as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything in the internal cache directory and, when storage is mounted, in the
     * external one. The directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null when the folder cannot be read, and that counts as empty.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first, because File.delete does not remove a folder that
                // still has contents.
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static String getFormatSize(long size) {
        // Zero gives "0MB". Otherwise the size steps up through KB, MB and GB by 1024 until it is
        // below 1024: 524288 bytes gives "512.00KB", 3407872 gives "3.25MB" and 100 gives
        // "0.10KB".
        if (size == 0) {
            return "0MB";
        }
        double kb = size / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024d);
    }
}
