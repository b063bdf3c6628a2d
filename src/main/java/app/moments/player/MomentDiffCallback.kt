package app.moments.player

import app.checks.ObjectHelpers
import blaze.models.BlazePlayableItem
import diffing.ItemDiffCallback

/**
 * Diff rules for the pages of the moments player (PlayerAdapter in moments mode lists
 * BlazePlayableItem): the same page when the ids match; unchanged when the items are equal.
 */
object MomentDiffCallback : ItemDiffCallback() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        ObjectHelpers.equalsNullable((oldItem as BlazePlayableItem).id, (newItem as BlazePlayableItem).id)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        ObjectHelpers.equalsNullable(oldItem as BlazePlayableItem, newItem as BlazePlayableItem)
}
