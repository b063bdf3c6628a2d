package modules;

/** The view model component's module; it holds no state. */
public final class ActivityModule {
}
