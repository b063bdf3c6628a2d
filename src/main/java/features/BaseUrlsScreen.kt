/*
 * Shows the view model's URL overrides and saved flag, collected as state so that any change to
 * either redraws the screen. The screen keeps no copy of the URLs itself: each edit, Save and
 * Reset is only a call to the view model, and what the fields show comes back through the flows.
 */
package features

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.catalog.model.ApiType
import com.drametor.spl.R
import com.drametor.spl.more.screens.BaseUrlsViewModel

/**
 * The base-URL screen (the More menu's "Change base URLs", route of more.BaseUrlsKey): the
 * environment, then one field per API with its stored override (blank: the default URL); Save
 * stores the overrides in the settings, Reset clears them.
 */
@Composable
fun BaseUrlsScreen(viewModel: BaseUrlsViewModel) {
    // A map keyed by ApiType; an API with no entry gets an empty field through orEmpty below.
    val urls by viewModel.urls.collectAsState()
    val saved by viewModel.saved.collectAsState()
    // verticalScroll comes before padding, so the 16 dp padding lies inside the scrolled content
    // and scrolls with it.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.base_urls_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.base_urls_environment, viewModel.environment.value), modifier = Modifier.padding(top = 8.dp))
        Text(stringResource(R.string.base_urls_hint), style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(vertical = 8.dp))
        // One field per ApiType constant, in declaration order, so a new constant gets a field
        // with no change here. Each keystroke calls onUrlChanged, and the field shows whatever
        // urls then holds, so typed text appears only once the view model puts it in the flow.
        ApiType.values().forEach { api ->
            OutlinedTextField(
                value = urls[api].orEmpty(),
                onValueChange = { viewModel.onUrlChanged(api, it) },
                label = { Text(api.name) },
                placeholder = { Text(stringResource(R.string.base_urls_default)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            )
        }
        Row {
            TextButton(onClick = { viewModel.save() }) { Text(stringResource(R.string.base_urls_save)) }
            TextButton(onClick = { viewModel.reset() }) { Text(stringResource(R.string.base_urls_reset)) }
        }
        // Shown while the view model's saved flag is true; that flag alone decides when it goes
        // away.
        if (saved) Text(stringResource(R.string.base_urls_saved))
    }
}
