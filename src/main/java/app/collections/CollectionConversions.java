package app.collections;

import app.core.KeyValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Conversions between collection shapes. */
public final class CollectionConversions {
    private CollectionConversions() {
    }

    /** The map's entries as key/value pairs, in the map's iteration order. */
    public static List<KeyValuePair> toList(Map<String, ?> map) {
        List<KeyValuePair> list = new ArrayList<>(map.size());
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            list.add(new KeyValuePair(entry.getKey(), entry.getValue()));
        }
        return list;
    }
}
