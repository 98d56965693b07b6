package app.cache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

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
    private final e_2 owner = new e_2() {
        @Override public void h() { calls.add("done"); }
        @Override public void d(String message) { calls.add(message); }
    };

    @Test
    public void cacheSizeTextIsPostedToOwner() throws Exception {
        for (File file : f_2.f().listFiles()) file.delete();
        new CacheTask(owner, 1).run();
        try (FileOutputStream out = new FileOutputStream(new File(f_2.f(), "part"))) {
            out.write(new byte[1536]);
        }
        new CacheTask(owner, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("0 KB", "1.5 KB"), calls);
    }

    @Test
    public void kindZeroTellsOwnerItIsDone() {
        new CacheTask(owner, 0).run();
        assertEquals(Arrays.asList("done"), calls);
    }
}
