package app.config3;

/**
 * The remote config as its users see it; RemoteConfig is the one implementation, which they cast
 * to for its values.
 */
public interface RemoteConfigProvider {
}
