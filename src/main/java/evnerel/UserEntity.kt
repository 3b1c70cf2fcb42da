/*
 * Holds one user row; name and picture may be null.
 */
package evnerel

data class UserEntity(
    val id: String,
    val name: String?,
    val email: String,
    val picture: String?,
)
