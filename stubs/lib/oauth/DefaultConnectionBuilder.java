/*
 * Stand-in for the sign-in client library: opens HTTP connections to the provider (the stand-in
 * AuthorizationService uses plain HttpURLConnection).
 */
package oauth;

public final class DefaultConnectionBuilder {
    public static final DefaultConnectionBuilder INSTANCE = new DefaultConnectionBuilder();

    private DefaultConnectionBuilder() {
    }
}
