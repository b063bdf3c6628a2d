/*
 * Holds a request's viewed moments and viewed pages as two final list references, with equality
 * over both lists, a hash built with multiplier 31, and a toString that names both fields.
 */
package app.activity.model;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

import java.util.ArrayList;
import java.util.List;

public final class UserActivityRequest {

    public final List viewedMoments;

    public final List viewedPages;

    public UserActivityRequest(ArrayList viewedMoments, ArrayList viewedPages) {

        this.viewedMoments = viewedMoments;

        this.viewedPages = viewedPages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserActivityRequest)) {
            return false;
        }
        UserActivityRequest userActivityRequest = (UserActivityRequest) obj;
        return ObjectHelpers.equalsNullable(this.viewedMoments, userActivityRequest.viewedMoments) && ObjectHelpers.equalsNullable(this.viewedPages, userActivityRequest.viewedPages);
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced directly, so hashing needs both to be non-null; e.g. a
        // moments hash of 1 and a pages hash of 2 give 2 + 1 * 31 = 33.
        return this.viewedPages.hashCode() + (this.viewedMoments.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserActivityRequest(viewedMoments=");
        sb.append(this.viewedMoments);
        sb.append(", viewedPages=");
        return HashCombiner.appendAndClose(sb, this.viewedPages, ')');
    }
}
