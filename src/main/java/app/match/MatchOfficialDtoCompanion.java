/*
 * Returns the shared MatchOfficialDtoSerializer.INSTANCE for reading and writing MatchOfficialDto
 * values.
 */
package app.match;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MatchOfficialDtoCompanion {


	@NotNull
	public final KSerializer serializer() {
		return MatchOfficialDtoSerializer.INSTANCE;
	}
}
