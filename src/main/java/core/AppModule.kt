package core

import tracking.Tracker

/** A module that holds the application context module. */
interface AppModule {
    val contextModule: Tracker
}
