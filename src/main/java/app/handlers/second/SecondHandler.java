package app.handlers.second;

import app.strings2.Handler;

/**
 * Declares itself a Handler but adds no fields or methods.
 */
public class SecondHandler implements Handler {
}
