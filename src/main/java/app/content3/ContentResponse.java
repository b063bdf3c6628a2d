/*
 * Models a paged content reply: optional page info plus an optional list of ContentDto entries.
 * Fields are filled only through the presence-mask constructor, and equality, hashing and text
 * form are built from both fields in declaration order. The static childSerializers table is read
 * by ContentResponseSerializer, which uses slot 1 for the content list; Companion returns that
 * serializer.
 */
package app.content3;

import app.checks.ObjectHelpers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ContentResponse
{
    @NotNull
    public static final ContentResponseCompanion Companion = new ContentResponseCompanion();
    /**
     * Slot 0 is left null; only slot 1, a list serializer for ContentDto elements, is read by
     * ContentResponseSerializer, which handles page info with its own serializer.
     */
    public static final KSerializer[] childSerializers = {null, new kotlinx.serialization.internal.ArrayListSerializer(ContentDtoSerializer.INSTANCE)};
    public final ContentPageInfoDto pageInfo;
    public final List<ContentDto> content;

    // Each bit of the mask tells whether the matching field was present in the decoded input
    public ContentResponse(int mask, ContentPageInfoDto pageInfo, List<ContentDto> content) {
        // Bit 1 covers pageInfo and bit 2 covers content; a mask of 2 yields a response with a
        // content list but null page info.
        if ((mask & 1) == 0) {
            this.pageInfo = null;
        } else {
            this.pageInfo = pageInfo;
        }
        if ((mask & 2) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentResponse)) {
            return false;
        }
        ContentResponse contentResponse = (ContentResponse) obj;
        // Fields are compared in order and the first mismatch ends the check.
        if (!ObjectHelpers.equalsNullable(this.pageInfo, contentResponse.pageInfo)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.content, contentResponse.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ContentPageInfoDto contentPageInfoDto = this.pageInfo;
        int i = 0;
        // Hash is the pageInfo hash times 31 plus the content hash, nulls counting as 0; page size
        // 20 with no content gives 20*31 + 0 = 620. The int arithmetic wraps on overflow.
        int hashCode = (contentPageInfoDto != null ? contentPageInfoDto.hashCode() : 0) * 31;
        List<ContentDto> list = this.content;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContentResponse(pageInfo=");
        sb.append(this.pageInfo);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
    }

}
