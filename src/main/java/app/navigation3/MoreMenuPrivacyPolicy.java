/*
 * Defines the privacy policy screen in the more menu, whose suffix "privacy_policy" makes the key
 * "more_menu_privacy_policy" under the menu section. Any two instances compare equal by type,
 * which matches the fixed hash.
 */
package app.navigation3;

public final class MoreMenuPrivacyPolicy extends MoreMenuBase {
    public static final MoreMenuPrivacyPolicy INSTANCE = new MoreMenuPrivacyPolicy("privacy_policy");

    public MoreMenuPrivacyPolicy(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MoreMenuPrivacyPolicy)) {
                return false;
            }
            MoreMenuPrivacyPolicy moreMenuPrivacyPolicy = (MoreMenuPrivacyPolicy)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 1551477158;
    }

    public final String toString() {
        return "PrivacyPolicy";
    }
}
