/*
 * Holds one page of commentary as nullable page info plus a content list, with equals, hashCode
 * and toString over both. EventDtoSerializer fills it through the presence bitmask constructor.
 */
package app.match;

import app.response.common.PageInfoDto;
import app.checks.ObjectHelpers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class EventDto
{

	@NotNull
	public static final EventDtoCompanion Companion = new EventDtoCompanion();
	public final PageInfoDto contentPageInfo;
	public final List content;
	public static final KSerializer[] childSerializers;

	
	// Each bit of seen marks a property that was present in the decoded input.
	public EventDto(int seen, PageInfoDto contentPageInfo, List content) {

		// Bit 1 marks contentPageInfo and bit 2 marks content, so seen = 2 keeps only content and
		// leaves contentPageInfo null.
		if ((seen & 1) == 0) {
			this.contentPageInfo = null;
		} else {
			this.contentPageInfo = contentPageInfo;
		}
		
		if ((seen & 2) == 0) {
			this.content = null;
		} else {
			this.content = content;
		}
		
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof EventDto)) {
			return false;
		}
		EventDto that = (EventDto) other;
		PageInfoDto contentPageInfo = that.contentPageInfo;
		if (!ObjectHelpers.equalsNullable(this.contentPageInfo, contentPageInfo)) {
			return false;
		}
		
		List content = that.content;
		if (!ObjectHelpers.equalsNullable(this.content, content)) {
			return false;
		}
		
		return true;
	}

	@Override
	public final int hashCode() {
		PageInfoDto contentPageInfo = this.contentPageInfo;
		// With both fields null the hash is 0, and with only content set it equals
		// content.hashCode().
		int result = (contentPageInfo == null ? 0 : contentPageInfo.hashCode()) * 31;
		List content = this.content;
		return result + (content == null ? 0 : content.hashCode());
	}

	static {
	    // Index 1 reads content as a list of CommentaryDtoSerializer elements. Index 0 is null
	    // because EventDtoSerializer uses PageInfoDtoSerializer.instance directly for page info.
	    childSerializers = (new KSerializer[]{null, (new ArrayListSerializer(CommentaryDtoSerializer.INSTANCE))});
	}
	@Override
	public final String toString() {
		return "EventDto(contentPageInfoDto=" + this.contentPageInfo + ", content=" + this.content + ")";
	}

}
