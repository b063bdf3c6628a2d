package app.animation

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The SDK's list adapters' base (players, widget rows and grids, skeletons): a RecyclerView list adapter whose
 * submitted lists are diffed with [diffCallback] (getItem, currentList, submitList).
 */
abstract class AdapterListProvider<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback)
