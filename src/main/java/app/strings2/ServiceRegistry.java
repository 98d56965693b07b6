/*
 * Builds a fixed, read-only list of five handler objects once, when the class loads; the first one
 * is also exposed as instance, so both refer to the same object.
 */
package app.strings2;

import app.handlers.fifth.FifthHandler;
import app.handlers.first.FirstHandler;
import app.handlers.fourth.FourthHandler;
import app.handlers.second.SecondHandler;
import app.handlers.third.ThirdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ServiceRegistry {

    public static final FirstHandler instance = new FirstHandler();

    public static final List<Handler> handlers;

    static {
        SecondHandler second = new SecondHandler();
        ThirdHandler third = new ThirdHandler();
        FourthHandler fourth = new FourthHandler();
        FifthHandler fifth = new FifthHandler();
        // The order of this array is the order of handlers, and each entry passes requireNonNull
        // before it is added.
        Object[] all = {instance, second, third, fourth, fifth};
        ArrayList list = new ArrayList<>(5);
        for (Object o : all) {
            Objects.requireNonNull(o);
            list.add(o);
        }
        // Wrapping makes any add or remove on handlers throw UnsupportedOperationException.
        handlers = Collections.unmodifiableList(list);
    }

}
