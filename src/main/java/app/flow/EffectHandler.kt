/*
 * Carries out one-off UI effects chosen by kind. Kind 0 serves article details, either going back
 * or sharing a link. Any other kind serves settings, either going back or opening this app's
 * system notification settings. Effects that match no branch are ignored.
 */
package app.flow

import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import app.more.GoBack
import app.more.NavigateToSystemNotificationScreen
import app.navigation.IntentFactory
import kotlinx.coroutines.CoroutineScope

/** app.flow.EffectHandler */
class EffectHandler(
  val navigator: NavHostController,
  val host: IntentFactory,
  val kind: Int
) : (CoroutineScope, Any?) -> Unit {
  override operator fun invoke(scope: CoroutineScope, effect: Any?) {
    when (kind) {
      0 -> {
        if (effect == NavigateBack.INSTANCE) {
          navigator.popBackStack()
        } else if (effect is ShareArticle) {
          val title: String = effect.title
          val url: String = effect.url
          // Only the URL is sent, as plain text; the title becomes the chooser's heading rather
          // than part of the message.
          val shareIntent: Intent = Intent().setAction("android.intent.action.SEND").putExtra("android.intent.extra.TEXT", url).setType("text/plain")
          val chooser: Intent = Intent.createChooser(shareIntent, title)
          // Starts the chooser from the factory's context, so the user picks the receiving app.
          host.context.startActivity(chooser)
        }
      }
      else -> {
        if (effect == GoBack.INSTANCE) {
          navigator.popBackStack()
        } else if (effect == NavigateToSystemNotificationScreen.INSTANCE) {
          val context: Context = host.context
          val intent: Intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456)
          // The package name tells system settings whose notification page to open.
          val putExtra: Intent = intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
          context.startActivity(putExtra)
        }
      }
    }
  }
}
