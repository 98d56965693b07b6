// Stand-in for the FlatBuffers Table (renamed): reads fields of one table in a flatbuffer.
package app.buffer;

import java.nio.ByteBuffer;

public class BufferReader {
    public ByteBuffer buffer;
    /** Where the table starts in the buffer. */
    public int position;

    public BufferReader(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of a field from the table start, read from the table's vtable; 0 when the field is absent. */
    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
