// Stand-in for the video player engine: remembers what it was asked to play.
package app.video;

public class PlaybackController {
    public VideoTaskHolder holder;
    public String extra;
    public boolean playWhenReady;

    public void start(VideoTaskHolder holder, String extra, boolean playWhenReady) {
        this.holder = holder;
        this.extra = extra;
        this.playWhenReady = playWhenReady;
    }
}
