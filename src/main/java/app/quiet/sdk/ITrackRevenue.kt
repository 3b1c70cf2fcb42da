/*
 * Reports ad revenue to each destination; the Amplitude call omits the network name and format
 * label.
 */
package app.quiet.sdk

interface ITrackRevenue  {
    fun trackInAmplitude(adUnitId: String, revenue: Double)
    fun trackInFirebase(adUnitId: String, networkName: String, formatLabel: String, revenue: Double)
    fun trackInAdjust(adUnitId: String, networkName: String, formatLabel: String, revenue: Double)
}
