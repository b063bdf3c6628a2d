package app.mapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the mappers that take a flag with each value (for example, whether names are given in
 * Arabic): map converts one value, mapList each value of a list (a missing list gives an empty
 * one).
 */
public abstract class LocalizedDecoder {

    public abstract Object map(Object from, boolean flag);

    public final List mapList(List from, boolean flag) {
        if (from == null) {
            return Collections.emptyList();
        }
        ArrayList result = new ArrayList(from.size());
        for (Object item : from) {
            result.add(map(item, flag));
        }
        return result;
    }
}
