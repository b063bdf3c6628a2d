/*
 * Holds one page of ranked player statistics: optional page metadata and a list of entries that
 * may contain nulls. The constructor takes a presence mask from
 * RankedPlayerStatsDtoSerializer.deserialize. That serializer reads the static childSerializers
 * array for the content list in both directions. Equality, hashing and the text form cover both
 * fields.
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
public final class RankedPlayerStatsDto {
    @NotNull
    public static final RankedPlayerStatsDtoCompanion Companion = new RankedPlayerStatsDtoCompanion();
    /**
     * Index 1 serializes content as a list whose elements may be null. Index 0 stays null because
     * the serializer names PageInfoDtoSerializer.instance directly for pageInfo.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(BuiltinSerializersKt.getNullable(RankedPlayerStatDtoSerializer.instance))};
    public final List content;
    public final PageInfoDto pageInfo;

    /**
     * Bit 1 marks pageInfo as present and bit 2 marks content. A clear bit selects the default, so
     * mask 0 gives a null pageInfo and content set to kotlin.collections.CollectionsKt.emptyList().
     */
    public RankedPlayerStatsDto(int i, PageInfoDto pageInfoDto, List list) {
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
        if (!(obj instanceof RankedPlayerStatsDto)) {
            return false;
        }
        RankedPlayerStatsDto rankedPlayerStatsDto = (RankedPlayerStatsDto) obj;
        // Compares pageInfo before content and stops at the first mismatch.
        return ObjectHelpers.equalsNullable(this.pageInfo, rankedPlayerStatsDto.pageInfo) && ObjectHelpers.equalsNullable(this.content, rankedPlayerStatsDto.content);
    }

    @Override
    public int hashCode() {
        PageInfoDto pageInfoDto = this.pageInfo;
        // Example: a null pageInfo and empty content give 0 * 31 plus 1, since an empty List
        // hashes to 1 by the List contract, so the result is 1.
        return this.content.hashCode() + ((pageInfoDto == null ? 0 : pageInfoDto.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "RankedPlayerStatsDto(pageInfo=" + this.pageInfo + ", content=" + this.content + ")";
    }
}
