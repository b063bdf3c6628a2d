package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.factory.PlayerFactory
import app.player.PlayerViewHolder
import core.RootViewProvider

/**
 * Base of the player fragments: inflates the view binding with [inflate] in onCreateView and drops
 * it in onDestroyView, so [binding] is null while the fragment has no view. Java callers read the
 * binding as a field. [playerViewHolder] is the single player view the pages share; the subclass
 * creates it once its view exists. [playerFactory] makes the players (from the fragment's context,
 * once it is attached); the subclass hands it to its view model.
 */
abstract class BaseFragment<T : RootViewProvider>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : Fragment() {
    @JvmField
    var binding: T? = null

    lateinit var playerViewHolder: PlayerViewHolder

    val playerFactory: PlayerFactory by lazy { PlayerFactory(requireContext().applicationContext) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = inflate(inflater, container, false)
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
