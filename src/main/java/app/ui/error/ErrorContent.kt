package app.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.drametor.spl.R
import errors.ErrorType

/** A screen's load error in place of its content: the generic title, the error's kind and a retry button, which calls [onRetry]. */
@Composable
fun ErrorContent(error: ErrorType, modifier: Modifier = Modifier, onRetry: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.error_generic_title))
        Text(error.name, style = MaterialTheme.typography.labelSmall)
        TextButton(onClick = onRetry) { Text("Retry") }
    }
}
