/*
 * Holds one MessageRecord unchanged. Loading the class sets defaultCode to 0 and constructs a
 * BridgeHolder.
 */
package messaging;

import app.bridge.BridgeHolder;

public final class MessageEventWrapper {

    public final MessageRecord record;
    public static final int defaultCode;

    public MessageEventWrapper(final MessageRecord record) {
        super();
        this.record = record;
    }

    static {
        defaultCode = 0;
        new BridgeHolder(13, 0);
    }

}
