/*
 * A serializable record of a user's id, email, first name, last name and username, each of which
 * may be null. Instances come from UserInfoResponseSerializer, which passes a bit mask of the
 * properties found in the input. equals, hashCode and toString cover all five fields.
 */
package app.user;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class UserInfoResponse {

    /**
     * Gives access to the serializer for this type.
     */
    @NotNull
    public static final UserInfoResponseCompanion Companion = new UserInfoResponseCompanion();
    public final String email;
    public final String firstName;
    public final String id;
    public final String lastName;
    public final String username;

    // The mask tells which properties were present; missing ones stay null.
    public UserInfoResponse(int mask, String id, String email, String firstName, String lastName, String username) {
        // Bits are 1 for id, 2 for email, 4 for firstName, 8 for lastName and 16 for username.
        // With mask 5, only id and firstName are kept, even if the other arguments are non-null.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((mask & 4) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((mask & 8) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((mask & 16) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoResponse)) {
            return false;
        }
        UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
        // Fields are compared so that two nulls count as equal.
        return ObjectHelpers.equalsNullable(this.id, userInfoResponse.id) && ObjectHelpers.equalsNullable(this.email, userInfoResponse.email) && ObjectHelpers.equalsNullable(this.firstName, userInfoResponse.firstName) && ObjectHelpers.equalsNullable(this.lastName, userInfoResponse.lastName) && ObjectHelpers.equalsNullable(this.username, userInfoResponse.username);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int usernameHash = 0;
        // Folds the fields as ((((id*31 + email)*31 + firstName)*31 + lastName)*31 + username),
        // with null counting 0 and int overflow wrapping. If every field is null the hash is 0; if
        // only username is "a", it is 97.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String email = this.email;
        int emailHash = (idHash + (email == null ? 0 : email.hashCode())) * 31;
        String firstName = this.firstName;
        int firstNameHash = (emailHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int lastNameHash = (firstNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String username = this.username;
        if (username != null) {
            usernameHash = username.hashCode();
        }
        return lastNameHash + usernameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserInfoResponse(id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", username=");
        return HashCombiner.appendEnd(sb, this.username, ")");
    }
}
