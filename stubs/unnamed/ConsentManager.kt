/* Stand-in for the ad-consent step (the consent SDK is not served, and ads are stand-ins too):
 * consent is settled at once, with no form shown. */
package unnamed

import android.content.Context

class ConsentManager private constructor() {
    fun initialize(context: Context, listener: ConsentListener) {
        listener.onConsentSettled()
    }

    companion object {
        private val instance = ConsentManager()

        @JvmStatic
        fun getInstance(): ConsentManager = instance
    }
}
