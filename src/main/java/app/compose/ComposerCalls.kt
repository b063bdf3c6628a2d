package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] on this composer. Code in compiled form holds its composer and calls library
 * composables with it, which Kotlin source can only do through a composable lambda: at run time
 * one is a (Composer, Int) function.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)
