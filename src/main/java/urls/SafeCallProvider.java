package urls;

/**
 * What the component hands SafeCallHolder (its routeDefaults provider); no caller reads a member
 * of it yet.
 */
public final class SafeCallProvider {
}
