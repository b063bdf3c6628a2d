package app.competition;

/**
 * The competition of a season. Like its DTO (app.response.competition.FantasyEntityDto) it keeps
 * no properties, as the app reads none; all instances are equal.
 */
public final class FantasyEntityModel {

    @Override
    public boolean equals(Object other) {
        return other instanceof FantasyEntityModel;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "FantasyEntityModel()";
    }
}
