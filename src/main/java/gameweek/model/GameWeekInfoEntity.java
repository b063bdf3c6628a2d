/*
 * Holds one game week's values in final fields that only the constructor sets; equals and hashCode
 * both read the same seven fields, so entities that are equal hash alike.
 */
package gameweek.model;

import app.model.AltIdsEntity;
import app.model.SdpTemporalEntity;

import java.util.Objects;

/**
 * One game week of a comp season: its number, id, match count and status, running from startTime
 * to endTime. Compared by value.
 */
public final class GameWeekInfoEntity {
    public final AltIdsEntity altIds;
    public final SdpTemporalEntity startTime;
    public final int gameWeek;
    public final long id;
    public final int matches;
    public final PlayerType status;
    public final SdpTemporalEntity endTime;

    public GameWeekInfoEntity(AltIdsEntity altIds, SdpTemporalEntity startTime, int gameWeek, long id, int matches,
                              PlayerType status, SdpTemporalEntity endTime) {
        this.altIds = altIds;
        this.startTime = startTime;
        this.gameWeek = gameWeek;
        this.id = id;
        this.matches = matches;
        this.status = status;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameWeekInfoEntity)) return false;
        GameWeekInfoEntity that = (GameWeekInfoEntity) other;
        // status is an enum constant, so == compares it, while altIds and the two times may be
        // null and go through Objects.equals.
        return gameWeek == that.gameWeek && id == that.id && matches == that.matches && status == that.status
                && Objects.equals(altIds, that.altIds) && Objects.equals(startTime, that.startTime)
                && Objects.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares; a field added to one of them must be added to
        // the other.
        return Objects.hash(altIds, startTime, gameWeek, id, matches, status, endTime);
    }

    @Override
    public String toString() {
        // Omits altIds and both times, so two unequal entities can print the same text.
        return "GameWeekInfoEntity(gameWeek=" + gameWeek + ", id=" + id + ", matches=" + matches + ", status=" + status + ")";
    }
}
