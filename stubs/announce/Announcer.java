// Stand-in for the host's announcement service: records every text it was given.
package announce;

import java.util.ArrayList;
import java.util.List;

public final class Announcer {
    public static final List<String> posted = new ArrayList<>();

    private Announcer() {
    }

    public static void post(String text) {
        posted.add(text);
    }
}
