/*
 * Persists user-added source configs as a single JSON array in preferences under one key. Every
 * read deserializes the whole list with Gson, and every write serializes it again, so each change
 * is a read-modify-write of the full list. Lookup and deletion match entries by url and type. Save
 * matches by the nanoTime id instead, replacing the entry in place or appending it, and stamps the
 * time field.
 */
package config;

import app.storage.SharedPrefsUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A source address the user added, per type (0 vod, 1 live), kept in the preferences. */
public class Config {
    private static final String KEY = "configs";

    /**
     * The identity that save matches on, taken from System.nanoTime when the object is created.
     * Because save does not compare urls, an entry whose url was changed still replaces its old
     * record.
     */
    private long id;
    private String url;
    private String name;
    private int type;
    /**
     * Wall-clock milliseconds of the most recent save; every call to save updates it.
     */
    private long time;

    public Config(String url, int type) {
        this.id = System.nanoTime();
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The stored config with this address and type, or a new one; either way saved as the latest used. */
    public static Config find(String url, int type) {
        Config config = get(url, type);
        if (config == null) {
            config = new Config(url, type);
        }
        // Even a config that was found gets saved here, which refreshes its time. A new config is
        // appended, because its id is not stored yet.
        config.save();
        return config;
    }

    /** As find, with the name set. */
    public static Config findNamed(String url, String name, int type) {
        Config config = find(url, type);
        config.setName(name);
        // find has already saved once, so setting the name costs a second full write of the list.
        config.save();
        return config;
    }

    /** The stored config with this address and type, or null. */
    public static Config get(String url, int type) {
        for (Config config : all()) {
            // An exact, case-sensitive match on both type and url; the first match in stored order
            // wins.
            if (config.type == type && config.url.equals(url)) {
                return config;
            }
        }
        return null;
    }

    public static void delete(String url, int type) {
        List<Config> configs = all();
        // Removing through the iterator drops every matching duplicate in one pass without
        // skipping elements.
        for (Iterator<Config> iterator = configs.iterator(); iterator.hasNext(); ) {
            Config config = iterator.next();
            if (config.type == type && config.url.equals(url)) {
                iterator.remove();
            }
        }
        // The list is written back even when nothing matched.
        write(configs);
    }

    /** Deletes every config of the type. */
    public static void clear(int type) {
        List<Config> configs = all();
        // removeIf needs a mutable list; Gson deserializes a List field as an ArrayList.
        configs.removeIf(config -> config.type == type);
        write(configs);
    }

    /** All stored configs of every type. */
    public static List<Config> all() {
        // An unset key falls back to "[]", which gives an empty list.
        List<Config> configs = new Gson().fromJson(SharedPrefsUtil.getStringOrDefault(KEY, "[]"),
                new TypeToken<List<Config>>() {}.getType());
        // Gson returns null for an empty stored string, so an empty ArrayList is returned instead
        // and callers never get null.
        return configs == null ? new ArrayList<>() : configs;
    }

    /** Stores this config in place of the stored one it was found as, marked as the latest used. */
    public void save() {
        time = System.currentTimeMillis();
        List<Config> configs = all();
        boolean replaced = false;
        for (int index = 0; index < configs.size(); index++) {
            // There is no break, so every stored entry that carries this id is replaced by this
            // object.
            if (configs.get(index).id == id) {
                configs.set(index, this);
                replaced = true;
            }
        }
        if (!replaced) {
            // If no entry has this id, the config is appended at the end; a fresh Config from find
            // takes this path.
            configs.add(this);
        }
        write(configs);
    }

    private static void write(List<Config> configs) {
        // Gson writes the private fields too, including id and time, which is how the id survives
        // a round trip through storage.
        SharedPrefsUtil.putValue(KEY, new Gson().toJson(configs));
    }
}
