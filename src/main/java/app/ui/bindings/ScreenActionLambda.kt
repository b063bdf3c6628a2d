/*
 * Turns a tapped moment in a Blaze moments widget into analytics, navigation and a host callback,
 * with caseId choosing the grid or row variant. The widget travels in target and the launching
 * Context in extra, while invoke receives the tapped MomentsModel. Each handled case tracks the
 * click first, then builds a MomentsAdsWidgetConfig from the widget's theme and view model, starts
 * MomentsActivity with it, and finally calls the widget's onMomentClick. Any caseId other than 5
 * or 6 throws IllegalStateException.
 */
package app.ui.bindings

import android.content.Context
import android.content.Intent
import app.navigation.args.MomentsAdsWidgetConfig
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.moments.ui.MomentsActivity
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList
import kotlin.jvm.internal.Lambda

/**
 * Switch-dispatched lambda: caseId selects the action, target is the receiver, extra is the captured value.
 */
@Suppress("UNCHECKED_CAST")
class ScreenActionLambda(
    val target: Any?,
    val caseId: Int,
    val extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reorders its arguments so the widget lands in target and the context in extra; for example
     * (ctx, gridWidget, 5) gives target=gridWidget, caseId=5, extra=ctx.
     */
    constructor(context: Context, widget: BlazeBaseMomentsWidget, caseId: Int) : this(widget, caseId, context)

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            5 ->  {
                    // Widget/Moments/List/Grid
                    val model = p1 as MomentsModelAlias
                    val widget = target as MomentsWidgetsGridList
                    // The click is tracked before any navigation, so it is recorded even when the
                    // forced playerTheme below is null and the branch throws NullPointerException.
                    widget.viewModel.trackMomentClick(widget.thumbnailSize, widget.thumbnailAspectRatio, widget.thumbnailType, widget.widgetSize, WidgetType.GRID, moment = model, id=model.id)
                    
                    // Moment screen
                    val args = MomentsAdsWidgetConfig(
                        momentPlayerTheme = widget.theme.playerTheme!!,
                        momentsListActionButtons = widget.viewModel.entryId(),
                        widgetType = WidgetType.GRID,
                        widgetStartTrigger = EventStartTrigger.WIDGET,
                        momentsConfigType = widget.momentsAdsConfigType,
                        initMomentId = model.id,
                        momentsBlazeCachingLevel = widget.viewModel.cachingLevel(),
                    )
                    // extra must be a Context or this cast throws ClassCastException; the cast
                    // also lets the next line call startActivity on extra directly.
                    val intent = Intent(extra as Context, MomentsActivity::class.java).putExtra("momentsActivityArgs", args)
                        
                    extra.startActivity(intent)
                    
                    // Only the host callback is guarded: a Throwable from it goes to
                    // BlazeSDK.globalThrowableCatcher instead of leaving invoke, and the call is
                    // skipped when onMomentClick is null.
                    try {
                        (target as MomentsWidgetsGridList).viewModel.onMomentClick?.invoke(model)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                    // Handled cases return Unit, so the Any? result carries no data.
                    Unit
                }
            6 ->  {
                    // Widget/Moments/List/Row
                    val model = p1 as MomentsModelAlias
                    // Same flow as case 5, but the target must be a row list and both the event
                    // and the args are tagged WidgetType.ROW.
                    val widget = target as MomentsWidgetsRowList
                    widget.viewModel.trackMomentClick(widget.thumbnailSize, widget.thumbnailAspectRatio, widget.thumbnailType, widget.widgetSize, WidgetType.ROW, moment = model, id=model.id)
                    
                    // Moment screen
                    val args = MomentsAdsWidgetConfig(
                        momentPlayerTheme = widget.theme.playerTheme!!,
                        momentsListActionButtons = widget.viewModel.entryId(),
                        widgetType = WidgetType.ROW,
                        widgetStartTrigger = EventStartTrigger.WIDGET,
                        momentsConfigType = widget.momentsAdsConfigType,
                        initMomentId = model.id,
                        momentsBlazeCachingLevel = widget.viewModel.cachingLevel(),
                    )
                    val intent = Intent(extra as Context, MomentsActivity::class.java).putExtra("momentsActivityArgs", args)
                        
                    extra.startActivity(intent)
                    
                    try {
                        (target as MomentsWidgetsRowList).viewModel.onMomentClick?.invoke(model)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                    Unit
                }
            // The other kinds stand in ScreenActionLambdaKinds.kt until their classes are in the build.
            else -> throw IllegalStateException("ScreenActionLambda kind $caseId is not in the build")
        }
    }
}

/**
 * Names the SDK moment model that invoke expects as its argument; being private, the alias is
 * visible only in this file.
 */
private typealias MomentsModelAlias = com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
