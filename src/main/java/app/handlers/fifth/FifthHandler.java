package app.handlers.fifth;

import app.strings2.Handler;

/**
 * Declares itself a Handler but adds no fields or methods.
 */
public class FifthHandler implements Handler {
}
