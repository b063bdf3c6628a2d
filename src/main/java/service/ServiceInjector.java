package service;

/** Injects FirebaseMessageReceiver; the service component implements it. */
public interface ServiceInjector {
}
