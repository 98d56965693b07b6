/*
 * Holds up to three untyped arguments with a kind number. When run, it casts the arguments to the
 * types that kind expects and performs that kind's single action. The actions are: loading emoji
 * metadata on a given executor, reporting a record failure, handing a format and result to a
 * network owner, running a database interceptor, setting ranking items, or starting a video
 * controller. Arguments whose types do not match the kind make run throw ClassCastException.
 */
package app.task;

import android.util.Log;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.ixtevex.android.tv.ui.activity.Video1Activity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import app.ranking.RankingPresenter;

import app.records.RecordEditor;


import app.db.DatabaseCore;

import app.db.InterceptingDatabase;

import app.sql.SqlQuery;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import app.video.VideoTaskHolder;

import androidx.media3.common.Format;

import app.network.NetworkTaskHolder;

import app.result.TaskResult;

// Runs one of several deferred actions, selected by kind.
public final class TaskRunnable implements Runnable
{

    /**
     * Selects the branch in run; there is no case 2, so 2 and any value outside 0, 1 and 3 to 6
     * take the default branch.
     */
    public final int kind;

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;


    /**
     * The argument order is arg1, arg2, arg3, then kind; what each argument must be depends on
     * kind.
     */
    public TaskRunnable(Object arg1, Object arg2, Object arg3, int kind)
    {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run()
    {
        switch (kind) {
            case 0:
                EmojiCompatInitializer.BackgroundDefaultLoader loader = (EmojiCompatInitializer.BackgroundDefaultLoader) this.arg1;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.arg2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg3;

                // This check sits outside the try, so a null loader throws from run instead of
                // reaching callback.onFailed.
                Objects.requireNonNull(loader);

                try {
                    // A missing config or any later failure is passed to callback.onFailed and the
                    // executor is shut down.
                    androidx.emoji2.text.EmojiCompat.Config config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(loader.mContext);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // A config whose loader is not a FontRequestMetadataLoader throws
                    // ClassCastException here, which the catch reports through callback.onFailed.
                    androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader = (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) config.mMetadataLoader;
                    // The executor is assigned under the loader's own lock, and before load is
                    // called, so it is already in place when loading starts.
                    synchronized (metadataLoader.mLock) {
                        metadataLoader.mExecutor = threadPoolExecutor;
                    }
                    config.mMetadataLoader.load(new androidx.emoji2.text.d_2(callback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                RecordEditor.Pending pending = (RecordEditor.Pending) this.arg1;
                RecordEditor recordEditor = (RecordEditor) this.arg2;
                Exception exception = (Exception) this.arg3;


                // The pending entry's first and second values are passed along with the exception,
                // in that order.
                recordEditor.onFailure(pending.first, pending.second, exception);
                return;
            case 3:
                NetworkTaskHolder.Entry pair = (NetworkTaskHolder.Entry) arg1;
                Format format = (Format) arg2;
                TaskResult result = (TaskResult) arg3;
                // begin is always called on the owner before handle gets the format and result.
                pair.owner.begin();
                pair.owner.handle(format, result);
                return;
            case 4:
                InterceptingDatabase database = (InterceptingDatabase) this.arg1;
                SqlQuery query = (SqlQuery) this.arg2;
                // The action comes from the database's callback field and runs on whatever thread
                // runs this task.
                DatabaseCore.InterceptorAction action = database.callback;

                query.getText();
                action.run();
                return;
            case 5:
                RankingPresenter presenter = (RankingPresenter) this.arg1;
                List list = (List) this.arg2;
                String source = (String) this.arg3;


                // The list is stored before refresh is called, so the refresh works from the new
                // items.
                presenter.items = list;
                presenter.refresh();
                // Logs the source and the item count under the tag RankingActivity.
                Log.d("RankingActivity", source + " 排行榜数据设置完成，共 " + list.size() + " 项");
                return;
            case 6:
                Video1Activity activity = (Video1Activity) this.arg1;
                VideoTaskHolder result1 = (VideoTaskHolder) this.arg2;
                String extra = (String) this.arg3;
                // A null activity throws here, outside the try; any Throwable from starting the
                // controller is dropped and the task returns.
                Objects.requireNonNull(activity);
                try {

                    activity.controller.start(result1, extra, true);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            default:
                // Same steps as kind 6 but for VideoActivity; kind 2 also lands here.
                VideoActivity activity1 = (VideoActivity) this.arg1;
                VideoTaskHolder result2 = (VideoTaskHolder) this.arg2;
                String extra2 = (String) this.arg3;


                Objects.requireNonNull(activity1);
                try {

                    activity1.controller.start(result2, extra2, true);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
        }
    }
}
