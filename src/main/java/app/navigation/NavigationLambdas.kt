package app.navigation

import androidx.navigation.PopUpToBuilder

/** Option blocks the app's navigation calls share. */
object NavigationLambdas {
    /** popUpTo options: the destination popped up to is popped too (inclusive). */
    val POP_UP_TO: (PopUpToBuilder) -> Unit = { it.inclusive = true }
}
