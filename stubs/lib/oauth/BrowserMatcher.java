/*
 * Stand-in for the sign-in client library: which browsers may show the sign-in page. The
 * stand-in opens no browser, so the matchers are only kept.
 */
package oauth;

public interface BrowserMatcher {
}
