// Stand-in for media3 TrackSelectionParameters (Google Maven only): per track type overrides, disabled types, text selection.
package media;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Which track types have a manual override, which are disabled, and whether subtitles are switched off. */
public final class TrackParameters {
    /**
     * Keeps only track types, unlike media3, which maps each track group to its chosen tracks.
     */
    public final Set<Integer> overriddenTypes;
    public final Set<Integer> disabledTypes;
    public final boolean textOff;

    public TrackParameters(Set<Integer> overriddenTypes, Set<Integer> disabledTypes, boolean textOff) {
        this.overriddenTypes = Collections.unmodifiableSet(new HashSet<>(overriddenTypes));
        this.disabledTypes = Collections.unmodifiableSet(new HashSet<>(disabledTypes));
        this.textOff = textOff;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Set<Integer> overriddenTypes = new HashSet<>();
        private final Set<Integer> disabledTypes = new HashSet<>();
        private boolean textOff;

        public Builder() {
        }

        Builder(TrackParameters parameters) {
            overriddenTypes.addAll(parameters.overriddenTypes);
            disabledTypes.addAll(parameters.disabledTypes);
            textOff = parameters.textOff;
        }

        public Builder clearOverridesOfType(int type) {
            overriddenTypes.remove(type);
            return this;
        }

        public Builder enableTrackType(int type) {
            disabledTypes.remove(type);
            return this;
        }

        /** No subtitle track is picked by default any more: subtitles off. */
        public Builder resetTextSelection() {
            textOff = true;
            return this;
        }

        public TrackParameters build() {
            return new TrackParameters(overriddenTypes, disabledTypes, textOff);
        }
    }
}
