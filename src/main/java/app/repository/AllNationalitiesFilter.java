/*
 * NamedEntry for the all-nationalities option: getRank holds its string resource id, code and name
 * are null, and equality stays Object's identity.
 */
package app.repository;

import com.drametor.spl.R;
import model.NamedEntry;

public final class AllNationalitiesFilter implements NamedEntry {

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.filter_option_all_nationalities);
    }

    @Override
    public final String getName() {
        return null;
    }
}
