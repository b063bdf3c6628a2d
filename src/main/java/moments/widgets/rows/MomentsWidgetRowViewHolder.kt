package moments.widgets.rows

import androidx.recyclerview.widget.RecyclerView
import app.blaze.moments.ThumbnailSizeUpdater
import app.ui.bindings.ScreenActionLambda
import app.widget.WeakViewRef
import ui.binding.WidgetItemBinding

/**
 * A moment's item in the SDK's moments row (MomentsWidgetRowAdapter): its widget item view, the
 * adapter that binds it, the row's click action (WidgetClickListener kind 1 hands it the tapped
 * moment) and the row's thumbnail size callback.
 */
internal class MomentsWidgetRowViewHolder(
    val adapter: MomentsWidgetRowAdapter,
    val containerSizeProvider: WeakViewRef,
    val binding: WidgetItemBinding,
    @JvmField val onWidgetClicked: ScreenActionLambda?,
    val callback: ThumbnailSizeUpdater?,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /** The holder's type, which WidgetClickListener reads. */
        const val defaultType = 0
    }
}
