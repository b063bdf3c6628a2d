package app.match;

import app.response.common.PageInfoDto;
import app.checks.w1_2;
import gr.KSerializer;
import gr.Serializable;

import java.util.List;

import jr.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * Decoded page of events. Each property is null unless its bit in seen is set.
 */
@Serializable
public final class EventDto
{

	@NotNull
	public static final EventDtoCompanion Companion = new EventDtoCompanion();
	/**
	 * Filled from the input key "pageInfo", so the property name and the key differ.
	 */
	public final PageInfoDto contentPageInfo;
	public final List content;
	public static final KSerializer[] childSerializers;

	
	// Each bit of seen marks a property that was present in the decoded input.
	public EventDto(int seen, PageInfoDto contentPageInfo, List content) {

		// Bit 0 (1) marks contentPageInfo and bit 1 (2) marks content.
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
		if (!w1_2.q(this.contentPageInfo, contentPageInfo)) {
			return false;
		}
		
		List content = that.content;
		if (!w1_2.q(this.content, content)) {
			return false;
		}
		
		return true;
	}

	@Override
	public final int hashCode() {
		PageInfoDto contentPageInfo = this.contentPageInfo;
		// If both properties are null, the hash is 0. With only content set, it equals
		// content.hashCode().
		int result = (contentPageInfo == null ? 0 : contentPageInfo.hashCode()) * 31;
		List content = this.content;
		return result + (content == null ? 0 : content.hashCode());
	}

	static {
	    // Slot 0 stays null because EventDtoSerializer names PageInfoDtoSerializer directly. Slot
	    // 1 is read as childSerializers[1] for content.
	    childSerializers = (new KSerializer[]{null, (new d_2(CommentaryDtoSerializer.INSTANCE, 0))});
	}
	@Override
	public final String toString() {
		return "EventDto(contentPageInfoDto=" + this.contentPageInfo + ", content=" + this.content + ")";
	}

}
