package core

import android.content.Context

/** Gives its holders the context it was made with. */
class ContextHelper(val context: Context)
