/*
 * Holds one notification row; title and text may be null.
 */
package evnerel

data class NotificationEntity(
    val id: Long,
    val package_name: String,
    val title: String?,
    val text: String?,
    val timestamp: Long,
)
