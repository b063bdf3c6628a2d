package app.more

import app.checks.StatsHubFilteringState
import app.checks.StatsHubListState
import app.filters.StatsFilter
import app.table.TableAction
import app.table.TableState
import app.user.FilterOption
import app.user.UserProfile
import com.drametor.spl.stats_hub.screens.OverviewViewModel
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel
import com.drametor.spl.table.screens.TableViewModel
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.cancel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okhttp3.Call
import okhttp3.ResponseBody

/**
 * Single-argument callback whose behaviour is selected by [kind], acting on the captured [target].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Row key: hash of the entry at index plus index. Kind 6 reads StatsHubListState entries and
     * any other kind reads filtering items. An out-of-range index throws.
     */
    fun invoke(index: Int): Any = when (kind) {
        6 -> (target as StatsHubListState).entries[index].hashCode() + index
        else -> (target as StatsHubFilteringState).items[index].hashCode() + index
    }

    /**
     * Completion-handler form: a null cause means the job finished normally.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            // Cancels the client's b only when the job failed.
            11 -> if (cause != null) {
                (target as HttpClient).b.cancel(null)
            }
            13 -> (target as po.d_2).close()
            14 -> (target as ResponseBody?)?.close()
            15 -> (target as Call).cancel()
            18 -> (target as io.ktor.utils.io.o_2).j(cause)
            // Resumes with the failure only when there is a cause; normal completion resumes
            // nothing here.
            19 -> if (cause != null) {
                (target as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause))
            }
            // Resumes with success whatever the cause, so cancellation also resumes it normally.
            25 -> (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            26 -> (target as cr.i_2).c()
            // Any other kind has no usable target here and always fails.
            else -> throw NullPointerException()
        }
    }

    /**
     * The kind picks the casts. A target or state of another type throws ClassCastException.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as MoreState).copy(selectedOption = (target as OptionSelected).option)
        1, 2 -> updateFilterState(state as FilterScreenState)
        3 -> FilterOption(target as UserProfile)
        4 -> (target as OverviewViewModel).currentState.copy(isLoading = true)
        5 -> (target as PlayerStatsViewModel).currentState.copy(isLoading = true)
        // The boxed index is handed to the Int overload.
        6, 7 -> invoke((state as Number).toInt())
        8 -> (target as TeamStatsViewModel).currentState.copy(isLoading = true)
        9, 10 -> updateTableState(state as TableState)
        // Handler kinds return Unit so the result fits Function1.
        11, 13, 14, 15, 18, 19, 25, 26 -> {
            invoke(state as Throwable?)
            Unit
        }
        12 -> {
            val scope = state as HttpClient
            // Creates the installed-plugin map on first use so later installs share it.
            val installedPlugins = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST, mo.f_2.h)
            val plugin = target as HttpClientPlugin<Any, Any>
            // Throws if no config was registered under this plugin's key.
            val pluginConfig = scope.l.b[plugin.key]!!
            val pluginData = plugin.prepare(pluginConfig as Any.() -> Unit)
            plugin.install(pluginData, scope)
            // Recorded only after install returns, so a throwing install leaves no entry.
            installedPlugins.put(plugin.key, pluginData)
            Unit
        }
        16 -> {
            val validatorConfig = state as so.q_2
            validatorConfig.c = (target as HttpClientConfig<*>).expectSuccess
            validatorConfig.a.add(so.h_2(2, null))
            Unit
        }
        17 -> {
            (target as StringBuilder).append(cp.b_2.a((state as Number).toByte()))
            Unit
        }
        // The identity check stops a collection that holds itself from recursing into its own
        // toString.
        20 -> if (state === (target as AbstractCollection<*>)) "(this Collection)" else state.toString()
        21 -> {
            val entry = state as Map.Entry<*, *>
            val map = target as AbstractMap<*, *>
            val key = entry.key
            // The same self-reference guard, applied to the key and then the value.
            val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            builder.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        22 -> {
            val projection = state as KTypeProjection
            val variance = projection.variance
            // A null variance is a star projection.
            if (variance == null) {
                "*"
            } else {
                // Example: variance IN with a type printing "T" gives "in T".
                val text = (projection.type as? TypeReference)?.a(true) ?: projection.type.toString()
                when (variance) {
                    KVariance.INVARIANT -> text
                    KVariance.IN -> "in ".plus(text)
                    KVariance.OUT -> "out ".plus(text)
                }
            }
        }
        23 -> {
            (state as Number).toInt()
            // No usable target exists for this kind, so it always fails.
            throw NullPointerException()
        }
        // The range end is inclusive: "abcd" with 0..2 gives "abc".
        24 -> (target as CharSequence).substring(state as IntRange)
        28 -> {
            val builder = state as ClassSerialDescriptorBuilder
            val noAnnotations = emptyList<Annotation>()
            // "type" is declared before "value", so they get element indices 0 and 1.
            builder.element("type", String.serializer().descriptor, noAnnotations, false)
            val serializer = target as PolymorphicSerializer<*>
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL
                ),
                noAnnotations,
                false
            )
            builder.annotations = serializer.b
            Unit
        }
        else -> {
            // The index must be valid in both f and g.
            val index = (state as Number).toInt()
            val descriptor = target as kotlinx.serialization.descriptors.SerialDescriptor
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
    }

    fun updateFilterState(state: FilterScreenState): FilterScreenState = when (kind) {
        // Opens a new sheet with no items and not expanded.
        1 -> state.copy(filterSheet = FilterSheet(target as StatsFilter, emptyList(), false))
        else -> {
            val sheet = state.filterSheet
            // Flips isSelected only for items whose id is in itemIds. The selected filter and
            // expansion are kept.
            val items = sheet.items.map { item ->
                if ((target as ToggleFilterItems).itemIds.contains(item.id)) {
                    item.copy(isSelected = !item.isSelected)
                } else {
                    item
                }
            }
            state.copy(filterSheet = FilterSheet(sheet.selectedFilter, items, sheet.isExpanded))
        }
    }

    fun updateTableState(state: TableState): TableState = when (kind) {
        // Kind 9 ignores the passed state and rebuilds from the view model, clearing error. Kind
        // 10 keeps the passed state.
        9 -> (target as TableViewModel).currentState.copy(isLoading = true, error = null)
        else -> state.copy(isLoading = true, isLive = (target as TableAction.OnLiveToggleClicked).isChecked)
    }
}
