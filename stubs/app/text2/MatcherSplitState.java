// Stand-in for Guava's Splitter.on(CharMatcher) iterator (renamed): splits at each character the separator matches.
package app.text2;

public final class MatcherSplitState extends SplitStates.SplitState {
    public final Strategy strategy;

    public MatcherSplitState(Strategy strategy, CharSequence sequence, CharMatcher trimmer, boolean omitEmptyStrings, int maxCount) {
        super(sequence, trimmer, omitEmptyStrings, maxCount);
        this.strategy = strategy;
    }

    /** The splitting rule: the matcher of separator characters. */
    public static final class Strategy {
        public final CharMatcher separator;

        public Strategy(CharMatcher separator) {
            this.separator = separator;
        }
    }
}
