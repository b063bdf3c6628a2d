/*
 * Returns the shared MatchesResponseSerializer.INSTANCE for reading and writing MatchesResponse
 * values.
 */
package app.match;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MatchesResponseCompanion {


	@NotNull
	public final KSerializer serializer() {
		return MatchesResponseSerializer.INSTANCE;
	}
}
