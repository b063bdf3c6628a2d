/*
 * Turns a home screen click into a navigation command and logs a CTA_click analytics event along
 * the way. The constructor taking the view model first sets kind 0 and expects a PlayFantasyClick,
 * which opens fantasy. The other constructor sets kind 1 and expects a ViewMoreArticlesClick,
 * which leads to that playlist's article list.
 */
package app.flow

import androidx.core.os.bundleOf
import app.navigation3.HomeScreen.INSTANCE as HomeScreen
import app.flow.GoToFantasy.INSTANCE as OpenFantasy
import app.flow.NavigationCommand as HomeNavigation
import app.flow.ListEvent as HomeEvent
import com.drametor.spl.home.screens.HomeViewModel

/** app.flow.ClickTrackingAction */
class ClickTrackingAction private constructor(
  val kind: Int,
  val viewModel: HomeViewModel,
  val event: HomeEvent
) : () -> HomeNavigation {
  /**
   * Only the argument order picks the kind, so swapping the arguments changes which event type is
   * cast.
   */
  constructor(viewModel: HomeViewModel, event: HomeEvent) : this(0, viewModel, event)

  constructor(event: HomeEvent, viewModel: HomeViewModel) : this(1, viewModel, event)

  fun track(): HomeNavigation {
    if (kind == 0) {
      val clickText: String = (event as PlayFantasyClick).ctaText
      val tracker = viewModel.tracker
      val screen = HomeScreen
      val bundle = bundleOf(
        "click_location" to screen.location,
        "click_category" to screen.category.value,
        "click_text" to clickText
      )
      val analytics = tracker.analytics
      // The event is logged only when analytics is enabled, but the command is returned either
      // way.
      if (analytics.isEnabled) {
        analytics.firebaseAnalytics.logEvent("CTA_click", bundle)
      }
      return OpenFantasy
    }
    val it: ViewMoreArticlesClick = (event as ViewMoreArticlesClick)
    val clickText: String? = it.ctaText
    // With no CTA text nothing is logged, yet navigation still goes ahead.
    if (clickText != null) {
      val tracker = viewModel.tracker
      val screen = HomeScreen
      val bundle = bundleOf(
        "click_location" to screen.location,
        "click_category" to screen.category.value,
        "click_text" to clickText
      )
      val analytics = tracker.analytics
      if (analytics.isEnabled) {
        analytics.firebaseAnalytics.logEvent("CTA_click", bundle)
      }
    }
    return GoToArticlesList(it.playlistId)
  }

  override fun invoke(): HomeNavigation = track()
}
