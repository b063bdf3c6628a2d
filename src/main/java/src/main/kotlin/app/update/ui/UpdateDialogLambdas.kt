package app.update.ui

/** The update dialog's preview contents: the Huawei-store dialog and the other stores' dialog. */
object UpdateDialogLambdas {
    val primaryContent = UpdateDialogContent(4)
    val secondaryContent = UpdateDialogContent(5)
}
