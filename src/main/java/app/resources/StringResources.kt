package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** This string resource id's text, read in composition. */
@Composable
fun Int.getStringFromComposition(): String = stringResource(this)
