package app.text2;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

public abstract class CharMatcher implements Predicate<Character> {
    public abstract boolean matches(char c);

    public int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        Preconditions.checkPositionIndex(start, length);

        for(int i = start; i < length; ++i) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }

        return -1;
    }

    public static final class NoneMatcher extends NamedMatcher {
        public static final NoneMatcher instance = new NoneMatcher();

        public NoneMatcher() {
            super("CharMatcher.none()");
        }

        @Override
        public final int indexIn(CharSequence sequence, int start) {
            Preconditions.checkPositionIndex(start, sequence.length());
            return -1;
        }

        @Override
        public final boolean matches(char c) {
            return false;
        }
    }

    public static final class WhitespaceMatcher extends NamedMatcher {
        public static final WhitespaceMatcher instance = new WhitespaceMatcher();
        public static final int shift = Integer.numberOfLeadingZeros(31);

        public WhitespaceMatcher() {
            super("CharMatcher.whitespace()");
        }

        @Override
        public final boolean matches(char c) {
            return "\u2002\u3000\r\u0085\u200A\u2005\u2000\u3000\u2029\u000B\u3000\u2008\u2003\u205F\u3000\u1680\u0009\u0020\u2006\u2001\u202F\u00A0\u000C\u2009\u3000\u2004\u3000\u3000\u2028\n\u2007\u3000"
                    .charAt(1682554634 * c >>> shift) == c;
        }
    }

    public static final class SingleCharMatcher extends PredicateMatcher {
        public final char character;

        public SingleCharMatcher(char character) {
            this.character = character;
        }

        @Override
        public final boolean matches(char c) {
            return c == this.character;
        }

        @Override
        public final String toString() {
            StringBuilder description = new StringBuilder("CharMatcher.is('");
            char c = this.character;
            char[] out = {'\\', 'u', 0, 0, 0, 0};
            for(int i = 0; i < 4; ++i) {
                out[5 - i] = ((("0123456789ABCDEF".charAt(c & 15))));
                c >>= 4;
            }
            description.append(String.copyValueOf(out));
            description.append("')");
            return description.toString();
        }
    }

    public abstract static class NamedMatcher extends PredicateMatcher {
        public final String description;

        public NamedMatcher(String description) {
            this.description = description;
        }

        @Override
        public final String toString() {
            return this.description;
        }
    }

    public abstract static class PredicateMatcher extends CharMatcher {
        @Override
        @Deprecated
        public final boolean apply(Character o) {
            return this.matches(o);
        }
    }
}
