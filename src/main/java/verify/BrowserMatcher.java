/*
 * Matches an installed package against one expected browser. The package must have the same name
 * and the same debuggable flag, a version at or above an optional minimum, and exactly the
 * expected set of certificate hashes. Six presets cover three packages, each with one
 * minimum-version form and one any-version form.
 */
package verify;

import java.util.Set;

public final class BrowserMatcher implements SignatureMatcher {
    public static final BrowserMatcher CHROME_ANY_VERSION;
    public static final BrowserMatcher CHROME_MIN_VERSION;
    public static final BrowserMatcher FIREFOX_ANY_VERSION;
    public static final BrowserMatcher FIREFOX_MIN_VERSION;
    public static final BrowserMatcher SAMSUNG_ANY_VERSION;
    public static final BrowserMatcher SAMSUNG_MIN_VERSION;
    public final String packageName;
    public final Set signatureHashes;
    /**
     * The minimum-version presets set this to true and the any-version presets set it to false, so
     * each preset matches only packages whose flag is the same.
     */
    public final boolean debuggable;
    public final VersionRange versionRange;

    static {
        Set chromeHashes = ChromeSignatures.signatureHashes;
        Version chromeMinVersion = ChromeSignatures.minVersion;
        // Presets for the same package share one hash set and differ only in the flag and the
        // version range.
        CHROME_MIN_VERSION = new BrowserMatcher("com.android.chrome", chromeHashes, true, new VersionRange(chromeMinVersion));
        VersionRange anyVersion = VersionRange.ANY;
        CHROME_ANY_VERSION = new BrowserMatcher("com.android.chrome", chromeHashes, false, anyVersion);
        Set firefoxHashes = FirefoxSignatures.signatureHashes;
        Version firefoxMinVersion = FirefoxSignatures.minVersion;
        FIREFOX_MIN_VERSION = new BrowserMatcher("org.mozilla.firefox", firefoxHashes, true, new VersionRange(firefoxMinVersion));
        FIREFOX_ANY_VERSION = new BrowserMatcher("org.mozilla.firefox", firefoxHashes, false, anyVersion);
        Set samsungHashes = SamsungSignatures.signatureHashes;
        SAMSUNG_ANY_VERSION = new BrowserMatcher("com.sec.android.app.sbrowser", samsungHashes, false, anyVersion);
        SAMSUNG_MIN_VERSION = new BrowserMatcher("com.sec.android.app.sbrowser", samsungHashes, true, new VersionRange(SamsungSignatures.minVersion));
    }

    public BrowserMatcher(String packageName, Set signatureHashes, boolean debuggable, VersionRange versionRange) {
        this.packageName = packageName;
        this.signatureHashes = signatureHashes;
        this.debuggable = debuggable;
        this.versionRange = versionRange;
    }

    @Override
    public final boolean matches(PackageSignature packageSignature) {
        String otherPackageName = packageSignature.packageName;
        // Checks run in order: name, flag, version, then hash set. Any failure returns false.
        if (this.packageName.equals(otherPackageName)) {
            boolean otherDebuggable = packageSignature.debuggable;
            if (this.debuggable == otherDebuggable) {
                VersionRange versionRange = this.versionRange;
                // A null versionName parses to an empty version, which is below any non-empty
                // minimum, so a minimum-version preset fails.
                Version installedVersion = Version.parse(packageSignature.versionName);
                Version minVersion = versionRange.minVersion;
                // A result <= 0 means installed >= minimum. For example, a minimum of 10 against
                // installed 11.2 compares as -1 and passes. The hash sets must be equal, so an
                // extra or missing certificate fails.
                if ((minVersion == null || minVersion.compareVersions(installedVersion) <= 0) && this.signatureHashes.equals(packageSignature.signatureHashes)) {
                    return true;
                }
            }
        }
        return false;
    }
}
