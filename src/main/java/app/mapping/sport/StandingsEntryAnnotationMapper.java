/*
 * Converts one standings-entry annotation DTO into its entity and puts an empty string in place of
 * every missing value (or of all four when the DTO itself is null), so the entity never receives
 * null for date, description, destination or type.
 */
package app.mapping.sport;

import app.mapping.FeatureDecoder;

import app.standings.StandingsEntryAnnotationDto;

import standings.StandingsEntryAnnotationEntity;

public final class StandingsEntryAnnotationMapper extends FeatureDecoder {
    @Override
    public final Object map(Object obj) {
        // The cast accepts null, and any type other than StandingsEntryAnnotationDto throws
        // ClassCastException.
        StandingsEntryAnnotationDto standingsEntryAnnotationDto = (StandingsEntryAnnotationDto) obj;
        String date = standingsEntryAnnotationDto != null ? standingsEntryAnnotationDto.date : null;
        if (date == null) {
            date = "";
        }
        String description = standingsEntryAnnotationDto != null ? standingsEntryAnnotationDto.description : null;
        if (description == null) {
            description = "";
        }
        String destination = standingsEntryAnnotationDto != null ? standingsEntryAnnotationDto.destination : null;
        if (destination == null) {
            destination = "";
        }
        String type = standingsEntryAnnotationDto != null ? standingsEntryAnnotationDto.type : null;
        return new StandingsEntryAnnotationEntity(date, description, destination, type != null ? type : "");
    }
}
