package w5;

/** A module of the singleton component; it holds no state. */
public final class ConnectorModule {
}
