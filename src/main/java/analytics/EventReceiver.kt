package analytics

import crash.BreadcrumbReceiver

/** Takes the receiver that analytics events are handed to as breadcrumbs. */
interface EventReceiver {
    fun registerReceiver(handler: BreadcrumbReceiver?)
}
