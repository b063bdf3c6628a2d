/*
 * Composable entry that only draws AppSupport's main screen.
 */
package app.screen2

import androidx.compose.runtime.Composable
import app.ui.buttons.AppSupport

@Composable
fun ScreenContent() {
    AppSupport.MainScreen()
}
