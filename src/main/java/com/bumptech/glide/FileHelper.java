/*
 * Static file helpers. readText drains a stream into a string, and getCacheDir and getAppDir
 * resolve folders from the context that AppContextProvider holds. readLocalFile turns a file
 * address into a File and reads it through readText. The two folder methods need that context to
 * be set, or they throw NullPointerException.
 */
package com.bumptech.glide;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import appcontext.AppContextProvider;

/** The app's file and path utilities (merged static class). */
public class FileHelper {
    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String readText(InputStream in) throws IOException {
        // try-with-resources closes the caller's stream even when reading or decoding throws.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
            // Bytes are decoded once at the end, so a multi-byte character split across two buffer
            // reads stays intact.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** The app's cache folder. */
    public static File getCacheDir() {
        return AppContextProvider.getContext().getCacheDir();
    }

    /** The app's own folder on the storage root, where downloads and local sources live. */
    public static File getAppDir() {
        Context context = AppContextProvider.getContext();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files folder is used instead.
        return dir != null ? dir : context.getFilesDir();
    }

    /** Text of a local "file…" source: the scheme is stripped and the path resolved against the storage root. */
    public static String readLocalFile(String path) throws IOException {
        String filePath = path.replaceFirst("^file:(//)?", "");
        File file = new File(filePath);
        // A relative remainder such as "tv/a.json" is resolved against the external storage root;
        // an absolute path is used as it is.
        if (!file.isAbsolute()) file = new File(Environment.getExternalStorageDirectory(), filePath);
        return readText(new FileInputStream(file));
    }
}
