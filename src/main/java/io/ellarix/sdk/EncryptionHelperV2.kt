/*
 * Encrypts and decrypts strings with AES in CBC mode. Each encryption draws a fresh random 16-byte
 * IV and puts it in front of the ciphertext inside the Base64 output. Decryption splits that IV
 * back off, so both sides must use the same layout and password. The key comes from the password
 * padded with '0' or cut to 32 characters.
 */
package io.ellarix.sdk

import io.ktor.util.decodeBase64Bytes
import io.ktor.util.encodeBase64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionHelperV2 {
    private const val ALG = "AES/CBC/PKCS5Padding"

    private fun generateIv(): IvParameterSpec {
        val iv = ByteArray(16)
        // A new IV per call makes equal plaintexts encrypt to different outputs.
        SecureRandom().nextBytes(iv)
        return IvParameterSpec(iv)
    }

    private fun getKeyFromPassword(password: String): SecretKeySpec {
        val secretKey = password.padEnd(32, '0').take(32)
        val secretKeySpec = SecretKeySpec(secretKey.toByteArray(), "AES")
        return secretKeySpec
    }

    fun encrypt(content: String, password: String): String {
        val cipher = Cipher.getInstance(ALG)
        val secretKey = getKeyFromPassword(password)
        val iv = generateIv()
        cipher.init(1, secretKey, iv)
        val cipheredStoreKey = cipher.doFinal(content.toByteArray())
        // Layout: bytes 0–15 are the IV, the rest is ciphertext.
        return (iv.iv + cipheredStoreKey).encodeBase64()
    }

    fun decrypt(encryptedContent: String, password: String): String {
        val encryptedWithIv = encryptedContent.decodeBase64Bytes()
        // Decoded input shorter than 16 bytes makes copyOfRange throw.
        val iv = encryptedWithIv.copyOfRange(0, 16)
        val payload = encryptedWithIv.copyOfRange(16, encryptedWithIv.size)

        val cipher = Cipher.getInstance(ALG)
        // 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, getKeyFromPassword(password), IvParameterSpec(iv))
        val cipheredStoreKey = cipher.doFinal(payload)
        return String(cipheredStoreKey)
    }
}
