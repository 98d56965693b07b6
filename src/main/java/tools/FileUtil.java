package tools;

import com.bumptech.glide.f_2;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /** Where the X5 kernel package is downloaded to. */
    public static File getTbsFile() {
        return new File(f_2.f(), "x5.tbs.apk");
    }
}
