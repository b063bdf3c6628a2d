/*
 * Immutable record of a platform number, two version strings and a jailbroken flag, with
 * field-wise toString, equals and hashCode. OperatingSystemEncoder writes the same four fields.
 */
package app.player.compose;

public final class OperatingSystem extends OperatingSystemBase {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystem(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    public String toString() {
        return "OperatingSystem{platform=" + this.platform + ", version=" + this.version + ", buildVersion=" + this.buildVersion + ", jailbroken=" + this.jailbroken + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OperatingSystemBase) {
            OperatingSystem that = (OperatingSystem) o;
            // version and buildVersion are compared with equals and hashed directly, so both must
            // be non-null for these methods to work.
            if (this.platform == that.platform && this.version.equals(that.version) && this.buildVersion.equals(that.buildVersion) && this.jailbroken == that.jailbroken) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash;
        // jailbroken contributes 1231 when true and 1237 when false, as Boolean.hashCode does.
        return ((((((1 * 1000003) ^ this.platform) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003 ^ (this.jailbroken ? 1231 : 1237);
    }
}
