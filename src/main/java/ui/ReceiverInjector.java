package ui;

/** Injects NotificationChannelBlockStateBroadcastReceiver; the singleton component implements it. */
public interface ReceiverInjector {
}
