package app.stories

/** Which way the stories player leaves the current group: back to the previous one or on to the next. */
enum class GroupNavigation { PREV, NEXT }
