package app.widget

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.ErrorFactory
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.validate
import kotlin.Function1
import kotlin.Function3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewmodel.BaseViewModel
import app.selection.SelectionViewModel

internal abstract class WidgetDataSourceBase : BaseViewModel(), SelectionViewModel {

    val dataLiveData: MutableLiveData<WidgetState> = MutableLiveData<WidgetState>(LoadingState())

    // Mirrors dataLiveData, skipping states that the equality function reports as unchanged.
    val mediatorLiveData: MediatorLiveData<WidgetState> = MediatorLiveData<WidgetState>().also { mediator ->
        var firstTime = true
        // dataLiveData starts as LoadingState, so the mediator begins with that value and later
        // identical loading states are skipped.
        if (dataLiveData.isInitialized) {
            mediator.value = dataLiveData.value
            firstTime = false
        }
        // firstTime keeps the first forwarded state away from the equality function while the
        // mediator value is still null, where it would throw.
        mediator.addSource(dataLiveData) { state ->
            if (firstTime || !StateEqualityFunction.equalityFunction(mediator.value, state)) {
                mediator.value = state
                firstTime = false
            }
        }
    }
    @JvmField var dataSourceType: BlazeDataSourceType? = null
    @JvmField var orderType: OrderType? = null
    /**
     * Reading before configure() throws UninitializedPropertyAccessException.
     */
    lateinit var cachingLevel: CachingLevel
    @JvmField var maxItems: Int? = null
    /**
     * Must be assigned before onDataLoadFailed runs, or reading it throws.
     */
    lateinit var widgetId: String

    var callbacks: WidgetDelegate? = null

    /**
     * Triggered when the widget configuration is set.
     * Subclasses implement this to perform additional actions upon configuration.
     */
    protected abstract fun onConfigured();
    /**
     * Loads data for the widget based on the [dataSourceType].
     *
     * This method should be implemented to handle data loading from various sources
     * identified by [dataSourceType].
     *
     * Note: This method is abstract and needs to be overridden in a subclass to define the specific
     * data loading logic.
     */
    protected abstract fun loadData()
    /**
     * Configures a widget with the provided data source and set of callbacks.
     *
     * @param dataSource The source of data for the widget.
     * @param orderType Determines the sort order of items in the widget.
     * @param cachingLevel Defines the caching strategy for the widget data, influencing how data is stored and retrieved.
     * @param maxItems An optional maximum number of items to be displayed in the widget.
     * @param onWidgetDataLoadStarted Callback triggered when the widget data loading process starts.
     * @param onWidgetDataLoadCompleted Callback triggered when the widget data loading process is completed.
     * @param onWidgetPlayerDismissed Callback triggered when the widget player is closed.
     * @param onTriggerCTA Callback triggered for a call to action within the widget.
     */
    fun configure(
        dataSource: BlazeDataSourceType,
        orderType: OrderType?,
        cachingLevel: CachingLevel,
        maxItems: Int?,
        onWidgetDataLoadStarted: Function1<String, Unit>,
        onWidgetDataLoadCompleted: Function3<String, Int, BlazeResult<*>, Unit>,
        onWidgetPlayerDismissed: Function1<BlazeWidgetPlayerDismissActionData, Unit>,
        onTriggerCTA: Function3<String, String, String, Boolean>
    ) {
        // An invalid source is reported to the global catcher, then rethrown as a widget error
        // before any field changes.
        try {
            dataSource.validate()
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)

            throw RuntimeException(
                ErrorFactory.create(
                    ErrorCategory.WIDGET,
                    ErrorCode.SDK_INITIALIZATION_ERROR
                ).toString()
            )
        }

        dataSourceType = dataSource
        this.orderType = orderType
        this.cachingLevel = cachingLevel
        this.maxItems = maxItems
        callbacks =
            WidgetDelegate(
                onWidgetDataLoadStarted,
                onWidgetDataLoadCompleted,
                onWidgetPlayerDismissed,
                onTriggerCTA
            )

        // Runs after all fields and callbacks are set, so overrides can read them.
        onConfigured()
    }

    /**
     * Reports a failed data load to the widget callbacks on the main thread.
     */
    suspend fun onDataLoadFailed(itemsCount: Int, error: BlazeResult.Error?) =
        withContext(Dispatchers.Main) {
            // Does nothing once onCleared has dropped the callbacks.
            callbacks?.onWidgetDataLoadCompleted?.invoke(widgetId, itemsCount, error)
        }

    /**
     * Set a new data source and reload data.
     * @param dataSourceType The new data source type to set.
     */
    fun setDataSource(dataSourceType: BlazeDataSourceType) {
        // Failures are only reported and never thrown. An invalid source keeps the previous one
        // and skips the reload.
        try {
            dataSourceType.validate()

            this.dataSourceType = dataSourceType

            reload(false)
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    /**
     * Reload data.
     * @param keepData Indicates that the UI state should NOT be changed to [InitState], allowing the currently displayed data
     *                 to remain visible while the new data is loaded in the background.
     */
    fun reload(keepData: Boolean) {
        if (!keepData) {
            // postValue is applied later on the main thread, so loadData starts while the old
            // state is still shown.
            dataLiveData.postValue(InitState())
        }

        loadData()
    }

    val items: List<BlazeStoryData?>?
        /**
         * Retrieves the current list of items from the widget's state.
         *
         * @return The list of [BlazeStoryData] if the current state is [LoadedState], null otherwise.
         */
        get() {
            // Reads the raw source, not the filtered mediator. A posted value that has not been
            // applied yet is not seen.
            val widgetState: WidgetState? = dataLiveData.value
            if (widgetState is LoadedState) {
                val loadedState = widgetState
                return loadedState.items as List<BlazeStoryData?>
            }
            return null
        }

    /**
     * The widget's id: the repository's widget updates are collected for this widget only.
     */
    override fun selectedKey(): String? = widgetId

    /**
     * Called when the ViewModel is about to be destroyed.
     * Releases the widget callbacks.
     */
    override fun onCleared() {
        callbacks = null
    }
}
