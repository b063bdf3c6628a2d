/*
 * Hands callers the shared CompetitionPhaseDtoSerializer.INSTANCE for reading and writing
 * CompetitionPhaseDto.
 */
package app.match;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CompetitionPhaseDtoCompanion {


	@NotNull
	public final KSerializer serializer() {
		return CompetitionPhaseDtoSerializer.INSTANCE;
	}
}
