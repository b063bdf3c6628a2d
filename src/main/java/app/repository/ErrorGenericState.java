/*
 * NamedEntry whose getRank carries the generic error title resource id, with null code and name
 * and no equality of its own.
 */
package app.repository;

import com.drametor.spl.R;
import model.NamedEntry;

public final class ErrorGenericState implements NamedEntry {

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.error_generic_title);
    }

    @Override
    public final String getName() {
        return null;
    }
}
