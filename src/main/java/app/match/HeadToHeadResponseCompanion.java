/*
 * Returns HeadToHeadResponseSerializer.INSTANCE, the shared kotlinx.serialization serializer for
 * HeadToHeadResponse values.
 */
package app.match;

import org.jetbrains.annotations.NotNull;

public final class HeadToHeadResponseCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return HeadToHeadResponseSerializer.INSTANCE;
    }
}
