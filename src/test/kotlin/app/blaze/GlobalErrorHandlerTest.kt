package app.blaze

import api.result.BlazeInternalError
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.MessageException
import api.result.RequestBelongsToDifferentUserException
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.widgets.shared.GlobalDelegates
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's throwable catcher tells the host's error listener (GlobalDelegates.onErrorThrown) what GlobalErrorHandler
 * forwards: a user that belongs to another account as a user management error, a message exception with its error's
 * fields, and once more for an error of a forwarded domain (parsing); an error of another domain is only logged.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalErrorHandlerTest {
    @After
    fun clear() {
        GlobalDelegates.onErrorThrown = null
    }

    @Test
    fun forwardsUserManagementFailuresAndTheForwardedDomains() {
        val heard = mutableListOf<BlazeResult.Error?>()
        GlobalDelegates.onErrorThrown = { heard += it }

        BlazeSDK.globalThrowableCatcher(RequestBelongsToDifferentUserException("other user"), null)
        assertEquals(listOf(BlazeResult.Error(ErrorCategory.USER_MANAGEMENT, ErrorCode.REQUEST_BELONGS_TO_DIFFERENT_USER)), heard)

        heard.clear()
        val parsing = BlazeInternalError(ErrorCategory.PARSING, ErrorCode.BAD_DATA, "bad moment", null)
        BlazeSDK.globalThrowableCatcher(MessageException("bad moment"), parsing)
        val parsingError = BlazeResult.Error(ErrorCategory.PARSING, ErrorCode.BAD_DATA, "bad moment")
        assertEquals(listOf(parsingError, parsingError), heard)

        heard.clear()
        val entryPoint = BlazeInternalError(ErrorCategory.ENTRY_POINT, ErrorCode.INVALID_LINK, "no link", null)
        BlazeSDK.globalThrowableCatcher(IllegalStateException("no link"), entryPoint)
        BlazeSDK.globalThrowableCatcher(IllegalStateException("a message"), "with a message")
        assertEquals(emptyList<BlazeResult.Error?>(), heard)
    }
}
