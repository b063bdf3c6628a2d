package barcode.encoding;

import app.decoder.AbstractValueDecoder;
import encodation.AbstractEncodationMode;

public final class EncodationModeHandler extends AbstractEncodationMode {

    public final int mode;

    public EncodationModeHandler(int mode) {
        super(8);
        this.mode = mode;
    }

    @Override
    public void encode(EncoderContext encoderContext) {
        switch (this.mode) {
            case 0:
            default:
                super.encode(encoderContext);
                return;

            case 1:
                StringBuilder sb = new StringBuilder();
                while (encoderContext.hasRemaining()) {
                    char currentChar = encoderContext.currentChar();
                    encoderContext.position++;
                    encodeChar(currentChar, sb);
                    if (sb.length() % getEncodingMode() == 0) {
                        AbstractEncodationMode.writeNextTriplet(encoderContext, sb);
                        if (AbstractValueDecoder.chooseEncodingMode(encoderContext.position, getEncodingMode(), encoderContext.message) != getEncodingMode()) {
                            encoderContext.encodingState = 0;
                            break;
                        }
                    }
                }
                handleEnd(encoderContext, sb);
                return;
        }
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        switch (this.mode) {
            case 0:
                if (c == ' ') {
                    sb.append((char) 3);
                    return 1;
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) ((c - '0') + 4));
                    return 1;
                } else if (c >= 'a' && c <= 'z') {
                    sb.append((char) ((c - 'a') + 14));
                    return 1;
                } else if (c < ' ') {
                    sb.append((char) 0);
                    sb.append(c);
                    return 2;
                } else if (c >= '!' && c <= '/') {
                    sb.append((char) 1);
                    sb.append((char) (c - '!'));
                    return 2;
                } else if (c >= ':' && c <= '@') {
                    sb.append((char) 1);
                    sb.append((char) (c - ':' + 15));
                    return 2;
                } else if (c >= '[' && c <= '_') {
                    sb.append((char) 1);
                    sb.append((char) (c - '[' + 22));
                    return 2;
                }else if(c == '`') {
                    sb.append((char) 2);
                    sb.append((char) (c - '`'));
                    return 2;
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append((char) 2);
                    sb.append((char) (c - 'A' + 1));
                    return 2;
                }else if(c >= '{' && c <= (char) 127) {
                    sb.append((char) 2);
                    sb.append((char) (c - '{' + 27));
                    return 2;
                } else {
                    // characters above 127 get a shift prefix and are encoded from their lower half
                    sb.append("\u0001\u001e");
                    return 2 + encodeChar((char) (c - '\u0080'), sb);
                }

            default:
                if (c == '\r') {
                    sb.append((char) 0);
                } else if (c == '*') {
                    sb.append((char) 1);
                } else if (c == '>') {
                    sb.append((char) 2);
                } else if (c == ' ') {
                    sb.append((char) 3);
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) (c - '0' + 4));
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append((char) (c - 'A' + 14));
                } else {
                    AbstractValueDecoder.throwIllegalCharacter(c);
                }
                return 1;
        }
    }

    @Override
    public int getEncodingMode() {
        switch (this.mode) {
            case 0:
                return 2;

            case 1:
            default:
                return 3;
        }
    }

    @Override
    public void handleEnd(EncoderContext encoderContext, StringBuilder sb) {
        switch (this.mode) {
            case 0:
            default:
                super.handleEnd(encoderContext, sb);
                return;

            case 1:
                StringBuilder sb2 = encoderContext.codewords;
                encoderContext.updateSymbolInfo(sb2.length());
                int length = encoderContext.symbolInfo.dataCapacity - sb2.length();
                // step back over the characters still held in the buffer
                encoderContext.position -= sb.length();
                if (encoderContext.message.length() - encoderContext.trailerCount - encoderContext.position > 1
                        || length > 1
                        || encoderContext.message.length() - encoderContext.trailerCount - encoderContext.position != length) {
                    encoderContext.appendChar((char) 254);
                }
                if (encoderContext.encodingState < 0) {
                    encoderContext.encodingState = 0;
                    return;
                }
                return;
        }
    }
}
