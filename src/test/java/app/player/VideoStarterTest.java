/*
 * Checks both outcomes of the video starter callback: success opens VideoActivity with the title,
 * url, source and referer as string extras, and a message shows as a toast.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixtevex.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoStarterTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own activity taken
     * through setup(), and intents started in one test do not reach the other.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void successStartsTheVideoScreen() {
        new VideoStarter(activity, "Title", "http://127.0.0.1/v.m3u8", "Source", "http://127.0.0.1/").onSuccess();
        // Robolectric records the intent instead of launching the activity, so the extras can be
        // read back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Title", intent.getStringExtra("title"));
        assertEquals("http://127.0.0.1/v.m3u8", intent.getStringExtra("url"));
        assertEquals("Source", intent.getStringExtra("source"));
        assertEquals("http://127.0.0.1/", intent.getStringExtra("referer"));
    }

    @Test
    public void failureShowsTheMessage() {
        new VideoStarter(activity, "Title", "u", "s", "r").onMessage("no source");
        assertEquals("no source", ShadowToast.getTextOfLatestToast());
    }
}
