package naming

import tracking.Trackable

/** A trackable's short name: the simple name of its class. */
fun buildShortName(trackable: Trackable): String = trackable.javaClass.simpleName

/** A trackable's full name: its short name followed by [suffix]. */
fun buildFullName(trackable: Trackable, suffix: String): String = buildShortName(trackable) + suffix
