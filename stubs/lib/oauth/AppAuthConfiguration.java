/*
 * Stand-in for the sign-in client library: how the client opens the sign-in page. The stand-in
 * keeps the given values and uses none of them.
 */
package oauth;

public final class AppAuthConfiguration {
    public final BrowserMatcher browserMatcher;
    public final DefaultConnectionBuilder connectionBuilder;
    public final Boolean skipIssuerHttpsCheck;

    public AppAuthConfiguration(BrowserMatcher browserMatcher, DefaultConnectionBuilder connectionBuilder, Boolean skipIssuerHttpsCheck) {
        this.browserMatcher = browserMatcher;
        this.connectionBuilder = connectionBuilder;
        this.skipIssuerHttpsCheck = skipIssuerHttpsCheck;
    }
}
