/*
 * Player shown with a rail event: first name, last name and headshot URL, with value equality over
 * all three. firstName and headshotUrl are null-checked, while lastName may be null and is
 * compared with equalsNullable.
 */
package peltavio.model;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class RailEventPlayerUiEntity {
    public final String firstName;
    public final String lastName;
    public final String headshotUrl;

    public RailEventPlayerUiEntity(String firstName, String lastName, String headshotUrl) {
        ObjectHelpers.checkParameterNotNull("firstName", firstName);
        ObjectHelpers.checkParameterNotNull("headshotUrl", headshotUrl);
        this.firstName = firstName;
        this.lastName = lastName;
        this.headshotUrl = headshotUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RailEventPlayerUiEntity)) {
            return false;
        }
        RailEventPlayerUiEntity other = (RailEventPlayerUiEntity) o;
        String otherFirstName = other.firstName;
        if (!ObjectHelpers.equalsNullable(this.firstName, otherFirstName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(lastName, other.lastName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(headshotUrl, other.headshotUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds firstName, lastName and headshotUrl in that order with factor 31. lastName goes
        // through HashCombiner.combineString, while the other two call hashCode directly.
        int h = firstName.hashCode() * 31;
        int m = HashCombiner.combineString(lastName, h, 31);
        return this.headshotUrl.hashCode() + m;
    }

    @Override
    public final String toString() {
        // Produces RailEventPlayerUiEntity(firstName=..., lastName=..., headshotUrl=...), with the
        // URL and closing parenthesis passed to HashCombiner.appendWithSuffix.
        return HashCombiner.appendWithSuffix(new StringBuilder("RailEventPlayerUiEntity(firstName=").append(firstName).append(", lastName=")
                .append(lastName).append(", headshotUrl="), headshotUrl, ")");
    }
}
