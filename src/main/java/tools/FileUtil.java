/*
 * Gives the fixed path of the downloaded kernel package inside FileHelper's cache directory.
 */
package tools;

import com.bumptech.glide.FileHelper;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /** Where the X5 kernel package is downloaded to. */
    public static File getTbsFile() {
        return new File(FileHelper.getCacheDir(), "x5.tbs.apk");
    }
}
