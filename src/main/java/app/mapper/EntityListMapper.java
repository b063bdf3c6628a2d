/*
 * Converts a list of FantasyDataDto objects into FantasyEntity objects as a FeatureDecoder. map
 * casts its argument to List and passes it to toEntityList. toEntityList fills a presized
 * ArrayList in input order, one entity per DTO, using "" in place of each null string and 0 in
 * place of a null ismId.
 */
package app.mapper;

import kotlin.collections.CollectionsKt;
import app.mapping.FeatureDecoder;
import fantasy.FantasyDataDto;
import app.fantasy.model.FantasyEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EntityListMapper extends FeatureDecoder {

    // Maps each DTO to an entity with missing values replaced by "" or 0; a null list gives an empty list.
    public static List toEntityList(final List list) {
        List entities;
        if (list != null) {
            // collectionSizeOrDefault returns the list's own size, since a List is a Collection,
            // so the ArrayList is presized to the input. The default of 10 only applies to
            // iterables that are not collections.
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            entities = mapped;
            for (FantasyDataDto dto : (Iterable<FantasyDataDto>) list) {
                // A DTO with a null optaId and an ismId of 42 becomes an entity with optaId "" and
                // ismId 42L. Each DTO field is read directly, so list elements must be non-null.
                FantasyEntity entity = new FantasyEntity(dto.optaId == null ? "" : dto.optaId,
                        dto.position == null ? "" : dto.position,
                        dto.ismId != null ? dto.ismId.longValue() : 0L,
                        dto.photo == null ? "" : dto.photo,
                        dto.firstName == null ? "" : dto.firstName,
                        dto.secondName == null ? "" : dto.secondName,
                        dto.webName == null ? "" : dto.webName,
                        dto.teamName == null ? "" : dto.teamName,
                        dto.teamShortName == null ? "" : dto.teamShortName);
                mapped.add(entity);
            }
        } else {
            entities = null;
        }
        // A null input returns the shared CollectionsKt.emptyList() rather than a new list.
        return entities == null ? CollectionsKt.emptyList() : entities;
    }

    @Override
    public final Object map(final Object o) {
        List entities = toEntityList((List) o);
        return entities;
    }
}
