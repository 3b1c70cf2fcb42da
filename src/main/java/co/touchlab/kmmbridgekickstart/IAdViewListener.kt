/*
 * Callbacks for an ad's lifecycle (loading, display, clicks, hiding, expanding, collapsing), each
 * keyed by ad unit id, with failures also carrying an error string.
 */
package co.touchlab.kmmbridgekickstart

interface IAdViewListener {
    fun onAdLoaded(adUnitId: String)
    fun onAdLoadFailed(adUnitId: String, error: String)
    fun onAdDisplayed(adUnitId: String)
    fun onAdDisplayFailed(adUnitId: String, error: String)
    fun onAdClicked(adUnitId: String)
    fun onAdHidden(adUnitId: String)
    fun onAdExpanded(adUnitId: String)
    fun onAdCollapsed(adUnitId: String)
}
