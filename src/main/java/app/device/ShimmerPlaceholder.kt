package app.device

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.AnimatedBorderModifier

/** A shimmering placeholder in [color] over this element while [visible] (loading rows and boxes). */
@Composable
fun Modifier.shimmerPlaceholder(visible: Boolean, color: Color): Modifier =
    AnimatedBorderModifier(visible, color, MaterialTheme.shapes.small).invoke(this)
