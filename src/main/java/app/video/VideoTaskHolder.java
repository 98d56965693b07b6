/*
 * Plain data for one video. from fills it from a player screen's start intent, and it is then
 * passed on to start playback.
 */
package app.video;

import android.content.Intent;

/** A video ready to play, handed to the playback controller. */
public class VideoTaskHolder {
    public String url;
    public String title;
    public String source;
    public String referer;
    public boolean live;

    /** The video a player screen is started with (extras "url", "title", "source", "referer", "live"). */
    public static VideoTaskHolder from(Intent intent) {
        VideoTaskHolder holder = new VideoTaskHolder();
        holder.url = intent.getStringExtra("url");
        holder.title = intent.getStringExtra("title");
        holder.source = intent.getStringExtra("source");
        holder.referer = intent.getStringExtra("referer");
        // A missing "live" extra reads as false, and missing string extras stay null. The player
        // screens only start playback when url is non-null.
        holder.live = intent.getBooleanExtra("live", false);
        return holder;
    }
}
