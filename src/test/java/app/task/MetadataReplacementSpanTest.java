/*
 * Builds a tiny flatbuffer table that holds a glyph's width and height and wraps it as
 * GlyphMetadata. It then checks two things about the span: the width it reports is the stored
 * width scaled by the paint's font height, and it copies the paint's own font metrics into the
 * object the caller passes in.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.buffer.BufferReader;

@RunWith(RobolectricTestRunner.class)
public class MetadataReplacementSpanTest {
    @Test
    public void widthScalesToFontHeightAndMetricsAreCopied() {
        // A flatbuffer table at 16 whose vtable at 0 has width (field 12) at +4 and height (field 14) at +6.
        ByteBuffer buffer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) 16).putShort(2, (short) 8).putShort(12, (short) 4).putShort(14, (short) 6);
        // The int at the table start is the offset back to its vtable, 16 - 16 = 0, so width 72
        // sits at 16 + 4 and height 100 at 16 + 6.
        buffer.putInt(16, 16).putShort(20, (short) 72).putShort(22, (short) 100);
        // draw is stubbed out with an empty body because only sizing is under test.
        MetadataReplacementSpan span = new MetadataReplacementSpan(new GlyphMetadata(new BufferReader(buffer, 16))) {
            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            }
        };
        Paint paint = new Paint();
        paint.setTextSize(40);
        Paint.FontMetricsInt own = paint.getFontMetricsInt();
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();

        // A fresh FontMetricsInt goes in so the assertions below can see what getSize writes into
        // it.
        int width = span.getSize(paint, "x", 0, 1, fm);

        assertTrue(width > 0);
        // The width is 72 scaled by the font height over the stored height of 100; for a font
        // height of 47 that is (int) (72 * 0.47) = 33.
        assertEquals((int) (72 * (Math.abs(own.descent - own.ascent) / 100f)), width);
        assertEquals(own.ascent, fm.ascent);
        assertEquals(own.descent, fm.descent);
        assertEquals(own.top, fm.top);
        assertEquals(own.bottom, fm.bottom);
    }
}
