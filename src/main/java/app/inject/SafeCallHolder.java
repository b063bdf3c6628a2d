/*
 * Carries one SafeCallProvider, checked for null in the constructor, and exposes it unchanged
 * through a final public field.
 */
package app.inject;

import app.checks.ObjectHelpers;
import urls.SafeCallProvider;

public final class SafeCallHolder {
    public final SafeCallProvider safeCallProvider;

    public SafeCallHolder(SafeCallProvider safeCallProvider) {
        ObjectHelpers.checkParameterNotNull("safeCallProvider", safeCallProvider);
        this.safeCallProvider = safeCallProvider;
    }
}
