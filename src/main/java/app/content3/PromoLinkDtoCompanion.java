/*
 * Exposes the single PromoLinkDtoSerializer instance as the serializer for PromoLinkDto.
 */
package app.content3;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class PromoLinkDtoCompanion {
	@NotNull
	public final KSerializer serializer() {
		return PromoLinkDtoSerializer.INSTANCE;
	}
}
