package app.flow2;

import androidx.compose.runtime.Composer;

/** Text that a composable shows, resolved during composition (a plain string or a string resource). */
public interface TextSource {
    String resolve(Composer composer);
}
