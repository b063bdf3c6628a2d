/*
 * Holds the mutable state of one encoding run: the message as ISO-8859-1 characters, a read
 * position, a count of trailing characters to skip, and the codeword output. Handlers read
 * characters with currentChar while hasRemaining is true, append output, and grow the symbol size
 * through updateSymbolInfo.
 */
package barcode.encoding;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {

    public final String message;

    public ForceShape shape;

    public final StringBuilder codewords;

    public int encodingState;

    public SymbolInfo symbolInfo;

    public int position;

    public int trailerCount;

    public EncoderContext(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            // Masking with 0xff turns the signed byte into 0..255, so byte -23 becomes char 233
            // instead of a negative value.
            char c = (char) (b & 0xff);
            // '?' in the encoded bytes without a '?' in the input marks an unmappable character
            if (c == '?' && str.charAt(sb.length()) != '?') {
                throw new IllegalArgumentException(
                        "Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        this.message = sb.toString();
        this.shape = ForceShape.FORCE_NONE;
        this.codewords = new StringBuilder(str.length());
        this.encodingState = -1;
    }

    /**
     * Does no bounds check of its own, so it throws once position reaches the end of the message;
     * callers check hasRemaining first.
     */
    public char currentChar() {
        return this.message.charAt(this.position);
    }

    /**
     * Characters counted by trailerCount are excluded: with length 10 and trailerCount 2, this
     * stays true only while position is below 8.
     */
    public boolean hasRemaining() {
        return this.position < this.message.length() - this.trailerCount;
    }

    /**
     * Looks up new symbol info only when none exists yet or when i exceeds the current data
     * capacity. With capacity 8, i = 5 keeps the symbol and i = 9 replaces it, so the size never
     * shrinks.
     */
    public void updateSymbolInfo(int i) {
        SymbolInfo symbolInfo = this.symbolInfo;
        if (symbolInfo == null || i > symbolInfo.dataCapacity) {
            this.symbolInfo = SymbolInfo.lookup(i, this.shape);
        }
    }

    public void appendChar(char c) {
        this.codewords.append(c);
    }
}
