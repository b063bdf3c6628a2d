package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget

/**
 * The stories widget's observer on its view tree's lifecycle (kind 1: the widget lists): once the
 * owner is created, the widget's data observer follows its view model's state for that owner, so
 * each state the view model posts reaches the list while the owner is started.
 */
class StoriesLifecycleObserver(
    private val widget: BlazeBaseStoryWidget,
    private val kind: Int,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        try {
            widget.viewModel.mediatorLiveData.observe(owner, widget.dataObserver)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
