/*
 * Carries a page of MatchDto items together with PageInfoMetadataDto paging data, and both fields
 * are required. The masked constructor rejects any mask that lacks either bit. hashCode calls both
 * fields' hashCode directly, so it relies on both being non-null.
 */
package app.match;

import app.checks.ObjectHelpers;
import app.content3.PageInfoMetadataDto;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class MatchesResponse {

    @NotNull
    public static final MatchesResponseCompanion Companion = new MatchesResponseCompanion();

    @NotNull
    public final List<MatchDto> content;

    @NotNull
    public final PageInfoMetadataDto pageInfo;
    /**
     * Index 1 holds a list serializer of MatchDto for content; index 0 is null, so the serializer
     * for pageInfo is not cached here.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(MatchDtoSerializer.INSTANCE)};

    public MatchesResponse(int i, @NotNull PageInfoMetadataDto pageInfo, @NotNull List<MatchDto> content) {
        // Both fields are required: bits 0 and 1 must be set
        if (3 != (i & 3)) {
            // Example: with only pageInfo present the mask is 1, and 1 & 3 is 1, not 3. A
            // missing-field exception is therefore thrown before any field is assigned.
            PluginExceptionsKt.throwMissingFieldException(i, 3, MatchesResponseSerializer.descriptor);
            throw null;
        }
        this.pageInfo = pageInfo;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchesResponse)) {
            return false;
        }
        MatchesResponse matchesResponse = (MatchesResponse) obj;
        if (!ObjectHelpers.equalsNullable(this.pageInfo, matchesResponse.pageInfo)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.content, matchesResponse.content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode() + (this.pageInfo.hashCode() * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "MatchesResponse(pageInfo=" + this.pageInfo + ", content=" + this.content + ')';
    }
}
