/*
 * Immutable HomeScreenState value holding a loading flag, an optional error, the
 * isExampleIdEnabled flag and a required FilterOption user. New states come from the constructor
 * or from copy$default, whose bit mask picks which fields carry over from an existing state.
 * equals, hashCode and toString cover all four fields.
 */
package app.fantasy;

import errors.ErrorType;

import app.blaze.ArgCheck;

import app.update.state.HomeScreenState;

import app.user.FilterOption;

import app.checks.ObjectHelpers;

public final class FantasyState implements HomeScreenState {
    public final ErrorType error;
    public final boolean isLoading;
    public final boolean isExampleIdEnabled;
    public final FilterOption user;

    /**
     * user is checked by ObjectHelpers.checkParameterNotNull, while error may be null.
     */
    public FantasyState(boolean isLoading, ErrorType error, boolean isExampleIdEnabled, FilterOption user) {
        ObjectHelpers.checkParameterNotNull("user", user);
        this.isLoading = isLoading;
        this.error = error;
        this.isExampleIdEnabled = isExampleIdEnabled;
        this.user = user;
    }

    /**
     * Each set bit in i keeps that field from fantasyState (1 isLoading, 2 error, 4
     * isExampleIdEnabled, 8 user); a clear bit uses false, null, z or filterOption instead.
     * Example: i = 12 keeps the flag and the user but resets loading to false and clears the
     * error.
     */
    public static FantasyState copy$default(FantasyState fantasyState, boolean z, FilterOption filterOption, int i) {
        boolean loading;
        boolean idEnabled;
        ErrorType errorType;
        FilterOption newUser;
        FantasyState state = fantasyState;
        int flags = i;
        if ((flags & 1) != 0) {
            loading = state.isLoading;
        } else {
            loading = false;
        }
        if ((flags & 2) != 0) {
            errorType = state.error;
        } else {
            errorType = null;
        }
        if ((flags & 4) != 0) {
            idEnabled = state.isExampleIdEnabled;
        } else {
            idEnabled = z;
        }
        if ((flags & 8) != 0) {
            newUser = state.user;
        } else {
            newUser = filterOption;
        }
        // getClass() throws NullPointerException on a null fantasyState even when no set bit made
        // the method read it.
        fantasyState.getClass();
        ObjectHelpers.checkParameterNotNull("user", newUser);
        return new FantasyState(loading, errorType, idEnabled, newUser);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FantasyState)) {
            return false;
        }
        FantasyState fantasyState = (FantasyState) other;
        if (this.isLoading != fantasyState.isLoading) {
            return false;
        }
        // error is compared by reference, not with equals.
        if (this.error != fantasyState.error) {
            return false;
        }
        if (this.isExampleIdEnabled != fantasyState.isExampleIdEnabled) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.user, fantasyState.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Example: isLoading false gives Boolean.hashCode 1237, times 31 is 38347; with no error
        // the value passed on is 38347 * 31 = 1188757. user.hashCode() is called directly because
        // the constructor rejects a null user.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        ErrorType errorType = this.error;
        if (errorType == null) {
            i = 0;
        } else {
            i = errorType.hashCode();
        }
        return this.user.hashCode() + ArgCheck.combineBoolean(this.isExampleIdEnabled, (hashCode + i) * 31, 31);
    }

    @Override
    public final String toString() {
        return "FantasyState(isLoading=" + this.isLoading + ", error=" + this.error + ", isExampleIdEnabled=" + this.isExampleIdEnabled + ", user=" + this.user + ")";
    }
}
