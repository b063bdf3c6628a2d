/*
 * Exposes the single ReferenceDtoSerializer instance as the serializer for ReferenceDto.
 */
package app.content3;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ReferenceDtoCompanion {
	@NotNull
	public final KSerializer serializer() {
		return ReferenceDtoSerializer.INSTANCE;
	}
}
