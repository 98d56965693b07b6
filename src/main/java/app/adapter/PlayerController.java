/*
 * refresh changes only these fields: state becomes 2, and position drops to 0 unless keepPosition
 * is true.
 */
package app.adapter;

/** The playing video's state for the player panel; state follows the player: 1 idle, 2 buffering, 3 ready, 4 ended. */
public class PlayerController {
    public int state = 1;
    /** The playback position in ms. */
    public long position;

    /** Reloads the video: when keepPosition it goes on from the current position, else from the start. */
    public void refresh(boolean keepPosition) {
        if (!keepPosition) {
            position = 0;
        }
        state = 2;
    }
}
