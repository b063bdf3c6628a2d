/*
 * Matcher that accepts a package signature when at least one of its listed matchers does.
 */
package verify;

import java.util.Iterator;
import java.util.List;

public final class AnyOfMatcher implements SignatureMatcher {
    public List matchers;

    @Override
    public final boolean matches(PackageSignature packageSignature) {
        // Stops at the first match; an empty list gives false.
        Iterator matchersIter = this.matchers.iterator();
        while (matchersIter.hasNext()) {
            if (((SignatureMatcher) matchersIter.next()).matches(packageSignature)) {
                return true;
            }
        }
        return false;
    }
}
