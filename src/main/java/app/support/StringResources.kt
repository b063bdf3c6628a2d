package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string resource [id] read in composition (the plain form of SharedHelpers.getStringFromComposition). */
@Composable
fun getStringFromComposition(id: Int): String = stringResource(id)
