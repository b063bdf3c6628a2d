/*
 * Immutable state for the related content tab, holding a loading flag, an optional error and a
 * list of items. The constructor reads its flags from mask, and DEFAULT uses that to get the empty
 * form. equals, hashCode and toString compare, hash and print all three fields.
 */
package app.garremex;

import app.checks.ObjectHelpers;
import kotlin.collections.CollectionsKt;
import errors.ErrorType;
import java.util.List;
import text.StringJoiner;

public final class RelatedContentTabState {

	/**
	 * Mask 6 sets bits 2 and 4 and clears bit 1, so DEFAULT has isLoading false, a null error and
	 * an empty items list.
	 */
	public static final RelatedContentTabState DEFAULT = new RelatedContentTabState(6, null, null);

	public final boolean isLoading;
	public final ErrorType error;
	public final List items;

	// Bit 1 of mask sets isLoading; bits 2 and 4 replace error and items with their defaults.
	public RelatedContentTabState(final int mask, ErrorType error, List items) {
		if ((mask & 0x2) != 0) {
			error = null;
		}
		if ((mask & 0x4) != 0) {
			items = CollectionsKt.emptyList();
		}
		// Items are checked only after the default is applied, so with bit 4 set a null list
		// argument is replaced before the check.
		ObjectHelpers.checkParameterNotNull("items", items);
		this.isLoading = (mask & 0x1) != 0;
		this.error = error;
		this.items = items;
	}

	@Override
	public final boolean equals(final Object other) {
		final boolean b = true;
		if (this == other) {
			return b;
		}
		if (other instanceof RelatedContentTabState) {
			final RelatedContentTabState relatedContentTabState = (RelatedContentTabState)other;
			if (this.isLoading == relatedContentTabState.isLoading && this.error == relatedContentTabState.error && ObjectHelpers.equalsNullable(this.items, relatedContentTabState.items)) {
				return b;
			}
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		final int n = 0;
		final int hashCode = Boolean.hashCode(this.isLoading);
		int hashCode2 = n;
		if (this.error != null) {
			hashCode2 = this.error.hashCode();
		}
		// A null error counts as 0, matching equals, where two null errors compare equal by
		// identity.
		return (hashCode * 31 + hashCode2) * 31 + this.items.hashCode();
	}

	@Override
	public final String toString() {
		return StringJoiner.finish(new StringBuilder("RelatedContentTabState(isLoading=").append(this.isLoading).append(", error=").append(this.error).append(", items="), this.items, ")");
	}

}
