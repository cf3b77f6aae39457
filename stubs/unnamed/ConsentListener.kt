/* Stand-in, with ConsentManager, for the ad-consent step (the consent SDK is not served). */
package unnamed

/** Told when the ad-consent step (ConsentManager) is settled. */
class ConsentListener {
    fun onConsentSettled() {
        Logger.log("consent settled")
    }
}
