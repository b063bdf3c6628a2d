/*
 * Immutable commentary tab state: a loading flag, an optional error, the event list, paging info
 * and two display flags, with value equality over all six. The mask constructor fills in unset
 * fields, and DEFAULT is built through it.
 */
package app.garremex;

import app.blaze.ArgCheck;
import errors.ErrorType;
import app.paging.PageInfo;

import java.util.List;

public final class CommentaryTabState {
    /**
     * Mask 62 is binary 111110, which gives isLoading false, error null, empty events, PageInfo(0,
     * 0, 0, 0), showLoadMore true and showFantasyEvents true.
     */
    public static final CommentaryTabState DEFAULT = new CommentaryTabState(null, null, null, false, 62);
    public final boolean isLoading;
    public final ErrorType error;
    public final List events;
    public final PageInfo pageInfo;
    public final boolean showLoadMore;
    public final boolean showFantasyEvents;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentaryTabState)) {
            return false;
        }
        CommentaryTabState commentaryTabState = (CommentaryTabState) obj;
        // error is compared by identity, which suits an enum; events and pageInfo go through
        // equalsNullable.
        return this.isLoading == commentaryTabState.isLoading && this.error == commentaryTabState.error && ArgCheck.equalsNullable(this.events, commentaryTabState.events) && ArgCheck.equalsNullable(this.pageInfo, commentaryTabState.pageInfo) && this.showLoadMore == commentaryTabState.showLoadMore && this.showFantasyEvents == commentaryTabState.showFantasyEvents;
    }

    public int hashCode() {
        int m = Boolean.hashCode(this.isLoading) * 31;
        ErrorType errorType = this.error;
        int i = (m + (errorType == null ? 0 : errorType.hashCode())) * 31;
        // No null check is needed because the main constructor rejects null events and pageInfo;
        // only a null error hashes as 0.
        int i2 = (this.events.hashCode() + i) * 31;
        int i3 = (this.pageInfo.hashCode() + i2) * 31;
        int i4 = (Boolean.hashCode(this.showLoadMore) + i3) * 31;
        return Boolean.hashCode(this.showFantasyEvents) + i4;
    }

    public String toString() {
        return "CommentaryTabState(isLoading=" + this.isLoading + ", error=" + this.error + ", events=" + this.events + ", pageInfo=" + this.pageInfo + ", showLoadMore=" + this.showLoadMore + ", showFantasyEvents=" + this.showFantasyEvents + ")";
    }

    public CommentaryTabState(boolean z, ErrorType errorType, List list, PageInfo pageInfo, boolean z2, boolean z3) {
        ArgCheck.checkParameterNotNull("events", list);
        ArgCheck.checkParameterNotNull("pageInfo", pageInfo);
        this.isLoading = z;
        this.error = errorType;
        this.events = list;
        this.pageInfo = pageInfo;
        this.showLoadMore = z2;
        this.showFantasyEvents = z3;
    }

    // Each bit of the mask selects the default for one field.
    public CommentaryTabState(ErrorType errorType, List list, PageInfo pageInfo, boolean z2, int i) {
        // isLoading and showFantasyEvents take no argument: bits 1 and 32 are their values, so
        // each is false unless its bit is set. Every other field uses its argument when its bit is
        // clear.
        this((i & 1) != 0, (i & 2) != 0 ? null : errorType, (i & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (i & 8) != 0 ? new PageInfo(0, 0, 0, 0) : pageInfo, (i & 16) != 0 ? true : z2, (i & 32) != 0);
    }
}
