/*
 * Runs a deferred action chosen by mode, casting target and argument to the types that mode
 * expects. invokeMode is the entry point. The callback modes 0 to 5 and 10 go on to runCallback,
 * and the descriptor modes 12, 14 and 15 go on to buildDescriptor. Both helpers switch on the same
 * mode field, so their branches must stay aligned with invokeMode's. The results differ by mode:
 * Unit, a navigation value, a request result, a route, a descriptor, a name-to-index map or a
 * names array. Any mode not listed yields null, and a mismatched target or argument fails with
 * ClassCastException.
 */
package app.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.Environment
import app.checks.NavigateToFiltersList
import app.checks.OnFilterClickedStats
import app.checks.OnPlayerClicked
import checks.OnStatsPlayerClicked
import app.checks.OnTeamClicked
import app.viewmodel.ScopedViewModel
import com.ixsafen.blazesdk.core.first_time_slide.ui.FirstTimeSlideCustomView
import com.ixsafen.blazesdk.core.skeletons.SkeletonItemCustomView
import com.ixsafen.blazesdk.core.ui.BlazeTextView
import com.ixsafen.blazesdk.features.widgets.WidgetItemCustomView
import com.drametor.spl.R
import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel
import common.UiHelpers
import ui.binding.FirstTimeSlideViewBinding as FirstTimeSlideBinding
import ui.binding.FragmentMomentPlayerBinding
import databinding.SkeletonBinding
import databinding.WidgetBinding
import descriptors.EnumKind
import app.checks.ObjectHelpers
import descriptors.PolymorphicKinds
import descriptors.TypeDescriptor
import encoding.DescriptorElementsBuilder
import encoding.EnumTypeDescriptor
import app.navigation.RouteDestination
import encoding.SerializerCache
import encoding.StoriesViewModel
import guards.Guards
import headers.HeaderProvider
import kotlin.reflect.KClass
import lookup.Names
import lookup.ViewFinder
import app.moments.player.MomentPlayerFragment
import app.more.OnEnvironmentUpdated
import app.ui.ranking.PlayerRankingRowUiEntity
import app.ui.ranking.PlayerStatsRowUiEntity
import app.ui.ranking.TeamStatsRowUiEntity
import app.dispatch.DismissBroadcastReceiver
import app.repository.FilterItem
import requests.RequestSender
import serializers.CompositeDescriptorBuilder
import serializers.CompositeSerializer
import serializers.TypeSerializer
import services.ServiceBinding
import kotlinx.coroutines.Dispatchers
import support.ViewLookup
import tasks.TaskContext
import utils.DateUtils

/*
 * BlazeDeferredAction's modes 0 to 6, 10 to 17 and 21, moved here verbatim and in their order from BlazeDeferredAction.kt,
 * with its buildDescriptor() and runCallback(), so that its other modes (18 to 20, 22 and the skeleton branch) compile.
 * They wait for classes of features nothing reaches yet: 0-5, 10 the stats hub's and More's click callbacks
 * (OnStatsPlayerClicked, ServiceBinding), 6 NavigateToFiltersList, 11 a
 * request task (TaskContext, RequestSender, launchRequest), 12-17 kotlinx.serialization internals (TypeDescriptor,
 * DescriptorElementsBuilder, EnumTypeDescriptor, SerializerCache, Guards), 21 the moments first-time slide's close
 * (MomentPlayerFragment.onFirstTimeSlideClosed: the first commit's fragment closes its slide inline). target, mode and
 * argument are the action's.
 */
internal class BlazeDeferredActionKinds(val target: Any?, val mode: Int, val argument: Any?) {
    fun invokeMode(): Any? {
        return when (mode) {
            // Mode 10 has no branch of its own in runCallback and lands in its
            // receiver-unregistering branch. It therefore needs a ServiceBinding target and a
            // DismissBroadcastReceiver argument.
            0, 1, 2, 3, 4, 5, 10 -> {
                runCallback()
                Unit
            }
            6 -> {
                // Only builds the navigation value, from the view model's resolved filter type and
                // the clicked filter; the caller acts on it.
                NavigateToFiltersList(
                    StatsHubFilteringViewModel.resolveFilterType(target as StatsHubFilteringViewModel),
                    (argument as OnFilterClickedStats).filter
                )
            }
            11 -> {
                // The request is launched on Dispatchers.IO with target as its task context. Its
                // result is returned, not the launch handle.
                ScopedViewModel.launchRequest(
                    Dispatchers.IO,
                    target as TaskContext,
                    false,
                    RequestSender(argument as HeaderProvider, null)
                ).result
            }
            // buildDescriptor switches on the same mode, so 12, 14 and 15 each reach their own
            // branch there. Mode 15 takes the else branch.
            12 -> {
                buildDescriptor()
            }

            13 -> {
                // The serializer computed by the cache for the class in argument is wrapped as a
                // route destination.
                RouteDestination((target as SerializerCache).compute(argument as KClass<*>) as TypeSerializer)
            }
            14 -> {
                buildDescriptor()
            }
            15 -> {
                buildDescriptor()
            }
            16 -> {
                val descriptor =
                    target as TypeDescriptor
                val finder =
                    argument as ViewFinder
                val linkedHashMap: MutableMap<String, Int> =
                    LinkedHashMap()
                // Lowercasing applies only when the configuration asks for case-insensitive enums
                // and the descriptor is an enum. In that case both alternative names and element
                // names are stored in lowercase.
                val decamelize = finder.configuration.caseInsensitiveEnums && descriptor.kind == EnumKind.INSTANCE
                UiHelpers.namingStrategy(descriptor, finder)
                val elementsCount =
                    descriptor.elementCount()
                var i = 0
                while (i < elementsCount) {
                    // singleOrNull returns null for zero or for several Names annotations, so such
                    // an element contributes no alternative names.
                    val annotation =
                        descriptor.elementAnnotations(i).filterIsInstance<Names>().singleOrNull()
                    annotation?.names()?.forEach {
                        UiHelpers.putName(
                            linkedHashMap,
                            descriptor,
                            if (decamelize) it.lowercase() else it,
                            i
                        )
                    }
                    // The element's own name is registered in lowercase too. For example, an
                    // element "HOME" at index 0 maps "home" to 0.
                    if (decamelize) {
                        var separateWord =
                            descriptor.elementName(i).lowercase()
                        UiHelpers.putName(
                            linkedHashMap,
                            descriptor,
                            separateWord,
                            i
                        )
                    }

                    i++
                }

                // The map keeps insertion order. When no names were added, an empty map is
                // returned in place of the empty LinkedHashMap.
                if (linkedHashMap.isEmpty()) emptyMap<String, Int>() else linkedHashMap
            }

            17 -> {
                val descriptor =
                    target as TypeDescriptor
                // With no elements the result is a names array of length 0.
                val count = descriptor.elementCount()
                val names = arrayOfNulls<String>(count)
                if (count > 0) {
                    descriptor.elementName(0)
                    Guards.check(argument)
                    throw NullPointerException()
                }
                names
            }

            21 -> {
                val binding2 =
                    target as FragmentMomentPlayerBinding
                // The slide is handled first, and the fragment is told afterwards.
                BlazeStoriesHelpers.handleFirstTimeSlide(binding2.blazeMomentsFirstTimeSlide)
                (argument as MomentPlayerFragment).onFirstTimeSlideClosed()
                Unit
            }
            else -> null

        }
    }


    /**
     * Mode 12 gives a SEALED polymorphic descriptor, 14 an enum descriptor, and every other mode
     * an object-kind descriptor. All are named by a string taken from target or argument.
     */
    fun buildDescriptor(): TypeDescriptor {
        return when (mode) {
            12 -> {
                val serializer = argument as CompositeSerializer
                val serialName = target as String
                // The descriptor has an empty type-parameter array. Its elements come from the
                // builder, which is given the serializer.
                DateUtils.build(serialName,
                    PolymorphicKinds.SEALED,
                        arrayOf<TypeDescriptor>(),
                        CompositeDescriptorBuilder(serializer, 1))
            }
            14 -> {
                val serializer = target as StoriesViewModel
                var descriptor: TypeDescriptor? = serializer.descriptorOverride
                // An override on the serializer wins. Otherwise an enum descriptor is sized to the
                // constants and gets one element per constant name, in values order; three
                // constants give size 3 with three named elements.
                if (descriptor == null) {
                    // No explicit descriptor: build one from the enum constant names
                    val serialName = argument as String
                    val values = serializer.values
                    val enumDescriptor = EnumTypeDescriptor(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> {
                val serialName2 = target as String
                // This branch is reached through mode 15. The argument must be a StoriesViewModel
                // here, while target carries the serial name.
                DateUtils.build(
                        serialName2,
                        ObjectHelpers.OBJECT_KIND,
                        arrayOf<TypeDescriptor>(),
                        DescriptorElementsBuilder(argument as StoriesViewModel, 0))

            }
        }
    }

    /**
     * Modes 0-5 forward a value to the target lambda. Any other mode unregisters the
     * receiver.
     */
    fun runCallback() {
        // Mode 10, and any mode other than 0 to 5, unregisters the receiver. Android throws
        // IllegalArgumentException when that receiver is not registered.
        when (mode) {
            0 -> {
                (target as Function1<Any?, Unit>)(OnEnvironmentUpdated(argument as Environment))
            }

            1 -> {
                (target as Function1<Any?, Unit>)(
                    OnPlayerClicked(
                        (argument as PlayerRankingRowUiEntity).player
                    )
                )
            }

            2 -> {
                (target as Function1<Any?, Unit>)(OnStatsPlayerClicked((argument as PlayerStatsRowUiEntity).player))
            }

            3 -> {
                (target as Function1<Any?, Unit>)(
                    OnTeamClicked((argument as TeamStatsRowUiEntity).team)
                )
            }
            4 -> {
                (target as Function0<Unit>)()
                // The boolean is flipped only after the target callback returns, so a false value
                // becomes true. If the callback throws, the state stays as it was.
                val state = argument as MutableState<Boolean>
                state.value = !state.value
            }
            5 -> {
                (target as Function1<Any?, Unit>).invoke(
                    OnFilterClickedStats(argument as FilterItem)
                )
            }
            else -> {
                (target as ServiceBinding).context.unregisterReceiver(argument as DismissBroadcastReceiver)
            }
        }
    }
}
