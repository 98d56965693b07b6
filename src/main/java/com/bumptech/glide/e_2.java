package com.bumptech.glide;

/** A result callback: h() on success, d(message) with a message or error. */
public class e_2 {
    public void h() {
    }

    public void d(String message) {
    }
}
