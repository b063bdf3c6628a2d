/*
 * Looks up the NAM id for the current environment, then asks the NAM repository for the widgets of
 * that id and client name.
 */
package app.cms

import app.bridge.HomeRepository
import com.pl.library.cms.nam.domain.entity.NamWidgetEntity
import app.catalog.model.Environment

/**
 * Fetches widgets from the NAM repository using the client name.
 */
suspend fun HomeRepository.fetchWidgets(clientName: String): List<NamWidgetEntity> {
    val environment = environmentContext().getEnvironment()
    // With no else branch, this when must cover every Environment value to compile.
    val namId = when (environment) {
        Environment.DEVELOPMENT -> "<NAM_ID_DEVELOPMENT>"
        Environment.TESTING -> "<NAM_ID_TESTING>"
        Environment.Prod -> "<NAM_ID_PRODUCTION>"
    }

    return namRepository().getWidgets(namId, clientName)
}
