package blaze.type

import android.app.Application
import app.ads.buildAdGroup
import app.ads.createAdPlayable
import blaze.models.Placeholder
import blaze.models.copy
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.ads.BlazeAdsHandler
import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel
import com.ixsafen.blazesdk.features.ads.models.BlazeAdRequestData
import com.ixsafen.blazesdk.features.stories.models.ui.BlazeAdInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stories player's ad slots: an inserted ad group holds one ad slot (placeholder media) whose loader asks the host's
 * ads handler once; with no ad the slot is disabled (the player leaves it out), with one the ad carries its index and
 * insertion logic for analytics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdPlayablesTest {
    @After
    fun noHandler() {
        BlazeSDK.adsHandler = null
    }

    @Test
    fun adSlotLoadsItsAdOnceOrIsLeftOut() = runBlocking {
        var loaded = 0
        val group = buildAdGroup(::createAdPlayable, "every 2 stories", 3, true)
        val slot = group.playables.single()
        assertSame(slot, group.lastPlayingPlayable)
        assertSame(Placeholder.INSTANCE, slot.content)
        assertTrue(slot.shouldShowCloseButton)
        assertEquals(group.id, group.copy(playables = emptyList()).id)
        val emptySlot = (slot.type as AdItemContent).adLoader
        emptySlot.load { loaded++ }
        assertTrue(emptySlot.isDisabled)
        assertNull(emptySlot.ad)

        val request = BlazeAdRequestData(BlazeAdInfoModel("gam", "unit-1", null, null))
        val ad = BlazeAdModel(BlazeAdModel.Content.Image("http://localhost/ad.png", 5.0))
        BlazeSDK.adsHandler = object : BlazeAdsHandler {
            override fun onAdEvent(eventType: BlazeAdsHandler.EventType, adModel: BlazeAdModel) = Unit
            override suspend fun provideAd(requestData: BlazeAdRequestData) = ad.takeIf { requestData == request }
        }
        val item = createAdPlayable(7, request, "fixed pages", false)
        val loader = (item.type as AdItemContent).adLoader
        loader.load { loaded++ }
        loader.load { loaded++ }
        assertSame(ad, loader.ad)
        assertFalse(loader.isDisabled)
        assertEquals(7, ad.adIndex)
        assertEquals("fixed pages", ad.adInsertionLogicForAnalytics)
        // The slot left without an ad hears it too (the moment player then drops it), and each load of the loaded one.
        assertEquals(3, loaded)
        assertFalse(item.shouldShowCloseButton)
    }
}
