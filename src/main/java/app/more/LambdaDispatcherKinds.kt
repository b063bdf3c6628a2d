/*
 * Routes one argument to behaviour chosen by kind, with target cast to a different type for each
 * kind. The Function1 invoke is the entry point: kinds 4, 5 and 8 return a loading copy of a view
 * model's state, 6 and 7 a key for a list position, and 9 and 10 an updated table state. Kinds 11,
 * 13, 18, 19 and 26 handle a throwable, 12 and 16 set up an HTTP client, 22 renders a type
 * projection, and 28 fills a polymorphic descriptor. The invoke(Int), invoke(Throwable?) and
 * updateTableState helpers hold the logic for their kinds. A target of the wrong type fails with
 * ClassCastException at the cast, and an unlisted kind throws IllegalStateException.
 */
package app.more

import app.checks.StatsHubFilteringState
import app.checks.StatsHubListState
import app.table.TableAction
import app.table.TableState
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
import kotlinx.coroutines.cancel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Kinds of LambdaDispatcher moved out verbatim so that the More and notification preferences kinds (0, 1,
 * 2) compile: the handler and plugin kinds (11-13, 16-19, 26) and the type-projection and polymorphic-descriptor
 * kinds (22, 28) are Ktor, okio, kotlin-reflect and serialization internals (po.d_2, io.ktor.utils.io.o_2,
 * io.ktor.utils.io.jvm.javaio.c_2, cr.i_2, mo.f_2, so.q_2, so.h_2, cp.b_2, HttpClient.b, TypeReference.a,
 * PolymorphicSerializer.b); kinds 4-10 wait for the stats hub and table states (StatsHubListState, the view
 * models' currentState, TableAction.OnLiveToggleClicked). Move a kind back into LambdaDispatcher when it compiles.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class LambdaDispatcherKinds(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The key is the element's hashCode plus its position. For example, an element hashing to 40
     * at index 2 gives 42. Kind 6 reads StatsHubListState.entries and every other kind reads
     * StatsHubFilteringState.items. An index outside the list throws.
     */
    fun invoke(index: Int): Any = when (kind) {
        6 -> (target as StatsHubListState).entries[index].hashCode() + index
        else -> (target as StatsHubFilteringState).items[index].hashCode() + index
    }

    /**
     * Kinds 11 and 19 act only when a cause is given. Kinds 13 and 26 run whatever the cause, and
     * kind 18 passes the cause on unchanged, null included.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            11 -> if (cause != null) {
                (target as HttpClient).b.cancel(null)
            }
            13 -> (target as po.d_2).close()
            18 -> (target as io.ktor.utils.io.o_2).j(cause)
            19 -> if (cause != null) {
                (target as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause))
            }
            26 -> (target as cr.i_2).c()
            // Any other kind has no usable target here and always fails.
            else -> throw NullPointerException()
        }
    }

    /**
     * state is the single argument, and its meaning depends on kind. For kinds 4, 5 and 8 it is
     * ignored and the view model's currentState is read instead.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        4 -> (target as OverviewViewModel).currentState.copy(isLoading = true)
        5 -> (target as PlayerStatsViewModel).currentState.copy(isLoading = true)
        // state must be a Number here. toInt truncates a fractional value, so 3.9 selects index 3.
        6, 7 -> invoke((state as Number).toInt())
        8 -> (target as TeamStatsViewModel).currentState.copy(isLoading = true)
        9, 10 -> updateTableState(state as TableState)
        // Unit is returned explicitly so that these side-effect kinds still give Function1 a
        // value.
        11, 13, 18, 19, 26 -> {
            invoke(state as Throwable?)
            Unit
        }
        12 -> {
            // Kind 12 receives the client itself as state.
            val scope = state as HttpClient
            // computeIfAbsent creates the installed-plugins map on the first install and reuses it
            // afterwards.
            val installedPlugins = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST, mo.f_2.h)
            val plugin = target as HttpClientPlugin<Any, Any>
            // The plugin's configuration is looked up by plugin.key. The !! throws
            // NullPointerException when nothing is stored under that key.
            val pluginConfig = scope.l.b[plugin.key]!!
            val pluginData = plugin.prepare(pluginConfig as Any.() -> Unit)
            plugin.install(pluginData, scope)
            // The plugin is recorded only after install returns, so an install that throws leaves
            // no entry.
            installedPlugins.put(plugin.key, pluginData)
            Unit
        }
        16 -> {
            // Kind 16 copies expectSuccess from the client config onto the state object and
            // appends one new entry. Each run appends another entry.
            val validatorConfig = state as so.q_2
            validatorConfig.c = (target as HttpClientConfig<*>).expectSuccess
            validatorConfig.a.add(so.h_2(2, null))
            Unit
        }
        17 -> {
            (target as StringBuilder).append(cp.b_2.a((state as Number).toByte()))
            Unit
        }
        22 -> {
            val projection = state as KTypeProjection
            val variance = projection.variance
            // In kotlin-reflect a null variance marks the star projection.
            if (variance == null) {
                "*"
            } else {
                // A TypeReference is rendered through its own a(true), and any other type falls
                // back to toString. For example, OUT over a type rendered as "T" yields "out T".
                val text = (projection.type as? TypeReference)?.a(true) ?: projection.type.toString()
                when (variance) {
                    KVariance.INVARIANT -> text
                    KVariance.IN -> "in ".plus(text)
                    KVariance.OUT -> "out ".plus(text)
                }
            }
        }
        28 -> {
            // The elements are indexed by insertion order, so "type" is element 0 and "value" is
            // element 1. Changing the order changes the descriptor's indices.
            val builder = state as ClassSerialDescriptorBuilder
            val noAnnotations = emptyList<Annotation>()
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
        else -> throw IllegalStateException("LambdaDispatcher kind $kind is in LambdaDispatcher")
    }

    fun updateTableState(state: TableState): TableState = when (kind) {
        // Kind 9 ignores the state passed in, starts from the view model's current state and also
        // clears error. Kind 10 keeps the passed state and takes isLive from the toggle action's
        // isChecked.
        9 -> (target as TableViewModel).currentState.copy(isLoading = true, error = null)
        else -> state.copy(isLoading = true, isLive = (target as TableAction.OnLiveToggleClicked).isChecked)
    }
}
