package screens

/** Controls a screen; [onAction] runs when its action is taken. */
class ScreenController {
    var onAction: (() -> Unit)? = null
}
