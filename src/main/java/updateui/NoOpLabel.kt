package updateui

import app.update.ui.UpdateDialogContent

/** The update dialog's title and message contents (UpdateDialogContent slots 0 and 2). */
object NoOpLabel {
    val title = UpdateDialogContent.ItemOne
    val text = UpdateDialogContent.ItemThree
}
