/*
 * Stand-in for the sign-in client library: the browsers allowed to show the sign-in page.
 */
package oauth;

import java.util.Collections;
import java.util.List;

public final class BrowserAllowList implements BrowserMatcher {
    public List<BrowserMatcher> matchers = Collections.emptyList();
}
