package app.more

import errors.ErrorType
import app.user.FilterOption
import app.user.UserProfile
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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
     * Completion-handler form: a null cause means the job finished normally.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            14 -> (target as ResponseBody?)?.close()
            15 -> (target as Call).cancel()
            // Resumes with success whatever the cause, so cancellation also resumes it normally.
            25 -> (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            // Any other kind has no usable target here and always fails.
            else -> throw NullPointerException()
        }
    }

    /**
     * The kind picks the casts. A target or state of another type throws ClassCastException.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as MoreState).copy(selectedEnvironment = (target as OnEnvironmentUpdated).environment)
        1, 2 -> updateFilterState(state as NotificationPreferencesState)
        3 -> FilterOption(target as UserProfile)
        // Handler kinds return Unit so the result fits Function1.
        14, 15, 25 -> {
            invoke(state as Throwable?)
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
        23 -> {
            (state as Number).toInt()
            // No usable target exists for this kind, so it always fails.
            throw NullPointerException()
        }
        // The range end is inclusive: "abcd" with 0..2 gives "abc".
        24 -> (target as CharSequence).substring(state as IntRange)
        // Kinds 4-13, 16-19, 22, 26 and 28 stand in LambdaDispatcherKinds.kt until their classes are in the build.
        4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 16, 17, 18, 19, 22, 26, 28 -> throw IllegalStateException("LambdaDispatcher kind $kind is not in the build")
        else -> {
            // The index must be valid in both f and g.
            val index = (state as Number).toInt()
            val descriptor = target as kotlinx.serialization.descriptors.SerialDescriptor
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
    }

    fun updateFilterState(state: NotificationPreferencesState): NotificationPreferencesState = when (kind) {
        // The teams failed to load (target is the error): no clubs, not loading.
        1 -> state.copy(clubsState = ClubsState(target as ErrorType?, emptyList(), false))
        else -> {
            val sheet = state.clubsState
            // Flips the selection only for clubs whose id is in updatedTeamIds. The error and
            // loading flag are kept.
            val items = sheet.teams.map { item ->
                if ((target as OnClubsNotificationsSave).updatedTeamIds.contains(item.id)) {
                    item.copy(selected = !item.selected)
                } else {
                    item
                }
            }
            state.copy(clubsState = ClubsState(sheet.error, items, sheet.isLoading))
        }
    }
}
