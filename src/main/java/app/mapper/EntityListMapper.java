package app.mapper;

import app.collections.EmptyList;
import app.common.GeometryUtils;
import fantasy.FantasyDataDto;
import app.fantasy.model.FantasyEntity;

import java.util.ArrayList;
import java.util.List;

import regex.CollectionUtils;

public final class EntityListMapper extends GeometryUtils {

    // Maps each DTO to an entity with missing values replaced by "" or 0; a null list gives an empty list.
    public static List toEntityList(final List list) {
        List entities;
        if (list != null) {
            // Capacity comes from collectionSizeOrDefault with 10 passed as its default argument.
            ArrayList mapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
            entities = mapped;
            // Every element must be a FantasyDataDto, or the cast throws ClassCastException. A
            // null element throws NullPointerException at the first field read.
            for (FantasyDataDto dto : (Iterable<FantasyDataDto>) list) {
                FantasyEntity entity = new FantasyEntity(dto.title == null ? "" : dto.title,
                        dto.subtitle == null ? "" : dto.subtitle,
                        dto.id != null ? dto.id.longValue() : 0L,
                        dto.type == null ? "" : dto.type,
                        dto.status == null ? "" : dto.status,
                        dto.label == null ? "" : dto.label,
                        dto.description == null ? "" : dto.description,
                        dto.value == null ? "" : dto.value,
                        dto.source == null ? "" : dto.source);
                mapped.add(entity);
            }
        } else {
            entities = null;
        }
        // A null input returns the shared EmptyList.INSTANCE rather than a new list.
        return entities == null ? EmptyList.INSTANCE : entities;
    }

    @Override
    public final Object apply(final Object o) {
        // Input that is not a List fails this cast with ClassCastException.
        List entities = toEntityList((List) o);
        return entities;
    }
}
