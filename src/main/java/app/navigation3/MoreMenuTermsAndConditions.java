/*
 * Defines the terms and conditions screen in the more menu, whose suffix "terms_and_conditions"
 * makes the key "more_menu_terms_and_conditions" with page_category "menu". Equality checks only
 * the type, so any two instances compare equal and share the fixed hash.
 */
package app.navigation3;

public final class MoreMenuTermsAndConditions extends MoreMenuBase {
    public static final MoreMenuTermsAndConditions INSTANCE = new MoreMenuTermsAndConditions("terms_and_conditions");

    public MoreMenuTermsAndConditions(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MoreMenuTermsAndConditions)) {
                return false;
            }
            MoreMenuTermsAndConditions moreMenuTermsAndConditions = (MoreMenuTermsAndConditions)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 766208604;
    }

    public final String toString() {
        return "TermsAndConditions";
    }
}
