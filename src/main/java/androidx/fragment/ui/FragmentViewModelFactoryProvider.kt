package androidx.fragment.ui

import androidx.fragment.app.Fragment

/**
 * Supplies either the fragment's default view model factory (mode 0) or the fragment itself.
 */
class FragmentViewModelFactoryProvider(val mode: Int, val fragment: Fragment) : () -> Any {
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
