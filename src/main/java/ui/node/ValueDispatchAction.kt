/*
 * Turns an index into one fixed event object and passes it to the stored action when invoked with
 * no arguments. Indices 0 to 28 each have a case, and anything else falls through to
 * OnTermsAndConditionsClicked; several indices send the same event. Only index 2 tolerates a
 * missing action.
 */
package ui.node

import app.flow.BackClick
import app.flow.BackClick2
import app.flow.MoreClick
import app.flow.OnAccountClicked
import app.flow.RefreshAction
import app.flow.RefreshEvent
import app.flow.ShareClick
import app.garremex.MatchDetailClick
import app.garremex.OnBackClick
import app.garremex.OnFantasyToggleClick
import app.garremex.OnPerformanceIndexToggle
import app.garremex.Refresh
import app.more.OnAboutClicked
import app.more.OnEnvironmentDialogDismissed
import app.more.OnGalleriesClicked
import app.more.OnPrivacyPolicyClicked
import app.more.OnRegulationsClicked
import app.more.OnSponsorsClicked
import app.more.OnTeamsClicked
import app.more.OnTermsAndConditionsClicked
import app.more.OnVideoClicked
import app.more.OnWhereToWatchClicked
import app.webview.Reload
import ui.node.d1_2

/**
 * index is read on every call and never changes; action may be null only for index 2, since every
 * other branch uses !! and throws NullPointerException on null.
 */
class ValueDispatchAction(val index: Int, val action: Function1<Any?, Any?>?) : Function0<Unit> {

    fun dispatch() {
        when (index) {
            0 -> {
                action!!.invoke(d1_2.C)
            }
            1 -> {
                action!!.invoke(Reload)
            }
            2 -> {
                // Index 2 sends null as the argument rather than an event, and skips the call
                // entirely when action is null.
                action?.invoke(null)
            }
            3 -> {
                action!!.invoke(BackClick)
            }
            4 -> {
                action!!.invoke(ShareClick)
            }
            5 -> {
                action!!.invoke(BackClick2)
            }
            6 -> {
                action!!.invoke(RefreshEvent)
            }
            // Index 7 repeats index 6 and sends RefreshEvent as well.
            7 -> {
                action!!.invoke(RefreshEvent)
            }
            8 -> {
                action!!.invoke(RefreshAction)
            }
            9 -> {
                action!!.invoke(OnAccountClicked)
            }
            10 -> {
                action!!.invoke(MoreClick)
            }
            // Index 11 sends the same RefreshAction as index 8.
            11 -> {
                action!!.invoke(RefreshAction)
            }
            12 -> {
                action!!.invoke(OnBackClick)
            }
            13 -> {
                action!!.invoke(MatchDetailClick)
            }
            14 -> {
                action!!.invoke(OnPerformanceIndexToggle)
            }
            15 -> {
                action!!.invoke(OnFantasyToggleClick)
            }
            // Index 16 sends the same OnBackClick as index 12.
            16 -> {
                action!!.invoke(OnBackClick)
            }
            17 -> {
                action!!.invoke(Refresh)
            }
            18 -> {
                // This Refresh is the one from app.matches, not the app.garremex Refresh sent
                // by index 17.
                action!!.invoke(app.matches.Refresh)
            }
            19 -> {
                // Index 19 repeats index 18 with the app.matches Refresh.
                action!!.invoke(app.matches.Refresh)
            }
            20 -> {
                action!!.invoke(OnEnvironmentDialogDismissed)
            }
            21 -> {
                action!!.invoke(OnVideoClicked)
            }
            22 -> {
                action!!.invoke(OnTeamsClicked)
            }
            23 -> {
                action!!.invoke(OnGalleriesClicked)
            }
            24 -> {
                action!!.invoke(OnSponsorsClicked)
            }
            25 -> {
                action!!.invoke(OnWhereToWatchClicked)
            }
            26 -> {
                action!!.invoke(OnAboutClicked)
            }
            27 -> {
                action!!.invoke(OnRegulationsClicked)
            }
            28 -> {
                action!!.invoke(OnPrivacyPolicyClicked)
            }
            else -> {
                // Reached by any index outside 0 to 28, for example 29 or -1, so out-of-range
                // values still send OnTermsAndConditionsClicked.
                action!!.invoke(OnTermsAndConditionsClicked)
            }
        }
    }

    /**
     * The no-argument entry point only runs dispatch, so both calls have the same effect.
     */
    override fun invoke() {
        dispatch()
    }
}
