/*
 * Robolectric tests for CacheTask: kind 1 reports the cache directory's size as text to a
 * ResultCallback, and kind 0 calls its onSuccess.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.ResultCallback;
import com.bumptech.glide.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheTaskTest {
    private final List<String> calls = new ArrayList<>();
    private final ResultCallback owner = new ResultCallback() {
        @Override public void onSuccess() { calls.add("done"); }
        @Override public void onMessage(String message) { calls.add(message); }
    };

    @Test
    public void cacheSizeTextIsPostedToOwner() throws Exception {
        // Empties the cache directory so the first run reports 0 KB.
        for (File file : FileHelper.getCacheDir().listFiles()) file.delete();
        new CacheTask(owner, 1).run();
        try (FileOutputStream out = new FileOutputStream(new File(FileHelper.getCacheDir(), "part"))) {
            // 1536 bytes at 1024 per KB gives the 1.5 KB expected below.
            out.write(new byte[1536]);
        }
        new CacheTask(owner, 1).run();
        // Runs the main-looper tasks so the posted size messages reach calls; the kind 0 test
        // asserts without this step.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("0 KB", "1.5 KB"), calls);
    }

    @Test
    public void kindZeroTellsOwnerItIsDone() {
        new CacheTask(owner, 0).run();
        assertEquals(Arrays.asList("done"), calls);
    }
}
