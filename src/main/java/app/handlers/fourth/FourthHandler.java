package app.handlers.fourth;

import app.strings2.Handler;

/**
 * Declares itself a Handler but adds no fields or methods.
 */
public class FourthHandler implements Handler {
}
