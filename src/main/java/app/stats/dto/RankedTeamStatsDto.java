/*
 * Holds one page of ranked team statistics: optional page metadata and a list of RankedTeamStatDto
 * entries that may include nulls. RankedTeamStatsDtoSerializer builds it through the mask
 * constructor. That serializer also reads the static childSerializers array for the content list
 * when encoding and decoding.
 */
package app.stats.dto;

import java.util.List;

import app.checks.ObjectHelpers;
import app.response.common.PageInfoDto;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class RankedTeamStatsDto {
    @NotNull
    public static final RankedTeamStatsDtoCompanion Companion = new RankedTeamStatsDtoCompanion();
    /**
     * Slot 1 is the list serializer with nullable elements. Slot 0 is null because the serializer
     * names PageInfoDtoSerializer directly.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(BuiltinSerializersKt.getNullable(RankedTeamStatDtoSerializer.instance))};
    public final List content;
    public final PageInfoDto pageInfo;

    /**
     * Bit 1 keeps pageInfoDto and bit 2 keeps list. A clear bit gives null for pageInfo and
     * kotlin.collections.CollectionsKt.emptyList() for content.
     */
    public RankedTeamStatsDto(int i, PageInfoDto pageInfoDto, List list) {
        if ((i & 1) == 0) {
            this.pageInfo = null;
        } else {
            this.pageInfo = pageInfoDto;
        }
        if ((i & 2) == 0) {
            this.content = kotlin.collections.CollectionsKt.emptyList();
        } else {
            this.content = list;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankedTeamStatsDto)) {
            return false;
        }
        RankedTeamStatsDto rankedTeamStatsDto = (RankedTeamStatsDto) obj;
        // Compares pageInfo before content and stops at the first mismatch.
        return ObjectHelpers.equalsNullable(this.pageInfo, rankedTeamStatsDto.pageInfo) && ObjectHelpers.equalsNullable(this.content, rankedTeamStatsDto.content);
    }

    @Override
    public int hashCode() {
        PageInfoDto pageInfoDto = this.pageInfo;
        // Example: with pageInfo null and content empty, the hash is 0 * 31 + 1, since an empty
        // List hashes to 1.
        return this.content.hashCode() + ((pageInfoDto == null ? 0 : pageInfoDto.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "RankedTeamStatsDto(pageInfoDto=" + this.pageInfo + ", content=" + this.content + ")";
    }
}
