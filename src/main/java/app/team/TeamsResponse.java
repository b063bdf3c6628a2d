/*
 * Holds one page of teams: content, a raw list whose elements are serialized with
 * TeamDtoSerializer, plus pageInfo paging metadata. Neither has a default, so the mask constructor
 * makes decoding fail when either key is absent.
 */
package app.team;

import app.checks.ObjectHelpers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.content3.PageInfoMetadataDto;

@kotlinx.serialization.Serializable
public final class TeamsResponse {

    @NotNull
    public static final TeamsResponseCompanion Companion = new TeamsResponseCompanion();
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final List content;

    public final PageInfoMetadataDto pageInfo;

    static {
        childSerializers = (new kotlinx.serialization.KSerializer[] {
            null, new kotlinx.serialization.internal.ArrayListSerializer(TeamDtoSerializer.INSTANCE)
        });
    }

    /**
     * Mask bit 1 is pageInfo and bit 2 is content, and mask & 3 must equal 3. Mask 1 or 2 raises a
     * missing-field error built from the descriptor. The throw null after the helper call is never
     * reached, but it lets Java see the final fields as assigned on every normal path.
     */
    public TeamsResponse(int mask, PageInfoMetadataDto pageInfo, List content)
    {
        // both fields are required
        if(3 != (mask & 3))
        {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, TeamsResponseSerializer.descriptor);
            throw null;
        } else
        {
            this.pageInfo = pageInfo;
            this.content = content;
            return;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof TeamsResponse))
            return false;
        obj = (TeamsResponse)obj;
        if(!ObjectHelpers.equalsNullable(pageInfo, ((TeamsResponse) (obj)).pageInfo))
            return false;
        return ObjectHelpers.equalsNullable(content, ((TeamsResponse) (obj)).content);
    }

    @Override
    public final int hashCode()
    {
        int multiplier = 31;
        // Calls hashCode on both fields without null checks; the result is 31 times the pageInfo
        // hash plus the content hash.
        return multiplier * pageInfo.hashCode() + content.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("TeamsResponse(pageInfo=")).append(pageInfo).append(", content=").append(content).append(')').toString();
    }
}
