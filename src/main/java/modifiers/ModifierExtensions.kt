package modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/** This element tagged with the string of [id], by which tests and accessibility tools find it. */
@Composable
fun Modifier.accessibilityId(id: Int): Modifier = testTag(stringResource(id))

/** This modifier followed by [modifier]'s chain where [condition] holds, else this modifier. */
fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.modifier()) else this
