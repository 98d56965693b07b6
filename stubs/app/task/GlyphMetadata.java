// Stand-in for emoji2's EmojiMetadata (renamed): one glyph's entry in the emoji font metadata.
package app.task;

import app.buffer.BufferReader;

public class GlyphMetadata {
    public final BufferReader entry;

    public GlyphMetadata(BufferReader entry) {
        this.entry = entry;
    }

    /** The metadata item of this glyph (fields: 12 width, 14 height). */
    public BufferReader getEntry() {
        return entry;
    }

    /** The glyph height stored in field 14, 0 when absent. */
    public int getHeight() {
        int offset = entry.fieldOffset(14);
        return offset != 0 ? entry.buffer.getShort(offset + entry.position) : 0;
    }
}
