/*
 * Stand-in for the sign-in client library: the browsers it knows, by package name.
 */
package oauth;

public final class VersionedBrowserMatcher implements BrowserMatcher {
    public static final VersionedBrowserMatcher CHROME_CUSTOM_TAB = new VersionedBrowserMatcher("com.android.chrome", true);
    public static final VersionedBrowserMatcher CHROME_BROWSER = new VersionedBrowserMatcher("com.android.chrome", false);
    public static final VersionedBrowserMatcher FIREFOX_CUSTOM_TAB = new VersionedBrowserMatcher("org.mozilla.firefox", true);
    public static final VersionedBrowserMatcher FIREFOX_BROWSER = new VersionedBrowserMatcher("org.mozilla.firefox", false);
    public static final VersionedBrowserMatcher SAMSUNG_CUSTOM_TAB = new VersionedBrowserMatcher("com.sec.android.app.sbrowser", true);
    public static final VersionedBrowserMatcher SAMSUNG_BROWSER = new VersionedBrowserMatcher("com.sec.android.app.sbrowser", false);

    public final String packageName;
    public final boolean customTab;

    public VersionedBrowserMatcher(String packageName, boolean customTab) {
        this.packageName = packageName;
        this.customTab = customTab;
    }
}
