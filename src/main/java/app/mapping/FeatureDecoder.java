package app.mapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the content mappers: map converts one value, mapList each value of a list (a missing
 * list gives an empty one), and toResult is map applied to a response.
 */
public abstract class FeatureDecoder {

    public abstract Object map(Object from);

    public final List mapList(List from) {
        if (from == null) {
            return Collections.emptyList();
        }
        ArrayList result = new ArrayList(from.size());
        for (Object item : from) {
            result.add(map(item));
        }
        return result;
    }

    public final Object toResult(Object from) {
        return map(from);
    }
}
