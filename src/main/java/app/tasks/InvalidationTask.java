/*
 * A Runnable that forwards its text to ResultCallback.onMessage when kind is 28, and does nothing
 * for any other kind.
 */
package app.tasks;

import com.bumptech.glide.ResultCallback;

/** Hands a text to a callback on the thread that runs it; kind 28 is the cache size text. */
public final class InvalidationTask implements Runnable {
    public final ResultCallback target;
    public final String text;
    public final int kind;

    public InvalidationTask(ResultCallback target, String text, int kind) {
        this.target = target;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 28) target.onMessage(text);
    }
}
