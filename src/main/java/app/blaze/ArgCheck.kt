/*
 * Java-callable static helpers for generated value classes. The null checks throw
 * NullPointerException, the non-negative check throws IllegalArgumentException, and equality is
 * Kotlin's null-aware ==. Each hash step folds one field into a running hash as (hash +
 * value.hashCode()) * factor, so callers chain it field by field. Several helpers are the same
 * step under different names.
 */
package app.blaze

import hashing.HashCombiner

/**
 * Shared checks and the hash and toString steps of generated value classes, called from Java as
 * static methods.
 */
object ArgCheck {

    /**
     * The message names the failing parameter; checkParameterNotNull below goes through this
     * overload.
     */
    @JvmStatic
    fun checkNotNull(name: String, value: Any?) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    /** Throws when [value] is null (app.registry.TypeRegistry checks a registered type's entry). */
    @JvmStatic
    fun checkNotNull(value: Any?) {
        // Unlike the named overload, this throws with no message.
        if (value == null) throw NullPointerException()
    }

    @JvmStatic
    fun checkParameterNotNull(name: String, value: Any?) = checkNotNull(name, value)

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun equalsNullable(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        // The value is returned unchanged so a caller can check and assign in one step; for
        // example, -1 with name "count" throws "count cannot be negative but was: -1".
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }

    /**
     * Example: with hash 1, value 5L and factor 31, the result is (1 + 5) * 31 = 186.
     */
    @JvmStatic
    fun hashLong(value: Long, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so true with hash 0 and factor 31
     * gives 38161.
     */
    @JvmStatic
    fun hashBoolean(value: Boolean, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun combineBoolean(value: Boolean, hash: Int, factor: Int): Int = hashBoolean(value, hash, factor)

    @JvmStatic
    fun mixBoolean(value: Boolean, hash: Int, factor: Int): Int = hashBoolean(value, hash, factor)

    @JvmStatic
    fun hashCombine(value: Any, hash: Int, factor: Int): Int = HashCombiner.combine(value, hash, factor)

    /**
     * This helper and the five after it all delegate to HashCombiner.appendAndBuild with the same
     * arguments.
     */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, suffix: Any?): String =
        HashCombiner.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: Any?): String =
        HashCombiner.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun appendBoolean(builder: StringBuilder, value: Any?, suffix: Any?): String =
        HashCombiner.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun appendBooleanAndClose(builder: StringBuilder, value: Any?, suffix: Any?): String =
        HashCombiner.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Any?, suffix: Any?): String =
        HashCombiner.appendAndBuild(builder, value, suffix)

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: Any?): String =
        HashCombiner.appendAndBuild(builder, value, suffix)

    /**
     * Joins the parts with no separator; a null part appears as "null".
     */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun splice(vararg parts: Any?): String = parts.joinToString("")

    /**
     * Suspends the caller for timeMillis without blocking its thread.
     */
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** The value at [fraction] of the way from [start] to [end]; the callers pass [end] again as [target]. */
    @JvmStatic
    fun interpolate(start: Float, end: Float, fraction: Float, target: Float): Float = start + (target - start) * fraction
}
