package he;

/** A module of the singleton component; it holds no state. */
public final class HostModule {
}
