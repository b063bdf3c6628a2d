/*
 * Matches exactly one character and prints that character in hexadecimal.
 */
package app.text;

import app.ui.buttons.UiHelpers;

import hashing.HashCombiner;

public final class CharIsMatcher extends UiHelpers {
    public final char expected;

    public CharIsMatcher(char expected) {
        this.expected = expected;
    }

    @Override
    public final boolean isSeparator(char c) {
        return c == this.expected;
    }

    /**
     * The loop writes four hex digits, least significant last, into slots 2 to 5, so 'A' (0x41)
     * fills them with 0041.
     */
    @Override
    public final String toString() {
        char c = this.expected;
        char[] digits = new char[6];
        for (int i = 0; i < 4; i++) {
            digits[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return HashCombiner.concat("CharMatcher.is('", String.copyValueOf(digits), "')");
    }
}
