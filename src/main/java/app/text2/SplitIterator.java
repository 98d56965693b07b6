/*
 * Lazily splits a character sequence into pieces at the matches of a separator matcher. Each piece
 * is trimmed at both ends by a trimmer matcher, and pieces may be dropped when empty or limited in
 * number. hasNext computes the next piece into pending and records the outcome in state. next
 * hands pending over and resets state, so the following hasNext computes again. The iterator casts
 * itself to the split state types, so it works only for subclasses that are those types.
 */
package app.text2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import com.google.common.base.Preconditions;

import pool2.EnumOrdinals;

public abstract class SplitIterator<T> implements Iterator<T> {
    // 1 ready, 2 not ready, 3 done, 4 computing
    public int state = 2;
    public T pending;

    @Override
    public final boolean hasNext() {
        // Calling hasNext while a piece is being computed throws IllegalStateException.
        Preconditions.checkState(state != 4);
        switch (EnumOrdinals.ordinal(state)) {
            case 0:
                return true;
            case 2:
                return false;
        }
        // Marks the computation as in progress for the check above.
        state = 4;
        SplitStates.SplitState sv = (SplitStates.SplitState) this;
        outer:
        while(true) {
            // start is where the current piece begins. offset is where the next separator search
            // begins, and -1 means the input is exhausted.
            int start = sv.offset;
            String result;
            while(true) {
                if (sv.offset == -1) {
                    sv.state = 3;
                    result = null;
                    break;
                }

                MatcherSplitState ms = (MatcherSplitState) sv;
                int p = ms.strategy.separator.indexIn(ms.sequence, sv.offset);
                // Without another separator, the piece runs to the end of the sequence and the
                // search ends.
                if (p == -1) {
                    p = (sv.sequence).length();
                    sv.offset = -1;
                }
                else {
                    sv.offset = p + 1;
                }

                if (sv.offset == start) {
                    ++sv.offset;
                    if (sv.offset > (sv.sequence).length()) {
                        sv.offset = -1;
                    }
                    continue;
                }

                // Trims trimmer characters from the front and then the back of the piece.
                while(start < p) {
                    if (!sv.trimmer.matches((sv.sequence).charAt(start))) {
                        break;
                    }

                    ++start;
                }

                while(p > start) {
                    if (!sv.trimmer.matches((sv.sequence).charAt(p - 1))) {
                        break;
                    }

                    --p;
                }

                // Drops the empty piece and starts over from the updated offset. For example, "a,
                // ,b" split on ',' with whitespace trimming yields "a" and "b".
                if (sv.omitEmptyStrings && start == p) {
                    continue outer;
                }

                // With one piece left, it takes the rest of the sequence with trailing trimming
                // only. Splitting "a,b,c" with a limit of 2 gives "a" and then "b,c".
                if (sv.maxCount == 1) {
                    p = (sv.sequence).length();
                    sv.offset = -1;

                    while(p > start) {
                        if (!sv.trimmer.matches((sv.sequence).charAt(p - 1))) {
                            break;
                        }

                        --p;
                    }
                }
                else {
                    --sv.maxCount;
                }

                result = (sv.sequence).subSequence(start, p).toString();
                break;
            }

            this.pending = (T) result;
            // sv is this object, so the done state set during the search shows here and hasNext
            // reports false.
            if (state != 3) {
                state = 1;
                return true;
            }else return false;
        }
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        else {
            // Resets to not ready so the following hasNext computes the next piece, and clears
            // pending so the piece is not held.
            state = 2;
            T result = pending;
            pending = null;
            return result;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
