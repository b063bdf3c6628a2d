/*
 * Value object of nine player and team fields, with equality over all of them, a hash chained
 * through HashCombiner and a toString listing every field in constructor order.
 */
package app.fantasy.model;

import app.blaze.ArgCheck;
import hashing.HashCombiner;

import app.checks.ObjectHelpers;

public final class FantasyEntity {

    public final String firstName;

    public final String optaId;
    public final long ismId;

    public final String photo;

    public final String position;

    public final String secondName;

    public final String teamName;

    public final String teamShortName;

    public final String webName;

    /**
     * Eight of the nine parameters are Strings taken by position, so swapping two of them still
     * compiles; ismId is the only long.
     */
    public FantasyEntity(String optaId, String position, long ismId, String photo, String firstName, String secondName, String webName, String teamName, String teamShortName) {

        this.optaId = optaId;

        this.position = position;

        this.ismId = ismId;

        this.photo = photo;

        this.firstName = firstName;

        this.secondName = secondName;

        this.webName = webName;

        this.teamName = teamName;

        this.teamShortName = teamShortName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FantasyEntity)) {
            return false;
        }
        FantasyEntity fantasyEntity = (FantasyEntity) obj;
        // The String fields go through ObjectHelpers.equalsNullable while ismId is compared with
        // ==; evaluation stops at the first mismatch.
        return ObjectHelpers.equalsNullable(this.optaId, fantasyEntity.optaId) && ObjectHelpers.equalsNullable(this.position, fantasyEntity.position) && this.ismId == fantasyEntity.ismId && ObjectHelpers.equalsNullable(this.photo, fantasyEntity.photo) && ObjectHelpers.equalsNullable(this.firstName, fantasyEntity.firstName) && ObjectHelpers.equalsNullable(this.secondName, fantasyEntity.secondName) && ObjectHelpers.equalsNullable(this.webName, fantasyEntity.webName) && ObjectHelpers.equalsNullable(this.teamName, fantasyEntity.teamName) && ObjectHelpers.equalsNullable(this.teamShortName, fantasyEntity.teamShortName);
    }

    @Override
    public final int hashCode() {
        // Starts from optaId.hashCode() * 31, then folds in position, ismId, photo, firstName,
        // secondName, webName and teamName, passing 31 at each step, and finally adds
        // teamShortName's hash; optaId and teamShortName are dereferenced directly, so they must
        // be non-null.
        return this.teamShortName.hashCode() + HashCombiner.combine(this.teamName, HashCombiner.combine(this.webName, HashCombiner.combine(this.secondName, HashCombiner.combine(this.firstName, HashCombiner.combine(this.photo, ArgCheck.hashLong(this.ismId, HashCombiner.combine(this.position, this.optaId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FantasyEntity(optaId=");
        sb.append(this.optaId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", ismId=");
        sb.append(this.ismId);
        sb.append(", photo=");
        sb.append(this.photo);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", secondName=");
        sb.append(this.secondName);
        sb.append(", webName=");
        sb.append(this.webName);
        sb.append(", teamName=");
        sb.append(this.teamName);
        sb.append(", teamShortName=");
        // Prints all nine fields in the order the constructor takes them, ending with
        // teamShortName and the closing parenthesis text.
        return HashCombiner.appendAndBuild(sb, this.teamShortName, ")");
    }
}
