package tracking

import app.moments2.MomentsPlaylistViewModel
import app.moments2.PlaybackAnalyticsKt

/** The moments player's page view event (PlaybackAnalyticsKt.trackPageView), as the view model and its event handler call it. */
internal fun MomentsPlaylistViewModel.trackPageView() = PlaybackAnalyticsKt.trackPageView(this)
