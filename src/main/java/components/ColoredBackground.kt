package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A screen-filling plain background of [color] (what app.ui.screens.ScreenContentLambda's kind 2 draws). */
@Composable
fun ColoredBackground(color: Color) {
    Box(Modifier.fillMaxSize().background(color))
}
