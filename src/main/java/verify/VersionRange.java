/*
 * Lower bound on a version, where a null minimum (the shared ANY) accepts every version.
 * BrowserMatcher applies the bound, and toString describes it.
 */
package verify;

public final class VersionRange {
    public static final VersionRange ANY = new VersionRange(null);
    public final Version minVersion;

    public VersionRange(Version version) {
        this.minVersion = version;
    }

    @Override
    public final String toString() {
        Version version = this.minVersion;
        if (version == null) {
            return "any version";
        }
        return version.toString() + " or higher";
    }
}
