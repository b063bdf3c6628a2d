/*
 * Supplies the "all teams" filter option, which has no code or name, only a string resource id
 * returned from getRank.
 */
package app.repository;

import com.drametor.spl.R;
import model.NamedEntry;

public final class AllTeamsOption implements NamedEntry {

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.filter_option_all_teams);
    }

    @Override
    public final String getName() {
        return null;
    }
}
