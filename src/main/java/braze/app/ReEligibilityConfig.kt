/*
 * Interprets a single re-eligibility integer as unset, never, or a period in days, and writes it
 * back under the same JSON key it is read from.
 */
package braze.app

import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.brazelog
import org.json.JSONException
import org.json.JSONObject

class ReEligibilityConfig : EligibilityConfig {
    private val reEligibility: Int

    // -1 == not set, 0 == never re-eligible, positive integers == re-eligibility period
    constructor(reEligibility: Int) {
        this.reEligibility = reEligibility
    }

    /**
     * A missing key yields -1, i.e. unset; a value such as -5 makes isNone and isUnset false and
     * eligibilityDays null.
     */
    constructor(json: JSONObject) : this(json.optInt("re_eligibility", -1))

    override val isNone: Boolean
        get() = reEligibility == 0

    override val eligibilityDays: Int?
        get() = if (reEligibility > 0) reEligibility else null

    override val isUnset: Boolean
        get() = reEligibility == -1

    override fun forJsonPut(): JSONObject? {
        return try {
            JSONObject()
                .put("re_eligibility", reEligibility)
        } catch (e: JSONException) {
            brazelog(E, e) { ReEligibilityJsonErrorMessage() }
            null
        }
    }

    companion object
}

private val ReEligibilityJsonErrorMessage = { "Could not convert ReEligibilityConfig to JSON" }
