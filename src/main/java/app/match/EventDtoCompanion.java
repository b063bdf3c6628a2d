/*
 * Returns the shared EventDtoSerializer.INSTANCE used to read and write EventDto values.
 */
package app.match;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventDtoCompanion {


	@NotNull
	public final KSerializer serializer() {
		return EventDtoSerializer.INSTANCE;
	}
}
