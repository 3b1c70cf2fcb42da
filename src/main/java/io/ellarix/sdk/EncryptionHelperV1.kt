/*
 * Encrypts and decrypts strings with AES in ECB mode, producing and accepting Base64 text; the
 * same key string must be passed to both.
 */
package io.ellarix.sdk

import io.ktor.util.decodeBase64Bytes
import io.ktor.util.encodeBase64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptionHelperV1 {
    private const val ALG = "AES/ECB/PKCS5Padding"

    fun encrypt(content: String, key: String): String {
        // The key is padded with '0' or cut to 32 characters, so "abc" becomes "abc" plus 29
        // zeros, 32 bytes for ASCII.
        val secretKey = key.padEnd(32, '0').take(32)
        val cipher = Cipher.getInstance(ALG)
        val secretKeySpec = SecretKeySpec(secretKey.toByteArray(), "AES")

        // 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, secretKeySpec)
        val cipheredStoreKey = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        return cipheredStoreKey.encodeBase64()
    }

    fun decrypt(encryptedContent: String, key: String): String {
        val secretKey = key.padEnd(32, '0').take(32)
        val cipher = Cipher.getInstance(ALG)

        val secretKeySpec = SecretKeySpec(secretKey.toByteArray(), "AES")
        // 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKeySpec)
        val cipheredStoreKey = cipher.doFinal(encryptedContent.decodeBase64Bytes())
        return String(cipheredStoreKey)
    }
}
