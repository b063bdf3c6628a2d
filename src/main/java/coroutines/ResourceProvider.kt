package coroutines

/** Strings by resource id (the component's StringResource). */
typealias ResourceProvider = StringResource

/** The string [resId], formatted with [args]. */
fun StringResource.getString(resId: Int, vararg args: Any?): String = formatString(resId, *args)
