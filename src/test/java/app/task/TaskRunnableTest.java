/*
 * Exercises the jobs that TaskRunnable runs, each built with different arguments and a different
 * trailing index, plus classes whose work goes through the main looper. Tests whose work is posted
 * idle the main looper before asserting. Every test records what reached its callbacks in the
 * shared calls list, so the order of entries is part of each check.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ArrayAdapter;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.EmojiCompat;

import com.ixtevex.android.tv.ui.activity.Video1Activity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.InterceptingDatabase;
import app.network.NetworkTaskHolder;
import androidx.media3.common.Format;
import app.ranking.RankingPresenter;
import app.records.RecordEditor;
import app.result.TaskResult;
import app.sql.SqlQuery;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects callback arguments in arrival order; it starts empty in every test because JUnit
     * builds a new instance for each test method.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void fontLoadWithoutProviderFailsAndStopsExecutor() {
        // Zero core threads and a cap of one thread; the test checks that run shuts this executor
        // down.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        EmojiCompat.MetadataRepoLoaderCallback callback = new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override public void onFailed(Throwable throwable) { calls.add(throwable.getMessage()); }
            @Override public void onLoaded(ByteBuffer font) { calls.add(font); }
        };
        // The test runtime offers no emoji font provider, so the load fails; run must pass that
        // failure to onFailed, never call onLoaded, and still shut the executor down.
        new TaskRunnable(new EmojiCompatInitializer.BackgroundDefaultLoader(context), callback, executor, 0).run();
        assertEquals(Arrays.asList("EmojiCompat font provider not available on this device."), calls);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void recordEditFailureReachesEditor() {
        Exception error = new Exception("locked");
        RecordEditor editor = (first, second, exception) -> calls.addAll(Arrays.asList(first, second, exception));
        // run hands the pending record's two fields and then the error to the editor, in that
        // order.
        new TaskRunnable(new RecordEditor.Pending("id", 3), editor, error, 1).run();
        assertEquals(Arrays.asList("id", 3, error), calls);
    }

    @Test
    public void listenerBeginsThenHandles() {
        Format format = new Format();
        TaskResult result = new TaskResult();
        NetworkTaskHolder holder = new NetworkTaskHolder();
        holder.entries.add(new NetworkTaskHolder.Entry(new NetworkTaskHolder.Listener() {
            @Override public void begin() { calls.add("begin"); }
            @Override public void handle(Format f, TaskResult r) { calls.addAll(Arrays.asList(f, r)); }
        }));
        holder.dispatch(format, result);
        // dispatch does its work through the main looper, so nothing is recorded until the looper
        // is idled; begin must come before handle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("begin", format, result), calls);
    }

    @Test
    public void interceptedQueryRunsCallbackAndQuery() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE ranking (name TEXT)");
        db.execSQL("INSERT INTO ranking (name) VALUES (?)", new Object[] {"a"});
        // Runnable::run as the executor runs the callback inline, so calls is filled before the
        // assertion without any idling.
        InterceptingDatabase database = new InterceptingDatabase(db, () -> calls.add("query"), Runnable::run);
        // The bound argument "a" matches the single inserted row; try-with-resources closes the
        // cursor before the database is closed below.
        try (Cursor cursor = database.query(new SqlQuery("SELECT name FROM ranking WHERE name = ?", "a"))) {
            assertEquals(1, cursor.getCount());
        }
        // The callback runs exactly once for the one query.
        assertEquals(Arrays.asList("query"), calls);
        db.close();
    }

    @Test
    public void rankingListIsSetThenShown() {
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        RankingPresenter presenter = new RankingPresenter(adapter);
        List<String> list = Arrays.asList("x", "y");
        // The presenter's work is posted to the main looper. After idling, it holds the very list
        // passed in, not a copy, and the adapter shows both entries.
        presenter.setItems(list, "hot");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(list, presenter.items);
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void playbackStartsOnEitherActivity() {
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1/v.m3u8").putExtra("title", "ep1").putExtra("live", true);
        // create() without resume, then idle so posted start-up work fills the controller from the
        // intent extras.
        Video1Activity video1 = Robolectric.buildActivity(Video1Activity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1/v.m3u8", video1.controller.holder.url);
        assertTrue(video1.controller.holder.live);
        assertEquals("ep1", video1.controller.extra);
        assertTrue(video1.controller.playWhenReady);

        // putExtra changes the same intent, so only the title differs for the second activity.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent.putExtra("title", "ep2")).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ep2", video.controller.extra);

        // A missing controller is swallowed.
        video.controller = null;
        // The test passes as long as run returns without throwing.
        new TaskRunnable(video, video1.controller.holder, "ep3", 2).run();
    }
}
