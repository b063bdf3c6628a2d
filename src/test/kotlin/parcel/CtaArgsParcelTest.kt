package parcel

import android.app.Application
import android.os.Parcel
import app.widget.CtaArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A widget's web CTA reaches the SDK's web page as CtaArgs under "BlazeWebViewArgs": through a Parcel (as an intent's
 * extras cross to the activity) the args keep their title and url.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CtaArgsParcelTest {
    @Test
    fun keepsTitleAndUrlThroughAParcel() {
        val parcel = Parcel.obtain()
        CtaArgs("Read more", "https://example.org/build-up").writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val args = CtaArgs.CREATOR.createFromParcel(parcel)
        assertEquals("Read more", args.title)
        assertEquals("https://example.org/build-up", args.url)
    }
}
