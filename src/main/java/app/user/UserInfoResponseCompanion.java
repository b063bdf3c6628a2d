/*
 * Hands out the single shared UserInfoResponseSerializer instance as UserInfoResponse's
 * serializer.
 */
package app.user;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserInfoResponseCompanion {
    public UserInfoResponseCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return UserInfoResponseSerializer.instance;
    }
}
