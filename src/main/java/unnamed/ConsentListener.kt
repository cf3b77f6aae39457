package unnamed

/** Told when the ad-consent step (ConsentManager) is settled. */
class ConsentListener {
    fun onConsentSettled() {
        Logger.log("consent settled")
    }
}
