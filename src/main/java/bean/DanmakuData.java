/*
 * Simple XML binding model. The root element i holds inline d entries, each parsed into an Item
 * with its p attribute and its text. strict = false lets unknown elements and attributes be
 * skipped rather than fail the parse.
 */
package bean;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

import java.util.ArrayList;
import java.util.List;

/** Danmaku (bullet comments) read from XML like <i><d p="time,mode,size,color,...">text</d></i>. */
@Root(name = "i", strict = false)
public class DanmakuData {
    /** The d entries; empty when there are none. */
    @ElementList(entry = "d", inline = true, required = false)
    public List<Item> a = new ArrayList<>();

    /**
     * Both parts are optional, so a d element without p or text parses with that field null.
     */
    @Root(name = "d", strict = false)
    public static class Item {
        /** The p attribute: time in seconds, mode, size, decimal colour, and more. */
        @Attribute(name = "p", required = false)
        public String info;

        @Text(required = false)
        public String text;
    }
}
