package app.fantasy.domain;

import app.model.AltIdsEntity;

/** A fantasy entity as the app shows it: its ids, name, whole points, photo and team. */
public final class FantasyEntityModel {
    public final String id;
    public final AltIdsEntity altIds;
    public final String name;
    public final long points;
    public final String photo;
    public final String teamName;

    public FantasyEntityModel(String id, AltIdsEntity altIds, String name, long points, String photo, String teamName) {
        this.id = id;
        this.altIds = altIds;
        this.name = name;
        this.points = points;
        this.photo = photo;
        this.teamName = teamName;
    }
}
