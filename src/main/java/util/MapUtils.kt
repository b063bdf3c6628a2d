package util

/** Map look-ups that the Java files call as static helpers. */
object MapUtils {
    /** The value of [key] in [map], or null when the map has none. */
    @JvmStatic
    fun getProperty(key: String, map: Map<String, *>): Any? = map[key]
}
