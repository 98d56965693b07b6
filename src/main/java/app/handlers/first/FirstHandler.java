package app.handlers.first;

import app.strings2.Handler;

/**
 * Declares itself a Handler but adds no fields or methods.
 */
public class FirstHandler implements Handler {
}
