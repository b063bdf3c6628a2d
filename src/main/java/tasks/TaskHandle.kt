package tasks

/** A running task of the Play services task API. */
typealias TaskHandle = com.google.android.gms.tasks.Task<*>
