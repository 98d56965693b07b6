// Stand-in for the media3 Player (Google Maven only) as the control view calls it: track parameters and speed, no engine.
package media;

/** The player the control view drives. This stand-in offers every command and plays nothing. */
public class PlayerController {
    private TrackParameters trackParameters = new TrackParameters.Builder().build();
    private float playbackSpeed = 1f;

    public boolean isCommandAvailable(int command) {
        // Always true, unlike media3, where command availability depends on player state.
        return true;
    }

    public TrackParameters getTrackParameters() {
        return trackParameters;
    }

    public void setTrackParameters(TrackParameters parameters) {
        trackParameters = parameters;
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
    }
}
