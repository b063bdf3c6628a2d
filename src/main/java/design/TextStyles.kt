package design

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** This style in bold. */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)

/** This style in extra bold. */
fun TextStyle.extraBold(): TextStyle = copy(fontWeight = FontWeight.ExtraBold)

/** This style in medium weight. */
fun TextStyle.medium(): TextStyle = copy(fontWeight = FontWeight.Medium)
