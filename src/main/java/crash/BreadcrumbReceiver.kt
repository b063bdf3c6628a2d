package crash

/** Receives breadcrumbs for the crash reporter [core]. */
class BreadcrumbReceiver(val core: CrashCore)
