// Stand-in for Guava's Splitter.SplittingIterator (renamed): the state of one split in progress.
package app.text2;

public final class SplitStates {
    public abstract static class SplitState extends SplitIterator<String> {
        public final CharSequence sequence;
        public final CharMatcher trimmer;
        public final boolean omitEmptyStrings;
        public int offset = 0;
        /** Parts still allowed; the last one takes the rest of the sequence. */
        public int maxCount;

        public SplitState(CharSequence sequence, CharMatcher trimmer, boolean omitEmptyStrings, int maxCount) {
            this.sequence = sequence;
            this.trimmer = trimmer;
            this.omitEmptyStrings = omitEmptyStrings;
            this.maxCount = maxCount;
        }
    }
}
