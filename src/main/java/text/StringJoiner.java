package text;

/**
 * Builders for joined strings and the endings of generated toString() bodies that end with a
 * list or other value.
 */
public final class StringJoiner {
    private StringJoiner() {
    }

    /** A builder holding first followed by second. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /** first followed by second. */
    public static String join(String first, String second) {
        return first + second;
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String closeListWith(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String finishWithList(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }
}
