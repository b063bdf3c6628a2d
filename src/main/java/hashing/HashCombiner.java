/*
 * Static helpers fold field hashes into a running value and finish string builders; every Object
 * hash step forwards to combine, every int step to combineInt and every append step to
 * appendAndBuild, so the named variants differ only by name. A caller passes the hash returned by
 * one step into the next, so each addition is followed by a multiplication by the factor, and
 * finishes a toString by handing the builder it filled to an append step.
 */
package hashing;

/**
 * Shared steps of the generated equals/hashCode/toString code: each hash step adds a field's hash
 * to the running value and multiplies by the factor, and each append step ends a toString builder
 * with a value and a closing suffix.
 */
public final class HashCombiner {
    /**
     * Private so the class has no instances; every member is static.
     */
    private HashCombiner() {
    }

    /**
     * The value must be non-null, since its hashCode is called directly, and int arithmetic wraps
     * on overflow. For "a" (hash 97) with running hash 0 and factor 31 the result is (0 + 97) * 31
     * = 3007.
     */
    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Each Object alias from here forwards unchanged to combine and keeps its non-null rule, so
     * which alias a caller picks makes no difference to the hash.
     */
    public static int combineString(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashString(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixString(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashCombine(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashList(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineList(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineHash(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int addHash(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    /**
     * Integer.hashCode returns the int itself, so folding 5 into 3007 with factor 31 gives (3007 +
     * 5) * 31 = 93372.
     */
    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static int mixInt(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    /**
     * Mutates the given builder and returns its whole text, not just the appended part; a null
     * value or suffix is written as "null", as StringBuilder.append does.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Every alias from here through format forwards to appendAndBuild with its arguments in the
     * same order.
     */
    public static String appendAndClose(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendClosing(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendEnd(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendField(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendInt(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendIntAndClose(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendLast(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendList(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendSuffix(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendTo(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendValue(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String closeWith(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finishString(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finishToString(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finishWithString(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String format(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /**
     * The leading empty string makes the whole + chain string concatenation, so concat(1, 2, 3) is
     * "123" rather than 6 and a null argument becomes "null".
     */
    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }
}
