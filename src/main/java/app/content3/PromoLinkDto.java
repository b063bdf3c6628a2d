/*
 * Mutable data holder for a promo link record with a parent id, URL, link text and a nullable
 * external flag, serialized by PromoLinkDtoSerializer, which the static Companion hands out.
 * Equality, hashing and the string form all cover the same four fields.
 */
package app.content3;

import hashing.HashCombiner;
import app.checks.ObjectHelpers;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PromoLinkDto {
	public long parentId;
	public String promoUrl;
	public String linkText;
	public Boolean external;
	/**
	 * Shared handle from which callers obtain PromoLinkDtoSerializer.
	 */
	@NotNull
	public static final PromoLinkDtoCompanion Companion = new PromoLinkDtoCompanion();

	@Override
	public final boolean equals(Object object) {
		if(this == object) {
			return true;
		}
		if(!(object instanceof PromoLinkDto)) {
			return false;
		}
		if(this.parentId != ((PromoLinkDto)object).parentId) {
			return false;
		}
		if(!ObjectHelpers.equalsNullable(this.promoUrl, ((PromoLinkDto)object).promoUrl)) {
			return false;
		}
		if(!ObjectHelpers.equalsNullable(this.linkText, ((PromoLinkDto)object).linkText)) {
			return false;
		}
		if(!ObjectHelpers.equalsNullable(this.external, ((PromoLinkDto)object).external)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		Boolean external = this.external;
		// Folds the fields in declaration order through HashCombiner with 0x1F passed at each
		// step, then adds the external flag's hash, counting 0 when the flag is null.
		return HashCombiner.combine(this.linkText, HashCombiner.combine(this.promoUrl, Long.hashCode(this.parentId) * 0x1F, 0x1F), 0x1F) + (external == null ? 0 : external.hashCode());
	}

	@Override
	@NotNull
	public final String toString() {
		return "PromoLinkDto(parentId=" + this.parentId + ", promoUrl=" + this.promoUrl + ", linkText=" + this.linkText + ", external=" + this.external + ')';
	}
}
