/*
 * Bundles the current choice for each stats filter into one value object with final fields. The
 * full constructor checks the five required fields and stores all eight as given. The mask
 * constructor fills defaults from FilterDefaults, and copy$default builds a new event that keeps
 * chosen fields of an existing one. equals, hashCode and toString cover all eight fields in
 * declaration order, so events holding equal filters compare and hash alike.
 */
package app.repository;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;
import kotlin.collections.CollectionsKt;
import math.random.RandomSource;

import java.util.ArrayList;
import java.util.List;

public final class StatsFilterEvent {

    /**
     * Compared by identity in equals; bit 1 of the mask constructor forces StatsFilterType.Team
     * here.
     */
    public final StatsFilterType type;

    public final PlayerStatType playerStatFilter;

    public final TeamStatFilter teamStatFilter;

    /**
     * May be null, as may teamSeasonFilter and positionFilter: the constructors do not check these
     * three, and hashCode maps null to 0.
     */
    public final PrisaNixItem playerSeasonFilter;

    public final PrisaNixItem teamSeasonFilter;

    public final PositionFilter positionFilter;

    /**
     * Both lists are stored as passed, so mutating one after construction changes this event's
     * equals and hashCode results.
     */
    public final List teamFilter;

    public final List nationalityFilter;

    public StatsFilterEvent(StatsFilterType statsFilterType, PlayerStatType playerStatType, TeamStatFilter teamStatFilter, PrisaNixItem prisaNixItem, PrisaNixItem prisaNixItem2, PositionFilter positionFilter, List list, List list2) {
        // Only the five fields that hashCode dereferences directly go through
        // checkParameterNotNull; the two season items and the position filter are stored
        // unchecked.
        ObjectHelpers.checkParameterNotNull("type", statsFilterType);
        ObjectHelpers.checkParameterNotNull("playerStatFilter", playerStatType);
        ObjectHelpers.checkParameterNotNull("teamStatFilter", teamStatFilter);
        ObjectHelpers.checkParameterNotNull("teamFilter", list);
        ObjectHelpers.checkParameterNotNull("nationalityFilter", list2);
        this.type = statsFilterType;
        this.playerStatFilter = playerStatType;
        this.teamStatFilter = teamStatFilter;
        this.playerSeasonFilter = prisaNixItem;
        this.teamSeasonFilter = prisaNixItem2;
        this.positionFilter = positionFilter;
        this.teamFilter = list;
        this.nationalityFilter = list2;
        RandomSource.defaultInstance.nextInt();
    }

    // Each set bit of mask selects the default value for the matching argument.
    public StatsFilterEvent(StatsFilterType statsFilterType, PrisaNixItem prisaNixItem, PrisaNixItem prisaNixItem2, int mask) {
        // Example: mask 198 (2+4+64+128) keeps the given type and both season items and yields
        // PlayerGoals.instance, GoalsStat.INSTANCE, a null position and two empty lists;
        // positionFilter is null for any mask, and bit 8 or 16 sets a season item to null.
        this((mask & 1) != 0 ? StatsFilterType.Team : statsFilterType, (mask & 2) != 0 ? FilterDefaults.defaultPlayerStatFilter : null, (mask & 4) != 0 ? FilterDefaults.defaultTeamStatFilter : null, (mask & 8) != 0 ? null : prisaNixItem, (mask & 16) != 0 ? null : prisaNixItem2, null, (mask & 64) != 0 ? CollectionsKt.emptyList() : null, (mask & 128) != 0 ? CollectionsKt.emptyList() : null);
    }

    // Each set bit of mask keeps the value of the given event instead of the argument.
    public static StatsFilterEvent copy$default(StatsFilterEvent statsFilterEvent, StatsFilterType statsFilterType, PlayerStatType playerStatType, TeamStatFilter teamStatFilter, PrisaNixItem prisaNixItem, PrisaNixItem prisaNixItem2, PositionFilter positionFilter, ArrayList list, ArrayList list2, int mask) {
        // Example: mask 254 sets every bit except 1, so the copy takes the new type and keeps the
        // other seven fields of statsFilterEvent; mask 0 takes every argument as passed.
        StatsFilterType statsFilterType2 = (mask & 1) != 0 ? statsFilterEvent.type : statsFilterType;
        PlayerStatType playerStatType2 = (mask & 2) != 0 ? statsFilterEvent.playerStatFilter : playerStatType;
        TeamStatFilter teamStatFilter2 = (mask & 4) != 0 ? statsFilterEvent.teamStatFilter : teamStatFilter;
        PrisaNixItem prisaNixItem3 = (mask & 8) != 0 ? statsFilterEvent.playerSeasonFilter : prisaNixItem;
        PrisaNixItem prisaNixItem4 = (mask & 16) != 0 ? statsFilterEvent.teamSeasonFilter : prisaNixItem2;
        PositionFilter positionFilter2 = (mask & 32) != 0 ? statsFilterEvent.positionFilter : positionFilter;
        List list3 = (mask & 64) != 0 ? statsFilterEvent.teamFilter : list;
        List list4 = (mask & 128) != 0 ? statsFilterEvent.nationalityFilter : list2;
        // The merged values get the same checks as the full constructor before the new event is
        // built; statsFilterEvent itself is never modified.
        ObjectHelpers.checkParameterNotNull("type", statsFilterType2);
        ObjectHelpers.checkParameterNotNull("playerStatFilter", playerStatType2);
        ObjectHelpers.checkParameterNotNull("teamStatFilter", teamStatFilter2);
        ObjectHelpers.checkParameterNotNull("teamFilter", list3);
        ObjectHelpers.checkParameterNotNull("nationalityFilter", list4);
        return new StatsFilterEvent(statsFilterType2, playerStatType2, teamStatFilter2, prisaNixItem3, prisaNixItem4, positionFilter2, list3, list4);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsFilterEvent)) {
            return false;
        }
        StatsFilterEvent statsFilterEvent = (StatsFilterEvent) obj;
        // type is compared with ==, and the other seven fields go through
        // ObjectHelpers.equalsNullable, as the fields that may hold null are among them; the stat
        // singletons match by class.
        return this.type == statsFilterEvent.type && ObjectHelpers.equalsNullable(this.playerStatFilter, statsFilterEvent.playerStatFilter) && ObjectHelpers.equalsNullable(this.teamStatFilter, statsFilterEvent.teamStatFilter) && ObjectHelpers.equalsNullable(this.playerSeasonFilter, statsFilterEvent.playerSeasonFilter) && ObjectHelpers.equalsNullable(this.teamSeasonFilter, statsFilterEvent.teamSeasonFilter) && ObjectHelpers.equalsNullable(this.positionFilter, statsFilterEvent.positionFilter) && ObjectHelpers.equalsNullable(this.teamFilter, statsFilterEvent.teamFilter) && ObjectHelpers.equalsNullable(this.nationalityFilter, statsFilterEvent.nationalityFilter);
    }

    public int hashCode() {
        // Folds fields with the usual multiply-by-31 pattern in declaration order: type,
        // playerStatFilter and teamStatFilter first, then the two season items and positionFilter,
        // each adding 0 when null.
        int hashCode = (this.teamStatFilter.hashCode() + ((this.playerStatFilter.hashCode() + (this.type.hashCode() * 31)) * 31)) * 31;
        PrisaNixItem prisaNixItem = this.playerSeasonFilter;
        int hashCode2 = (hashCode + (prisaNixItem == null ? 0 : prisaNixItem.hashCode())) * 31;
        PrisaNixItem prisaNixItem2 = this.teamSeasonFilter;
        int hashCode3 = (hashCode2 + (prisaNixItem2 == null ? 0 : prisaNixItem2.hashCode())) * 31;
        PositionFilter positionFilter = this.positionFilter;
        // HashCombiner.combine receives teamFilter, the running total times 31 and the multiplier
        // 31; nationalityFilter's hash is then added with no further multiply.
        return this.nationalityFilter.hashCode() + HashCombiner.combine(this.teamFilter, (hashCode3 + (positionFilter != null ? positionFilter.hashCode() : 0)) * 31, 31);
    }

    public String toString() {
        StatsFilterType statsFilterType = this.type;
        PlayerStatType playerStatType = this.playerStatFilter;
        TeamStatFilter teamStatFilter = this.teamStatFilter;
        PrisaNixItem prisaNixItem = this.playerSeasonFilter;
        PrisaNixItem prisaNixItem2 = this.teamSeasonFilter;
        PositionFilter positionFilter = this.positionFilter;
        List list = this.teamFilter;
        List list2 = this.nationalityFilter;
        // Produces the data-class form, e.g. StatsFilterEvent(type=..., playerStatFilter=Goals,
        // ..., teamFilter=[], nationalityFilter=[]), with null fields printed as "null" by
        // StringBuilder.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("StatsFilterEvent(type=");
        sb2.append(statsFilterType);
        sb2.append(", playerStatFilter=");
        sb2.append(playerStatType);
        sb2.append(", teamStatFilter=");
        sb2.append(teamStatFilter);
        sb2.append(", playerSeasonFilter=");
        sb2.append(prisaNixItem);
        sb2.append(", teamSeasonFilter=");
        sb2.append(prisaNixItem2);
        sb2.append(", positionFilter=");
        sb2.append(positionFilter);
        sb2.append(", teamFilter=");
        sb2.append(list);
        sb2.append(", nationalityFilter=");
        sb2.append(list2);
        sb2.append(")");
        return sb2.toString();
    }
}
