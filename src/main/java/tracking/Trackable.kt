package tracking

/** Something the analytics name: a short name, a full name ending in its suffix, and its properties. */
interface Trackable {
    /** The properties reported with it. */
    fun properties(): Map<String, Any?>

    /** Its full name (its built name and [nameSuffix]). */
    fun fullName(): String

    /** Its short name. */
    fun shortName(): String

    /** What its full name ends in. */
    fun nameSuffix(): String
}
