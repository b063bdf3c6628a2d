/*
 * Shows the first-time slide's instruction rows in a RecyclerView list adapter that diffs its
 * items with the callback it is built with. submit hands a new list to the adapter,
 * onCreateViewHolder inflates the same row layout for every holder, and onBindViewHolder passes
 * the item at a position to its holder, which fills the icon and both texts.
 */
package slides

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.animation.AdapterListProvider
import com.drametor.spl.R
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideText
import com.ixsafen.blazesdk.core.ui.BlazeTextView
import ui.fonts.applyCustomFont
import items.SlideModel

/**
 * The first-time slide's list of gesture instructions: one row per [SlideModel] (icon, header, description), each
 * text in its own colour resource and font.
 */
class FirstTimeSlideAdapter(itemCallback: DiffUtil.ItemCallback<SlideModel>) :
    AdapterListProvider<SlideModel, FirstTimeSlideAdapter.SlideViewHolder>(itemCallback) {

    /** Shows [items] in this order. */
    fun submit(items: List<SlideModel>) = submitList(items)

    /**
     * viewType is ignored because every row has one layout; attachToRoot is false so that the
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder =
        SlideViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.blaze_layout_first_time_slide_item, parent, false)
        )

    /**
     * getItem reads from the list last passed to submit.
     */
    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) = holder.bind(getItem(position))

    class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Each view is looked up once per holder, and the !! makes a layout without one of the
        // three ids fail when the holder is created rather than when it is bound.
        private val icon: ImageView = view.findViewById<ImageView>(R.id.blaze_firstTimeSlideItemIcon)!!
        private val header: BlazeTextView = view.findViewById<BlazeTextView>(R.id.blaze_firstTimeSlideItemHeader)!!
        private val description: BlazeTextView = view.findViewById<BlazeTextView>(R.id.blaze_firstTimeSlideItemDescription)!!

        // The header and description go through the same show step, so both take their text,
        // colour and font from their own PlayerFirstTimeSlideText.
        fun bind(item: SlideModel) {
            icon.setImageResource(item.iconResId)
            header.show(item.header)
            description.show(item.description)
        }

        // textColor is a colour resource id, resolved through the view's context, and fontResId is
        // a font resource handed to applyCustomFont.
        private fun BlazeTextView.show(text: PlayerFirstTimeSlideText) {
            this.text = text.text
            setTextColor(context.getColor(text.textColor))
            applyCustomFont(text.fontResId)
        }
    }
}
