/*
 * Holds a season's standings as final fields (season, two flags, a list of tables and a
 * timestamp), with field-by-field equality, a hash built from the same fields in the same order,
 * and a readable string form. The nesting runs through this package: each table holds entries, and
 * each entry holds per-venue statistics and annotations, so equality and hashing recurse down that
 * tree.
 */
package standings;

import common.ValueHelpers;

import app.checks.ObjectHelpers;

import app.model.SdpTimeEntity;

import app.season.SeasonEntity;

import hashing.HashCombiner;

import java.util.List;

public final class StandingsEntity {
    public final SeasonEntity season;
    public final boolean dynamicallyGenerated;
    public final boolean live;
    public final List<StandingsTableEntity> tables;
    public final SdpTimeEntity timestamp;

    public StandingsEntity(SeasonEntity season, boolean dynamicallyGenerated, boolean live, List<StandingsTableEntity> tables, SdpTimeEntity timestamp) {
        // Only tables is checked here. season and timestamp may be null, and equals and hashCode
        // both allow for that. The list reference is stored as passed in.
        ObjectHelpers.checkParameterNotNull("tables", tables);
        this.season = season;
        this.dynamicallyGenerated = dynamicallyGenerated;
        this.live = live;
        this.tables = tables;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingsEntity)) {
            return false;
        }
        StandingsEntity other = (StandingsEntity) obj;
        // Fields are compared in the order they are declared, and the first mismatch returns false
        // without checking the rest.
        if (!ObjectHelpers.equalsNullable(this.season, other.season)) {
            return false;
        }
        if (this.dynamicallyGenerated != other.dynamicallyGenerated) {
            return false;
        }
        if (this.live != other.live) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.tables, other.tables)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.timestamp, other.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The innermost term is the season's hash times 31, or 0 when season is null. Each wrapper
        // then mixes in dynamicallyGenerated, live and tables in turn. The timestamp's hash, or 0
        // when null, is added last, so fields feed in their declaration order.
        return (this.timestamp == null ? 0 : this.timestamp.hashCode()) + HashCombiner.hashList(this.tables, ValueHelpers.hashBoolean(this.live, ValueHelpers.hashBoolean(this.dynamicallyGenerated, (this.season == null ? 0 : this.season.hashCode()) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "StandingsEntity(season=" + this.season + ", dynamicallyGenerated=" + this.dynamicallyGenerated + ", live=" + this.live + ", tables=" + this.tables + ", timestamp=" + this.timestamp + ")";
    }
}
