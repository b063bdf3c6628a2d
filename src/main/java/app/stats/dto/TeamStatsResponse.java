/*
 * Describes a team together with its greatest victory and a list of stats, and all three keys are
 * optional. The constructor mask from TeamStatsResponseSerializer uses bit 1 for greatestVictory,
 * 2 for entity and 4 for stats. Missing objects become null, while a missing stats list becomes an
 * empty list, so decoding never leaves stats null. The static childSerializers array supplies the
 * list serializer in slot 2.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import app.match.MatchDto;

import app.team.TeamDto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import text.StringJoiner;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class TeamStatsResponse {
    @NotNull
    public static final TeamStatsResponseCompanion Companion = new TeamStatsResponseCompanion();
    /**
     * Slots 0 and 1 are null because the serializer names the match and team serializers directly.
     * The items of the list are nullable stats, so the list may hold null entries.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(BuiltinSerializersKt.getNullable(StatsDtoSerializer.INSTANCE))};
    public final TeamDto entity;
    public final MatchDto greatestVictory;
    public final List stats;

    public TeamStatsResponse(int mask, MatchDto greatestVictory, TeamDto entity, List stats) {
        if ((mask & 1) == 0) {
            this.greatestVictory = null;
        } else {
            this.greatestVictory = greatestVictory;
        }
        if ((mask & 2) == 0) {
            this.entity = null;
        } else {
            this.entity = entity;
        }
        if ((mask & 4) == 0) {
            // Example: decoding an empty object gives mask 0, so greatestVictory and entity are
            // null and stats is an empty list.
            this.stats = CollectionsKt.emptyList();
        } else {
            this.stats = stats;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamStatsResponse)) {
            return false;
        }
        TeamStatsResponse teamStatsResponse = (TeamStatsResponse) obj;
        return ObjectHelpers.equalsNullable(this.greatestVictory, teamStatsResponse.greatestVictory) && ObjectHelpers.equalsNullable(this.entity, teamStatsResponse.entity) && ObjectHelpers.equalsNullable(this.stats, teamStatsResponse.stats);
    }

    @Override
    public final int hashCode() {
        MatchDto matchDto = this.greatestVictory;
        int hashCode = (matchDto == null ? 0 : matchDto.hashCode()) * 31;
        TeamDto teamDto = this.entity;
        // Folds greatestVictory, entity and then stats by 31, with null objects counting as 0.
        return this.stats.hashCode() + ((hashCode + (teamDto != null ? teamDto.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TeamStatsResponse(greatestVictory=");
        sb.append(this.greatestVictory);
        sb.append(", entity=");
        sb.append(this.entity);
        sb.append(", stats=");
        // The builder, the list and the closing text are handed to StringJoiner.appendAndBuild,
        // and its String is returned.
        return StringJoiner.appendAndBuild(sb, this.stats, ")");
    }
}
