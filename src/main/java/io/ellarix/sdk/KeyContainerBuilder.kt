/*
 * Builds and opens key containers. A container is the SHA-1 hex of the API key, a colon, and then
 * the API key encrypted with a password made of that hash, a colon and the app id. openContainer
 * reverses buildContainer when given the same appId. verify checks only the hash prefix.
 */
package io.ellarix.sdk

import java.security.MessageDigest

class KeyContainerBuilder(
    private val apiKey: String? = null,
    private val container: String? = null
) {

    /**
     * KeyBuilder
     */
    fun buildContainer(
        appId: String
    ): String {
        val shaKey = apiKey?.let { sha1(it) }
            ?: throw IllegalStateException("KeyBuilder buildKeyContainer - error - apiKey is null")
        val shaKeyPassword: String = assembleKeyPassword(shaKey, appId)
        val encryptedKey: String =
            EncryptionHelperV2.encrypt(apiKey, shaKeyPassword)
        return assembleKeyContainer(shaKey, encryptedKey)
    }

    /**
     * KeyBuilder verify
     */
    fun verify(): Boolean {
        val shaKey = apiKey?.let { sha1(it) }
            ?: throw IllegalStateException("KeyBuilder verify - error - apiKey is null")
        container ?: throw IllegalStateException("KeyBuilder verify - error - keyContainer is null")
        return verifyContainer(shaKey)
    }

    /**
     * KeyBuilder verify
     */
    fun verifyContainer(sha1: String): Boolean {
        val container =
            container ?: throw IllegalStateException("KeyBuilder verifyContainer - error - keyContainer is null")
        val keyPrefix = assembleKeyPrefix(sha1)
        // Only the prefix is compared, so a container built for a different API key fails because
        // its hash differs.
        return container.startsWith(keyPrefix)
    }

    /**
     * KeyBuilder openContainer
     */
    fun openContainer(appId: String): String {
        val container =
            container ?: throw IllegalStateException("KeyBuilder openContainer - error - keyContainer is null")
        val keyComponents = extractContainerData(container)
        // The split happens on every colon, so the encrypted part must hold no colon, and any
        // result other than exactly two pieces is rejected.
        if (keyComponents.size != 2) throw IllegalStateException("KeyBuilder openContainer - error - bad keyContainer extract size")
        val shaKey = keyComponents[0]
        val encryptedKey = keyComponents[1]
        val shaKeyPassword = assembleKeyPassword(shaKey, appId)
        return EncryptionHelperV2.decrypt(
            encryptedKey, shaKeyPassword
        )
    }

    fun assembleKeyPassword(sha1: String, appId: String) = "${sha1}${SEPARATOR}${appId}"
    fun assembleKeyPrefix(sha1: String) = "${sha1}${SEPARATOR}"
    fun assembleKeyContainer(sha1: String, keyContent: String) =
        "${sha1}${SEPARATOR}${keyContent}"

    fun extractContainerData(fileContent: String) = fileContent.split(SEPARATOR)

    companion object {
        // Each digest byte becomes two lowercase hex digits, which gives a 40-character string.
        fun sha1(input: String) = MessageDigest
            .getInstance("SHA-1")
            .digest(input.toByteArray())
            .joinToString("") {
                "%02x".format(it)
            }
        private const val SEPARATOR = ":"
    }
}
