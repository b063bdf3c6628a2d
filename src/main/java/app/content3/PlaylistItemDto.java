/*
 * Represents one playlist entry with an optional numeric id, type and label strings, a nested
 * ContentDto response and a sid string, all nullable. Fields are set only through the mask
 * constructor, where bits 1, 2, 4, 8 and 16 map to id, type, response, label and sid in that order
 * and an unset bit forces null. Equality, hashing and text form use all five fields in that same
 * order; PlaylistItemDtoSerializer produces the mask when decoding, and Companion returns that
 * serializer.
 */
package app.content3;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.Serializable;

@Serializable
public final class PlaylistItemDto
{
    @NotNull
    public static final PlaylistItemDtoCompanion Companion = new PlaylistItemDtoCompanion();
    @Nullable
    public final Long id;
    @Nullable
    public final String type;
    @Nullable
    public final ContentDto response;
    @Nullable
    public final String label;
    @Nullable
    public final String sid;

    // Each bit of the mask tells whether the matching field was present in the decoded input
    public PlaylistItemDto(int mask, @Nullable Long id, @Nullable String type, @Nullable ContentDto response, @Nullable String label, @Nullable String sid)
    {
        // For example, mask 0x12 (2|16) keeps type and sid and nulls id, response and label
        // regardless of the arguments.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.response = null;
        } else {
            this.response = response;
        }
        if ((mask & 8) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        // 0x10 is bit 16, the fifth field; a mask built with only the first four bits leaves sid
        // null.
        if ((mask & 0x10) == 0) {
            this.sid = null;
        } else {
            this.sid = sid;
        }
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistItemDto(id=");
        // Null fields print as the text null; the nested response is appended via its own
        // toString.
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", response=");
        sb.append(this.response);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", sid=");
        sb.append(this.sid);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        int i = 0;
        // A 31-multiplier fold over five fields with nulls as 0; id 5 alone gives 5*31^4 =
        // 4617605, since a small non-negative Long hashes to its own value.
        int idHash = (l != null ? l.hashCode() : 0) * 31;
        String str = this.type;
        int typeHash = (idHash + (str != null ? str.hashCode() : 0)) * 31;
        ContentDto contentDto = this.response;
        // The response term comes from ContentDto's own hashCode, so that class decides how nested
        // content affects this hash.
        int responseHash = (typeHash + (contentDto != null ? contentDto.hashCode() : 0)) * 31;
        String labelValue = this.label;
        int labelHash = (responseHash + (labelValue != null ? labelValue.hashCode() : 0)) * 31;
        String sidValue = this.sid;
        if (sidValue != null) {
            i = sidValue.hashCode();
        }
        return labelHash + i;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistItemDto)) {
            return false;
        }
        PlaylistItemDto playlistItemDto = (PlaylistItemDto) obj;
        // All five fields must match via ObjectHelpers.equalsNullable, checked in declaration
        // order, with the chain stopping at the first mismatch.
        return ObjectHelpers.equalsNullable((Object) this.id, (Object) playlistItemDto.id) && ObjectHelpers.equalsNullable((Object) this.type, (Object) playlistItemDto.type) && ObjectHelpers.equalsNullable((Object) this.response, (Object) playlistItemDto.response) && ObjectHelpers.equalsNullable((Object) this.label, (Object) playlistItemDto.label) && ObjectHelpers.equalsNullable((Object) this.sid, (Object) playlistItemDto.sid);
    }
}
