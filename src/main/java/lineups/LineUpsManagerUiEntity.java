/*
 * Immutable manager row for a line-ups screen, holding five display strings that are all required
 * to be non-null. The mask constructor sets the two URL fields to an empty string or null, and
 * keeps or blanks the three named fields. It then delegates to the full constructor, which
 * null-checks everything. Equals, hashCode and toString all cover the same five fields in
 * declaration order.
 */
package lineups;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

public final class LineUpsManagerUiEntity {
    /**
     * Mask 31 sets all five bits, so every field is an empty string; createTeam uses this when no
     * official has the manager role.
     */
    public static final LineUpsManagerUiEntity empty = new LineUpsManagerUiEntity(null, null, null, 31);
    public final String headshotUrl;
    public final String name;
    public final String countryCrestUrl;
    public final String nationality;
    public final String role;

    // Each set bit of defaultsMask replaces the matching field with an empty string.
    public LineUpsManagerUiEntity(String name, String nationality, String role, int defaultsMask) {
        // Example: mask 5 (bits 1 and 4) gives empty headshot and crest URLs and keeps name,
        // nationality and role; with bit 1 or 4 clear, null reaches the URL checks in the full
        // constructor.
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) != 0 ? "" : name, (defaultsMask & 4) != 0 ? "" : null, (defaultsMask & 8) != 0 ? "" : nationality, (defaultsMask & 16) != 0 ? "" : role);
    }

    public LineUpsManagerUiEntity(String headshotUrl, String name, String countryCrestUrl, String nationality, String role) {
        ObjectHelpers.checkParameterNotNull("headshotUrl", headshotUrl);
        ObjectHelpers.checkParameterNotNull("name", name);
        ObjectHelpers.checkParameterNotNull("countryCrestUrl", countryCrestUrl);
        ObjectHelpers.checkParameterNotNull("nationality", nationality);
        ObjectHelpers.checkParameterNotNull("role", role);
        this.headshotUrl = headshotUrl;
        this.name = name;
        this.countryCrestUrl = countryCrestUrl;
        this.nationality = nationality;
        this.role = role;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineUpsManagerUiEntity)) {
            return false;
        }
        LineUpsManagerUiEntity lineUpsManagerUiEntity = (LineUpsManagerUiEntity) obj;
        return ObjectHelpers.equalsNullable(this.headshotUrl, lineUpsManagerUiEntity.headshotUrl) && ObjectHelpers.equalsNullable(this.name, lineUpsManagerUiEntity.name) && ObjectHelpers.equalsNullable(this.countryCrestUrl, lineUpsManagerUiEntity.countryCrestUrl) && ObjectHelpers.equalsNullable(this.nationality, lineUpsManagerUiEntity.nationality) && ObjectHelpers.equalsNullable(this.role, lineUpsManagerUiEntity.role);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from headshotUrl's hash times 31 and
        // adding role's hash last, so it agrees with equals over the same five fields.
        return this.role.hashCode() + HashCombiner.combine(this.nationality, HashCombiner.combine(this.countryCrestUrl, HashCombiner.combine(this.name, this.headshotUrl.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineUpsManagerUiEntity(headshotUrl=");
        sb.append(this.headshotUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", countryCrestUrl=");
        sb.append(this.countryCrestUrl);
        sb.append(", nationality=");
        sb.append(this.nationality);
        sb.append(", role=");
        return HashCombiner.appendClosing(sb, this.role, ")");
    }
}
