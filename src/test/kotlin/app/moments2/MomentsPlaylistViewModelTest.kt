package app.moments2

import android.app.Application
import app.api.SdkApi
import app.blaze.di.NetworkProvider
import blaze.models.Video
import blaze.type.MomentContent
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.SdkRoutes
import stubs.server.StandInServer

/**
 * The moment player's load of one moment (MomentsLoadCoroutine, as MomentPlayerFragment launches it for a single
 * moment): the moment comes from the SDK stand-in (GET Moments/Ids) through MomentsRepository into the view model's
 * playlist, as a video playable of its first rendition; then the entry's stored moments load again from the
 * repository (MomentsAdsFetchCoroutine) without the network. Own sandbox: the SDK's Retrofit is per class loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.moments2"])
class MomentsPlaylistViewModelTest {
    @Test
    fun aMomentFromTheStandInFillsThePlaylist() {
        val server = StandInServer.start()
        try {
            BlazeSDK.application = RuntimeEnvironment.getApplication() as Application
            BlazeSDK.apiKey = SdkRoutes.API_KEY
            NetworkProvider.apiRetrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
                .addConverterFactory(GsonConverterFactory.create()).build()
            NetworkProvider.apiService = NetworkProvider.createSdkApi() as SdkApi?
            val vm = MomentsPlaylistViewModel()
            vm.entryId = "entry-mo-602"
            runBlocking(Dispatchers.IO) {
                MomentsLoadCoroutine("mo-602", vm, vm.entryId, BlazeMomentsAdsConfigType.NONE, null).invoke(this)
            }
            assertEquals(listOf("mo-602"), vm.queue.map { it.id })
            val item = vm.queue.single()
            assertEquals("mo-602", (item.type as MomentContent).moment.id)
            assertTrue(item.content.toString(), (item.content as Video).urlString.startsWith(server.baseUrl))
            assertEquals(vm.queue, vm.queueState.value)

            // The entry's moments are stored now: the list load takes them from the repository.
            vm.momentId = "mo-602"
            runBlocking(Dispatchers.IO) {
                MomentsAdsFetchCoroutine(vm, BlazeMomentsAdsConfigType.NONE, null).invoke(this)
            }
            assertEquals(0, vm.currentIndex)
            assertEquals(listOf("mo-602"), vm.playlistItems.map { it.id })
        } finally {
            server.stop()
        }
    }
}
