package androidx.fragment.ui

import androidx.fragment.app.j_2

/**
 * Supplies either the fragment's default view model factory (mode 0) or the fragment itself.
 */
class FragmentViewModelFactoryProvider(val mode: Int, val fragment: j_2) : () -> Any {
	/**
	 * The return type is Any, so callers must cast the result according to the mode they passed.
	 */
	override fun invoke(): Any {
		return when (mode) {
			0 -> {
				val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
				defaultViewModelProviderFactory
			}
			else -> fragment
		}
	}

}
