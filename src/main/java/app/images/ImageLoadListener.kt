package app.images

import coil.request.ErrorResult
import coil.request.ImageRequest
import com.ixsafen.blazesdk.BlazeSDK

/**
 * Listener of the player pages' preview-image requests; [kind] says which page asked (25: a story
 * page's preview, 26: a moment page's preview). A failed load is reported to the SDK's throwable
 * catcher; the page keeps whatever it showed.
 */
class ImageLoadListener(private val kind: Int) : ImageRequest.Listener {

    override fun onError(request: ImageRequest, result: ErrorResult) {
        BlazeSDK.globalThrowableCatcher(result.throwable, "preview image ($kind): ${request.data}")
    }
}
