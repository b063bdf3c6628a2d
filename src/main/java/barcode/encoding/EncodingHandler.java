/*
 * Contract for a step that encodes using a shared EncoderContext.
 */
package barcode.encoding;

public interface EncodingHandler {
    void encode(EncoderContext encoderContext);
}
