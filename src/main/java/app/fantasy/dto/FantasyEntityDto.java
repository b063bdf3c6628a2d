package app.fantasy.dto;

import app.response.common.AltIdsDto;

/** A fantasy entity as the data API names it; any field may be absent. */
public final class FantasyEntityDto {
    public final String id;
    public final AltIdsDto altIds;
    public final String name;
    public final Float points;
    public final String photo;
    public final String teamName;

    public FantasyEntityDto(String id, AltIdsDto altIds, String name, Float points, String photo, String teamName) {
        this.id = id;
        this.altIds = altIds;
        this.name = name;
        this.points = points;
        this.photo = photo;
        this.teamName = teamName;
    }
}
