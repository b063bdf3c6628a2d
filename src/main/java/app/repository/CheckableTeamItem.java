package app.repository;

import model.NamedEntry;
import app.checks.w1_2;
import teams.CheckableTeamUiEntity;
import util.HashCombiner;

/**
 * Selectable team entry; the short name serves as the code and the rank is always null.
 */
public final class CheckableTeamItem implements NamedEntry {
    public final String name;
    public final String shortName;
    public final CheckableTeamUiEntity teamUiEntity;

    public CheckableTeamItem(CheckableTeamUiEntity checkableTeamUiEntity) {
        w1_2.B("checkableTeamUiEntity", checkableTeamUiEntity);
        this.teamUiEntity = checkableTeamUiEntity;
        // Both names are copied at construction and not re-read from the entity.
        this.name = checkableTeamUiEntity.name;
        this.shortName = checkableTeamUiEntity.shortName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CheckableTeamItem) {
            return w1_2.q(((CheckableTeamItem) other).teamUiEntity, this.teamUiEntity);
        }
        return false;
    }

    @Override
    public final String getCode() {
        return this.shortName;
    }

    @Override
    public final Integer getRank() {
        return null;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if shortName is null.
        return this.shortName.hashCode() + HashCombiner.combine(this.name, this.teamUiEntity.hashCode() * 31, 961);
    }
}
