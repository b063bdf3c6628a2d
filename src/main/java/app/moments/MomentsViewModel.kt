package app.moments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.LifecycleFlowFactory
import app.ui.buttons.AppSupport
import app.widget.IdleState
import app.widget.LoadedState
import app.widget.LoadingState
import app.widget.WidgetDelegate
import app.widget.WidgetState
import callbacks.ActionCallback
import com.ixsafen.blazesdk.core.analytics.enums.ContentType
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.ThumbnailType
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsWidget
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.stories.models.ui.ThumbnailModelType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moments.MomentsRepository
import moments.MomentsSource

/**
 * View model of a moments widget (the moments rows and grids), one per widget id. The widget
 * configures it (configureWidget); it loads the widget's moments through the moments repository
 * (LoadMomentsList), posts each state on dataLiveData (mirrored on mediatorLiveData, which the
 * widget observes), follows the repository's updates for its entry (LoadHubLambda ->
 * RefreshMomentsWidgets) and the entries' assets expiry times (ObserveMoments ->
 * ExpiryCheckCoroutine).
 */
open class MomentsViewModel : ViewModel() {
    /** The id of the widget's entry in the moments repository; set when the widget is configured. */
    @get:JvmName("widgetIdOrNull")
    var widgetId: String? = null

    /** The key the repository's updates are filtered on: this widget's entry id. */
    fun statsFilter(): String? = widgetId

    fun getWidgetId(): String = widgetId.orEmpty()

    lateinit var theme: BlazeMomentTheme
    internal var thumbnailType: ThumbnailType = ThumbnailType.RECTANGLE
    private var source: BlazeDataSourceType? = null
    val dataSource: BlazeDataSourceType get() = source!!
    var orderType: OrderType = OrderType.MANUAL
    private var cachingLevel: CachingLevel = CachingLevel.DEFAULT
    @JvmField var maxItems: Int? = null

    /** Passed to the fetch as shouldOrderMomentsByReadStatus. */
    var reloadFlag: Boolean = false
    var loading: Boolean = false
    var items: List<Any?>? = null

    @JvmField
    var callbacks: WidgetDelegate? = null
    var onItemClicked: ((Int) -> Unit?)? = null

    val dataLiveData: MutableLiveData<WidgetState> = MutableLiveData<WidgetState>(LoadingState())
    val mediatorLiveData: MediatorLiveData<WidgetState> = MediatorLiveData<WidgetState>().also { mediator ->
        // Starts from dataLiveData's value (LoadingState), so configureWidget sees it before anything observes.
        mediator.value = dataLiveData.value
        mediator.addSource(dataLiveData) { state -> mediator.value = state }
    }

    internal val repository: MomentsRepository get() = MomentsRepository

    fun getSource(): MomentsSource = MomentsRepository

    fun getCachingLevel(): CachingLevel = cachingLevel

    private var loadJob: Job? = null
    private var observeJob: Job? = null

    fun configureWidget(
        theme: BlazeMomentTheme,
        dataSourceType: BlazeDataSourceType,
        orderType: OrderType?,
        cachingLevel: CachingLevel,
        maxItems: Int?,
        forceRefresh: Boolean,
        onWidgetDataLoadStarted: (String) -> Unit?,
        onWidgetDataLoadCompleted: ActionCallback,
        onWidgetPlayerDismissed: (String) -> Unit?,
        onItemClicked: (Int) -> Unit?,
        onTriggerCta: ActionCallback,
    ) {
        this.theme = theme
        this.source = dataSourceType
        this.orderType = orderType ?: OrderType.MANUAL
        this.cachingLevel = cachingLevel
        this.maxItems = maxItems
        this.reloadFlag = forceRefresh
        this.onItemClicked = onItemClicked
        callbacks = WidgetDelegate(
            onWidgetDataLoadStarted,
            onWidgetDataLoadCompleted as Function3<Any?, Any?, Any?, Any?>,
            onWidgetPlayerDismissed,
            onTriggerCta
        )
        thumbnailType = when (theme.widgetLayout.widgetItemAppearance.image.type) {
            ThumbnailModelType.SQUARE_ICON -> ThumbnailType.CIRCLE
            ThumbnailModelType.CUSTOM -> ThumbnailType.Custom
            else -> ThumbnailType.RECTANGLE
        }
        // The repository's updates for this entry and the expiry times are followed once.
        if (observeJob == null) {
            observeJob = viewModelScope.launch {
                // The repository's updates for this widget's entry (CollectorWrapper mode 0) refresh the widget.
                launch { LoadHubLambda(this@MomentsViewModel)() }
                ObserveMoments(this@MomentsViewModel).observe()
            }
        }
        // A widget that shows nothing yet loads from the repository's cache (which reloads when it is empty).
        if (mediatorLiveData.value is LoadingState) {
            viewModelScope.launch { LoadMomentsWidgets(this@MomentsViewModel).load() }
        }
    }

    /** Reloads the widget's moments; without keepData the widget shows its loading skeletons first. */
    fun reload(keepData: Boolean) {
        if (!keepData) {
            dataLiveData.postValue(IdleState())
        }
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) { LoadMomentsList(this@MomentsViewModel).load() }
    }

    fun setDataSource(dataSourceType: BlazeDataSourceType) {
        source = dataSourceType
        reload(false)
    }

    /** Tells the host that loading started (the widget's onWidgetDataLoadStarted). */
    fun showLoading() {
        loading = true
        callbacks?.onWidgetDataLoadStarted?.invoke(getWidgetId())
    }

    /** Tells the host that loading completed, with the count of moments and the error, if any. */
    suspend fun onDataLoaded(count: Int, error: BlazeResult.Error?) = withContext(Dispatchers.Main) {
        loading = false
        callbacks?.onWidgetDataLoadCompleted?.invoke(getWidgetId(), count, error ?: BlazeResult.Success(Unit))
    }

    /** An expiry times event from the repository: reloads when this widget's entry has expired. */
    fun handleEvent(expiryTimes: Any?) {
        ExpiryCheckCoroutine(this, null).invoke(expiryTimes, null)
    }

    suspend fun clearMomentLoadCache() {
        ClearCacheCoroutine(this, null).invoke(null)
    }

    /** The moments whose assets are cached ahead at each caching level: the urls to cache, and their preload entries into [fels]. */
    fun itemsForDefaultCaching(moments: List<MomentsModel>, fels: ArrayList<Any?>): ArrayList<Any?> = itemsForCaching(moments, fels, 1)

    fun itemsForHighCaching(moments: List<MomentsModel>, fels: ArrayList<Any?>): ArrayList<Any?> = itemsForCaching(moments, fels, 2)

    fun itemsForExtremeCaching(moments: List<MomentsModel>, fels: ArrayList<Any?>): ArrayList<Any?> = itemsForCaching(moments, fels, 4)

    private fun itemsForCaching(moments: List<MomentsModel>, fels: ArrayList<Any?>, count: Int): ArrayList<Any?> {
        val urls = ArrayList<Any?>()
        for (moment in moments.take(count)) {
            AppSupport.toSummary(moment)?.let { fels += it }
            urls += moment.momentData.media.url
        }
        return urls
    }

    private var loadSent = false
    private var visibleSent = false

    /** Reports the widget loaded to the SDK's analytics once its items are laid out (ThumbnailSizeUpdater), once per view model. */
    internal fun trackWidgetLoad(thumbnailSize: String, thumbnailAspectRatio: String, thumbnailType: ThumbnailType, widgetSize: String, widgetType: WidgetType) {
        if (loadSent) return
        loadSent = true
        sendWidgetEvent(EventActionName.WIDGET_LOAD, thumbnailSize, thumbnailAspectRatio, thumbnailType, widgetSize, widgetType)
    }

    /** Reports the widget visible to the SDK's analytics (its id, size, moments and thumbnails), once per view model. */
    internal fun trackWidgetVisible(thumbnailSize: String, thumbnailAspectRatio: String, thumbnailType: ThumbnailType, widgetSize: String, widgetType: WidgetType) {
        if (visibleSent) return
        visibleSent = true
        sendWidgetEvent(EventActionName.WIDGET_VISIBLE, thumbnailSize, thumbnailAspectRatio, thumbnailType, widgetSize, widgetType)
    }

    /** Reports a tap on one of the widget's moments to the SDK's analytics (the moment's id and place in the widget). */
    internal fun trackMomentClick(thumbnailSize: String, thumbnailAspectRatio: String, thumbnailType: ThumbnailType, widgetSize: String, widgetType: WidgetType, moment: MomentsModel, id: String) {
        sendWidgetEvent(EventActionName.WIDGET_CLICK, thumbnailSize, thumbnailAspectRatio, thumbnailType, widgetSize, widgetType, moment, id)
    }

    /** The widget's entry in the moments repository, which the moment player opens on. */
    fun entryId(): String = getWidgetId()

    fun cachingLevel(): CachingLevel = cachingLevel

    /** The host's item click (onItemClicked), handed the tapped moment's index in the widget's moments. */
    val onMomentClick: ((MomentsModel) -> Unit?)?
        get() = onItemClicked?.let { click -> { moment: MomentsModel -> click(((dataLiveData.value as? LoadedState)?.items ?: emptyList<Any?>()).indexOf(moment)) } }

    private fun sendWidgetEvent(action: EventActionName, thumbnailSize: String, thumbnailAspectRatio: String, thumbnailType: ThumbnailType, widgetSize: String, widgetType: WidgetType, moment: MomentsModel? = null, id: String? = null) {
        @Suppress("UNCHECKED_CAST")
        val moments = (dataLiveData.value as? LoadedState)?.items as List<MomentsModel>?
        val widget = AnalyticsPropsWidget(
            getWidgetId(), widgetType, widgetSize, moments?.size ?: 0, id, if (moment != null) ContentType.MOMENT else null, moment?.let { moments?.indexOf(it) },
            thumbnailSize, thumbnailAspectRatio, thumbnailType, moments?.map { it.id }.toString(),
        )
        LifecycleFlowFactory.sendEvent(this, action, widget)
    }

    override fun onCleared() {
        callbacks = null
        onItemClicked = null
        loadJob?.cancel()
        observeJob?.cancel()
    }
}
