/*
 * Recursively sums file lengths; a folder holding a 10-byte file and a 20-byte file gives 30.
 */
package app.files;

import java.io.File;

public class FileUtil {
    /** Total bytes of a file, or of all files in a folder and its subfolders; 0 when missing. */
    public static long getSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        // listFiles returns null when the folder cannot be read, and such a folder then counts as
        // 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getSize(child);
        }
        return size;
    }
}
