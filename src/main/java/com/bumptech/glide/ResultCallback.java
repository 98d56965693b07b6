/*
 * Base callback whose two methods do nothing; callers override only the ones they need.
 */
package com.bumptech.glide;

/** A result callback: onSuccess() on success, onMessage(message) with a message or error. */
public class ResultCallback {
    public void onSuccess() {
    }

    public void onMessage(String message) {
    }
}
