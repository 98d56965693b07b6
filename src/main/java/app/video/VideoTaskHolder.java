package app.video;

/** A video ready to play, handed to the playback controller. */
public class VideoTaskHolder {
}
