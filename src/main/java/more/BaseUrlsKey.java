/*
 * Stateless UiHelpers subclass identified only by its type, with fixed route and display strings;
 * instance is the shared copy.
 */
package more;

import app.ui.buttons.UiHelpers;

public final class BaseUrlsKey extends UiHelpers {

    public static final BaseUrlsKey instance = new BaseUrlsKey();

    /**
     * Any two BaseUrlsKey objects are equal, so the constant hashCode keeps the equals and
     * hashCode contract.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseUrlsKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2121905971;
    }

    @Override
    public final String route() {
        return "more_base_urls";
    }

    @Override
    public final String toString() {
        return "BaseUrls";
    }
}
