/*
 * Sizes a replacement span from glyph metadata. getSize reads the paint's font metrics and derives
 * a scale from the font height over the metadata height. It then scales a width taken from the
 * metadata entry and copies the font metrics into the caller's object, so the span keeps the
 * font's vertical extent.
 */
package app.task;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import app.buffer.BufferReader;

import kotlin.jvm.internal.Intrinsics;

public abstract class MetadataReplacementSpan extends ReplacementSpan {

    public final GlyphMetadata metadata;
    /**
     * Reused by every getSize call to receive the paint's metrics, which are then copied into fm.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Overwritten by each getSize call with the latest ratio of font height to metadata height.
     */
    public float scale = 1.0f;

    public MetadataReplacementSpan(GlyphMetadata metadata) {
        Intrinsics.checkNotNull(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }

    @Override
    public final int getSize(Paint paint, @SuppressLint("UnknownNullness") CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(fontMetrics);

        int desiredHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent);
        // Example: ascent -20 and descent 5 give a height of 25; with a metadata height of 100 the
        // scale is 0.25, so a stored width of 80 yields 20.
        scale = desiredHeight * 1.f / metadata.getHeight();

        metadata.getHeight();
        BufferReader emojiMetadata = metadata.getEntry();
        // field 12 of the metadata entry (0 when absent), scaled to the font height
        int offset = emojiMetadata.fieldOffset(12);
        short width = (offset != 0) ? (short) ((emojiMetadata.buffer.getShort(offset + emojiMetadata.position) * scale)) : (short) 0;

        // fm may be null when the caller wants only the width.
        if (fm != null) {
            fm.ascent = this.fontMetrics.ascent;
            fm.descent = this.fontMetrics.descent;
            fm.top = this.fontMetrics.top;
            fm.bottom = this.fontMetrics.bottom;
        }

        return width;
    }
}
