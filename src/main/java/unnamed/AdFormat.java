/*
 * Lists the ad formats, from banner and interstitial through native and app-open ads.
 */
package unnamed;

public enum AdFormat
{
    BANNER, 
    INTERSTITIAL, 
    REWARDED, 
    REWARDED_INTERSTITIAL, 
    NATIVE, 
    APP_OPEN_AD;
    
}
