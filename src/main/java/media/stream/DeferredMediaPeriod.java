/*
 * Wraps a MediaPeriod that can only be built once a MediaSource is known, so the player can hold
 * and prepare a period before the real one exists. setMediaSource is set once, createPeriod builds
 * the inner period, and prepare may come before or after it: whichever of the two runs second
 * prepares the inner period with this wrapper as its callback. Most calls forward to the inner
 * period without a null check and so require createPeriod to have run, while continueLoading and
 * isLoading return false until then. A one-time start override replaces startPositionUs in
 * createPeriod, prepare and the first matching selectTracks.
 */
package media.stream;

import java.io.IOException;
import java.util.Objects;

import androidx.media3.common.util.Assertions;
import media.events.MediaSourceEvents;
import media.player.LoadingInfo;
import media.player.SeekParameters;
import media.trackselection.ExoTrackSelection;
import media.upstream.Allocator;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.common.util.Util;

public final class DeferredMediaPeriod implements MediaPeriod, MediaPeriod.Callback {
    public MediaPeriod.Callback callback;
    public final Allocator allocator;
    public boolean loadErrorHandled;
    public MediaPeriod mediaPeriod;
    public final MediaSource.MediaPeriodId periodId;
    public DeferredMediaPeriod.PrepareListener prepareListener;
    public final long startPositionUs;
    public MediaSource mediaSource;
    /**
     * Start position that replaces startPositionUs when set; the value -9223372036854775807L marks
     * that no override is set.
     */
    public long overrideStartUs;

    public DeferredMediaPeriod(MediaSource.MediaPeriodId peridId, Allocator allocator, long startPositionUs) {
        this.periodId = peridId;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        this.overrideStartUs = -9223372036854775807L;
    }

    /**
     * Builds the inner period at the override start if one is set, else at startPositionUs. It
     * prepares the period at once only if prepare already stored a callback; otherwise prepare
     * does this later. setMediaSource must run first, or requireNonNull throws.
     */
    public final void createPeriod(MediaSource.MediaPeriodId periodId) {
        long startPositionUs = this.startPositionUs;
        long overrideStartUs = this.overrideStartUs;
        if (overrideStartUs != -9223372036854775807L) {
            startPositionUs = overrideStartUs;
        }

        MediaSource mediaSource = this.mediaSource;
        Objects.requireNonNull(mediaSource);
        mediaPeriod = mediaSource.createPeriod(periodId, this.allocator, startPositionUs);
        if (callback != null) {
            mediaPeriod.prepare(this, startPositionUs);
        }
    }

    /**
     * Hands the inner period back to its source; this does nothing if createPeriod never ran.
     */
    public final void releasePeriod() {
        if (mediaPeriod != null) {
            MediaSource mediaSource = this.mediaSource;
            Objects.requireNonNull(mediaSource);
            mediaSource.releasePeriod(mediaPeriod);
        }
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        MediaPeriod period = mediaPeriod;
        // Returns false until the inner period exists, so the loading loop can poll before
        // createPeriod.
        return period != null && period.continueLoading(loadingInfo);
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        MediaPeriod period = mediaPeriod;
        int sdkInt = Util.SDK_INT;
        // Unlike continueLoading, this forwards without a null check, so it needs createPeriod to
        // have run.
        period.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        MediaPeriod period = mediaPeriod;
        int sdkInt = Util.SDK_INT;
        return period.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final long getBufferedPositionUs() {
        MediaPeriod period = mediaPeriod;
        int sdkInt = Util.SDK_INT;
        return period.getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        MediaPeriod period = mediaPeriod;
        int sdkInt = Util.SDK_INT;
        return period.getNextLoadPositionUs();
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        MediaPeriod period = mediaPeriod;
        int sdkInt = Util.SDK_INT;
        return period.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        MediaPeriod period = mediaPeriod;
        return period != null && period.isLoading();
    }

    @Override
    public final void maybeThrowPrepareError() {
        // Surfaces the inner period's prepare error, or the source's refresh error while no period
        // exists yet. With no prepareListener the IOException propagates; with one, later errors
        // are swallowed once loadErrorHandled is set.
        try {
            try {
                // declares the IOException that the calls below throw undeclared
                if (false) {
                    throw (IOException) null;
                }
                MediaPeriod period = mediaPeriod;
                if (period != null) {
                    period.maybeThrowPrepareError();
                } else {
                    MediaSource source = mediaSource;
                    if (source != null) {
                        source.maybeThrowSourceInfoRefreshError();
                    }
                }
            } catch (IOException exception) {
                DeferredMediaPeriod.PrepareListener listener = prepareListener;
                if (listener == null) {
                    throw exception;
                }

                if (!loadErrorHandled) {
                    loadErrorHandled = true;
                    Objects.requireNonNull((MediaSourceEvents.Forwarder) listener);
                    MediaSource.MediaPeriodId dummyPeriodId = MediaSourceEvents.dummyPeriodId;
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            // rethrow lets the checked IOException leave a method that declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        MediaPeriod mediaPeriod = (MediaPeriod) sequenceableLoader;
        Callback callback = this.callback;

        int sdkInt = Util.SDK_INT;

        // Passes this wrapper rather than the inner period, so the player only ever sees the
        // deferred object.
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(MediaPeriod instance) {
        MediaPeriod.Callback callback = this.callback;
        int sdkInt = Util.SDK_INT;
        callback.onPrepared(this);
        if (prepareListener != null) {
            throw null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        MediaPeriod period = mediaPeriod;
        int sdkInt = Util.SDK_INT;
        period.reevaluateBuffer(positionUs);
    }

    @Override
    public final long readDiscontinuity() {
        MediaPeriod period = mediaPeriod;
        int sdkInt = Util.SDK_INT;
        return period.readDiscontinuity();
    }

    public final void setMediaSource(MediaSource mediaSource) {
        // Only one source is allowed per instance; a second call fails checkState.
        Assertions.checkState(this.mediaSource == null);
        this.mediaSource = mediaSource;
    }

    @Override
    public final long seekToUs(long positionUs) {
        MediaPeriod period = mediaPeriod;
        int sdkInt = Util.SDK_INT;
        return period.seekToUs(positionUs);
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs) {
        long overrideStartUs = this.overrideStartUs;
        // The override applies only when the caller asks for the original start. With
        // startPositionUs 0 and an override of 5000000, positionUs 0 becomes 5000000, while any
        // other position passes through unchanged.
        if (overrideStartUs != -9223372036854775807L && positionUs == this.startPositionUs) {
            positionUs = overrideStartUs;
        }

        // The override is cleared in every case, so it is used at most once.
        this.overrideStartUs = -9223372036854775807L;
        MediaPeriod period = this.mediaPeriod;
        int sdkInt = Util.SDK_INT;
        return period.selectTracks(selections, retainFlags, streams, resetFlags, positionUs);
    }

    @Override
    public final void prepare(Callback callback, long positionUs) {
        // The callback is stored so that createPeriod can prepare the inner period later if it
        // doesn't exist yet.
        this.callback = callback;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            long startPositionUs = this.startPositionUs;
            long overrideStartUs = this.overrideStartUs;
            if (overrideStartUs != -9223372036854775807L) {
                startPositionUs = overrideStartUs;
            }

            // Passes this as the callback so that onPrepared and onContinueLoadingRequested go
            // through the wrapper.
            mediaPeriod.prepare(this, startPositionUs);
        }
    }

    public interface PrepareListener {
    }
}
