/*
 * Immutable value object that describes one messaging analytics event: its timing, project and
 * message identifiers, message type and platform, the app and SDK that sent it, the event kind,
 * topic and label. The constructor assigns each of its twelve arguments to the matching final
 * field without any checks. Null strings or enum values are therefore stored as given, and every
 * reader of the record must handle them.
 */
package messaging;

public final class MessageRecord {

    public final long timestamp;

    public final String projectNumber;

    public final String messageId;

    public final MessageType messageType;

    public final MessagePlatform platform;

    public final String packageName;

    public final String appVersion;

    public final int sdkVersion;

    public final String instanceId;

    public final MessageEvent event;

    public final String topic;

    public final String messageLabel;

    /**
     * Several String parameters sit next to each other, so two of them swapped at a call site
     * still compile and are stored in the wrong fields.
     */
    public MessageRecord(
            final long timestamp,
            final String projectNumber,
            final String messageId,
            final MessageType messageType,
            final MessagePlatform platform,
            final String packageName,
            final String appVersion,
            final int sdkVersion,
            final String instanceId,
            final MessageEvent event,
            final String topic,
            final String messageLabel
    ) {
        super();
        this.timestamp = timestamp;
        this.projectNumber = projectNumber;
        this.messageId = messageId;
        this.messageType = messageType;
        this.platform = platform;
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.instanceId = instanceId;
        this.event = event;
        this.topic = topic;
        this.messageLabel = messageLabel;
    }

}
