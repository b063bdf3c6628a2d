package app.widgets

import androidx.compose.runtime.Composable
import app.network.separateValueHeaders

// Composable wrapper that only forwards to its content.
fun wrapContent(content: @Composable () -> Unit): @Composable () -> Unit = { content() }

class HeaderFilter(val block: (String, String) -> Unit) : (String, List<String>) -> Unit {
    override operator fun invoke(key: String, values: List<String>) {
        // Content-Length and Content-Type are dropped here and never reach block.
        if (key != "Content-Length" && key != "Content-Type") {
            if (separateValueHeaders.contains(key)) {
                // These headers are passed on one value at a time.
                for (value in values) {
                    block(key, value)
                }
            } else {
                // Cookie values are joined with "; " and all other headers with commas, so
                // ["a=1","b=2"] becomes "a=1; b=2".
                val separator = if (key == "Cookie") "; " else ","
                block(key, values.joinToString(separator))
            }
        }
    }
}
