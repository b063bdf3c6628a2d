package slides

import androidx.recyclerview.widget.DiffUtil
import items.SlideModel

/** Tells the first-time slide's rows apart: the same icon and header is the same row. */
object FirstTimeSlideItemFactory : DiffUtil.ItemCallback<SlideModel>() {
    override fun areItemsTheSame(oldItem: SlideModel, newItem: SlideModel): Boolean =
        oldItem.iconResId == newItem.iconResId && oldItem.header.text == newItem.header.text

    override fun areContentsTheSame(oldItem: SlideModel, newItem: SlideModel): Boolean = oldItem == newItem
}
