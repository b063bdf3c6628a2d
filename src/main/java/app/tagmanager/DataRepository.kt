package app.tagmanager

/** A repository as the match centre names it: the component hands it a NotificationParams over the repository. */
typealias DataRepository = NotificationParams
