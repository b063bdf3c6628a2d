/*
 * Shows MomentsModel items in a grid, each as a WidgetItemCustomView inside a ConstraintLayout,
 * with diffing done by MomentsDiffCallback through AdapterListProvider. Each holder created here
 * gets this adapter and the constructor's size provider, item factory and thumbnail size updater.
 * Binding then reads values back from the holder and its owner when it sets up the item view.
 */
package app.blaze.moments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AdapterListProvider
import app.ui.bindings.ScreenActionLambda as RemindMeController
import util.ViewFinder as ViewBindingLookup
import app.widget.WeakViewRef
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.widgets.WidgetItemCustomView
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import com.drametor.spl.R
import ui.binding.WidgetItemBinding

/**
 * Adapter class for the moments widget
 */
class MomentsWidgetAdapter(
	val containerSizeProvider: WeakViewRef,
	val widgetLayout: BlazeWidgetLayout,
	val itemFactory: RemindMeController?,
	val thumbnailSizeUpdater: ThumbnailSizeUpdater?
) : AdapterListProvider<MomentsModel, WidgetAdapter>(MomentsDiffCallback.INSTANCE) {

	/**
	 * Sets a click listener that carries the holder and the item, then sets up the view as a grid
	 * view with the holder's size provider, the owning adapter's widget layout and the holder's
	 * draw callback.
	 */
	override fun onBindViewHolder(holder: WidgetAdapter, position: Int) {
		val item: MomentsModel = getItem(position)
		val binding: WidgetItemBinding = holder.item
		try {
			binding.rootLayout.setOnClickListener(WidgetClickListener(holder, 0, item))
			val widgetItemView: WidgetItemCustomView = binding.widgetItemView
			// The second parameter is left at its default value
			widgetItemView.initVariables(
				holder.containerSizeProvider,
				widgetItem = item,
				viewType = BlazeViewType.GRID_VIEW,
				widgetLayout = holder.owner.widgetLayout,
				onWidgetDrew = holder.onWidgetDrew
			)
		} catch (e: Throwable) {
			// Any throwable from the listener setup or view setup goes to the SDK's global catcher
			// with a null second argument and does not propagate out of onBindViewHolder.
			BlazeSDK.globalThrowableCatcher.invoke(e, null)
		}
	}

	/**
	 * Inflates the item layout without attaching it to the parent.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetAdapter {
		val root: View = LayoutInflater.from(parent.context)
			.inflate(R.layout.blaze_layout_item_widget_grid, parent, false)
		// If the custom view is missing, an exception naming the resource ID is thrown at once.
		val view = ViewBindingLookup.findChildViewById(root, R.id.blaze_widgetCustomView_grid) as WidgetItemCustomView?
		if (view == null) {
			val resourceName: String = root.resources.getResourceName(R.id.blaze_widgetCustomView_grid)
			throw NullPointerException("Missing required view with ID: ".plus(resourceName))
		}
		// The item layout's root must be a ConstraintLayout, or this cast throws.
		val layout: ConstraintLayout = root as ConstraintLayout
		val binding = WidgetItemBinding(layout, view, 0)
		return WidgetAdapter(this, containerSizeProvider, binding, itemFactory, thumbnailSizeUpdater)
	}

}
