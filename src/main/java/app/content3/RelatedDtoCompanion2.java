/*
 * Exposes the single RelatedDtoSerializer instance as the serializer for RelatedDto.
 */
package app.content3;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class RelatedDtoCompanion2 {
	@NotNull
	public final KSerializer serializer() {
		return RelatedDtoSerializer.INSTANCE;
	}
}
