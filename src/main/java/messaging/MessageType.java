/*
 * Proto enum of message kinds. Each constant maps to the fixed wire number that getNumber returns,
 * with 0 meaning unknown.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int number;

    MessageType(final int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
