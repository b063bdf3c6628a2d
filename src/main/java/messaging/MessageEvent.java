/*
 * Proto enum of message lifecycle events. Each constant carries the fixed wire number that
 * getNumber returns, with 0 meaning unknown.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageEvent implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int number;

    MessageEvent(final int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
