package app.handlers.third;

import app.strings2.Handler;

/**
 * Declares itself a Handler but adds no fields or methods.
 */
public class ThirdHandler implements Handler {
}
