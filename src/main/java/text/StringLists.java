package text;

import java.util.Iterator;

/** Joins strings with single spaces, as in an OAuth scope. */
public final class StringLists {
    private StringLists() {
    }

    public static String join(Iterable<String> values) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<String> it = values.iterator(); it.hasNext(); ) {
            sb.append(it.next());
            if (it.hasNext()) sb.append(' ');
        }
        return sb.toString();
    }
}
