package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget

/**
 * Binds a moments widget to its view model on the view tree's lifecycle: once the owner is created, the widget's
 * state observer follows the view model's states (as observers.StoriesLifecycleObserver does for the stories widget).
 */
class BinderStub(
    private val widget: BlazeBaseMomentsWidget,
    private val kind: Int,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        try {
            widget.viewModel.mediatorLiveData.observe(owner, widget.dataLoadObserver)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
