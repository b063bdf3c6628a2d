/*
 * A navigation effect that carries one non-null link string. It has value equality, so two effects
 * for the same link compare equal and hash alike.
 */
package app.table;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class GoToCustomTabsWebView extends TableNavigation {
    public final String link;

    public GoToCustomTabsWebView(String link) {
        super();
        // A null link is rejected at construction, which lets hashCode call link.hashCode() with
        // no null check.
        ObjectHelpers.checkParameterNotNull("link", link);
        this.link = link;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToCustomTabsWebView)) {
            return false;
        }
        GoToCustomTabsWebView other = (GoToCustomTabsWebView) obj;
        // Only the link is compared, because it is the sole field.
        if (!ObjectHelpers.equalsNullable(this.link, other.link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public String toString() {
        return HashCombiner.appendTo(new StringBuilder("GoToCustomTabsWebView(link="), this.link, ")");
    }
}
