/*
 * Proto enum of client operating systems. Each constant maps to the fixed wire number that
 * getNumber returns, with 0 meaning unknown.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessagePlatform implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int number;

    MessagePlatform(final int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
