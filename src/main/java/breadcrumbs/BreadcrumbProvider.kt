package breadcrumbs

import android.os.Bundle

/** Records an analytics event, by name and parameters, as a crash-report breadcrumb. */
interface BreadcrumbProvider {
    fun recordBreadcrumb(bundle: Bundle?, name: String?)
}
