/*
 * Keeps a non-null first argument and otherwise falls back to Float.
 */
package app.ui.sheet

internal val DefaultKeyframeSelector: KeyframeSelector = { b, _ -> b ?: KeyframeType.Float }
