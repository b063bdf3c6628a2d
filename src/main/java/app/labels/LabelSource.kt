package app.labels

/** Where a label's text comes from. Only what the label mappers use. */
interface LabelSource

/** A label source given by a string expression, which the label mappers return. */
class StringLabelSource(val stringLabelExpression: String?) : LabelSource
