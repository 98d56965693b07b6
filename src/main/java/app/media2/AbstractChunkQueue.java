/*
 * Base decoder that pools input and output buffers and releases inputs in time order. A caller
 * takes an input with dequeueInputBuffer, fills it and hands it back with queueInputBuffer.
 * setPosition sets the current time, and dequeueOutputBuffer drains due inputs, passing each to
 * processInput and, when canDecodeNow reports true, wrapping createOutput's result in a pooled
 * output. Only one input may be held at a time, tracked by activeItem.
 */
package app.media2;

import app.callbacks.Callback;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;
import androidx.media3.common.util.Assertions;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

/**
 * Decoder base that keeps queued inputs ordered by time and hands them to subclasses once they are due.
 */
public abstract class AbstractChunkQueue implements SubtitleDecoder {

    /**
     * Pool of two outputs; each output's release passes it to a Callback built with this decoder
     * and 4, and an empty pool makes dequeueOutputBuffer return null at once.
     */
    public final ArrayDeque<SubtitleOutputBuffer> freeOutputs;

    /**
     * Ten reusable inputs; once all are held or pending, dequeueInputBuffer returns null.
     */
    public final ArrayDeque<PrioritizedEntry> freeItems;
    public final PriorityQueue<PrioritizedEntry> pendingItems;

    public PrioritizedEntry activeItem;
    /**
     * Stamped on each queued input so inputs with equal flags and times come out in queue order;
     * flush resets it to 0.
     */
    public long sequenceCounter;
    public long currentTime;

    public AbstractChunkQueue() {
        freeItems = new ArrayDeque<>();
        for (int i=0; i<10; i++) {
            freeItems.add(new PrioritizedEntry());
        }
        freeOutputs = new ArrayDeque<>();
        for (int i=0; i<2; i++) {
            freeOutputs.add(new PooledOutputBuffer(new Callback(this, 4)));
        }
        pendingItems = new PriorityQueue<>();
    }



    @Override
    public void release() {}

    @Override
    public final void setPosition(long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Asking again before queueing the held input throws IllegalStateException.
        Assertions.checkState(activeItem == null);
        if (freeItems.isEmpty()) {
            return null;
        } else {
            PrioritizedEntry item = freeItems.pollFirst();
            activeItem = item;
            return item;
        }
    }

    @Override
    public final void queueInputBuffer(Object inputContainer) {
        SubtitleInputBuffer item = (SubtitleInputBuffer) inputContainer;
        // Only the input last handed out may come back, else IllegalArgumentException.
        Assertions.checkArgument(item == activeItem);
        // Decode-only inputs skip decoding and go straight back to the pool.
        if (item.isDecodeOnly()) {
            recycleItem((PrioritizedEntry) item);
        } else {
            ((PrioritizedEntry) item).insertionOrder = sequenceCounter++;
            pendingItems.add((PrioritizedEntry) item);
        }
        activeItem = null;
    }

    @Override
    public void flush() {
        sequenceCounter = 0;
        currentTime = 0;
        // Pending inputs and any held input return to the free pool; outputs already handed out
        // are not touched.
        while (!pendingItems.isEmpty()) {
            PrioritizedEntry item = pendingItems.poll();
            int ignored = Util.SDK_INT;
            recycleItem(item);
        }
        if (activeItem != null) {
            recycleItem(activeItem);
            activeItem = null;
        }
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() {
        if (freeOutputs.isEmpty()) {
            return null;
        }

        while (!pendingItems.isEmpty()) {
            PrioritizedEntry inputBuffer = pendingItems.peek();
            int ignored = Util.SDK_INT;
            // The head is the earliest input, so none behind it are due either; e.g. with
            // currentTime 1000, an input at 1500 stops the loop and stays queued.
            if (inputBuffer.timeUs > currentTime) {
                // This item is not yet due.
                break;
            }
            pendingItems.poll();
            // an input with flag 4 is passed on as an output carrying the same flag
            if (inputBuffer.getFlag(4)) {
                SubtitleOutputBuffer outputBuffer = freeOutputs.pollFirst();
                outputBuffer.addFlag(4);
                recycleItem(inputBuffer);
                return outputBuffer;
            }
            processInput(inputBuffer);
            if (canDecodeNow()) {
                Subtitle subtitle = createOutput();
                SubtitleOutputBuffer outputBuffer = freeOutputs.pollFirst();
                // The output takes the input's timeUs, with Long.MAX_VALUE as the subsample
                // offset.
                outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                recycleItem(inputBuffer);
                return outputBuffer;
            }
            // No output yet, so the input is recycled and the loop tries the next due input.
            recycleItem(inputBuffer);
        }
        return null;
    }

    public abstract void processInput(SubtitleInputBuffer inputBuffer);

    public abstract Subtitle createOutput();

    public abstract boolean canDecodeNow();



    /**
     * clear() resets data and flags so nothing carries over when the item is reused.
     */
    public final void recycleItem(PrioritizedEntry buffer) {
        buffer.clear();
        freeItems.add(buffer);
    }

    public static final class PrioritizedEntry extends SubtitleInputBuffer implements Comparable<PrioritizedEntry> {

        public long insertionOrder;

        /**
         * Items with flag 4 sort after all others; the rest order by timeUs, then insertionOrder;
         * e.g. two items at 500 with orders 3 and 7 give -1, so order 3 comes first.
         */
        @Override
        public final int compareTo(PrioritizedEntry other) {
            if (getFlag(4) != other.getFlag(4)) {
                return getFlag(4) ? 1 : -1;
            }

            long timeDiffUs = this.timeUs - other.timeUs;
            if (timeDiffUs == 0) {
                timeDiffUs = this.insertionOrder - other.insertionOrder;
                if (timeDiffUs == 0) {
                    return 0;
                }
            }
            return timeDiffUs > 0 ? 1 : -1;
        }
    }

    public static final class PooledOutputBuffer extends SubtitleOutputBuffer {
        public DecoderOutputBuffer.Owner<PooledOutputBuffer> owner;

        public PooledOutputBuffer(DecoderOutputBuffer.Owner<PooledOutputBuffer> owner) {
            this.owner = owner;
        }

        /**
         * owner must be a Callback or this cast throws ClassCastException.
         */
        @Override
        public final void release() {
            ((Callback) owner).accept(this);
        }
    }
}
