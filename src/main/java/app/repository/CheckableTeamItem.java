/*
 * Wraps a CheckableTeamUiEntity as a NamedEntry and copies its name and shortName at construction.
 * getCode yields the short name, getName yields the full name, and getRank yields null. Equality
 * goes by the wrapped entity alone.
 */
package app.repository;

import model.NamedEntry;
import app.checks.ObjectHelpers;
import teams.CheckableTeamUiEntity;
import hashing.HashCombiner;

public final class CheckableTeamItem implements NamedEntry {
    public final String name;
    public final String shortName;
    public final CheckableTeamUiEntity teamUiEntity;

    public CheckableTeamItem(CheckableTeamUiEntity checkableTeamUiEntity) {
        ObjectHelpers.checkParameterNotNull("checkableTeamUiEntity", checkableTeamUiEntity);
        this.teamUiEntity = checkableTeamUiEntity;
        this.name = checkableTeamUiEntity.name;
        this.shortName = checkableTeamUiEntity.shortName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CheckableTeamItem) {
            // name and shortName are not compared; both were copied from teamUiEntity, so the
            // entity alone decides equality.
            return ObjectHelpers.equalsNullable(((CheckableTeamItem) other).teamUiEntity, this.teamUiEntity);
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
        // shortName is dereferenced directly, so a null shortName taken from the entity makes
        // hashCode throw NullPointerException.
        return this.shortName.hashCode() + HashCombiner.combine(this.name, this.teamUiEntity.hashCode() * 31, 961);
    }
}
