/*
 * Encrypts data with AES in CBC mode and PKCS5 padding. A String is used as is, anything else is
 * serialised through JSONObject.wrap, and the result is Base64-encoded without line breaks. Key
 * and IV text come from CatDecryptor using c, a and t, and their UTF-8 bytes are used directly.
 */
package app.crypto

import android.util.Base64
import com.bl.aisphhcz.utils.CatDecryptor
import org.json.JSONObject
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

object AesEncryptor {

    private fun buildKey(c: String, a: String, t: String): ByteArray {
        val seed = c + a + t
        // Truncates to 32 characters or left-pads with '0', so a 10-character seed gets 22 leading
        // zeros.
        val keyStr = if (seed.length >= 32) seed.substring(0, 32) else seed.padStart(32, '0')
        return keyStr.toByteArray(Charset.forName("UTF-8"))
    }

    private fun buildIv(c: String, a: String, t: String): ByteArray {
        val salt = t + c + a
        val hash = MessageDigest.getInstance("SHA-256").digest(salt.toByteArray())
        // Keeps the first 16 of the 32 SHA-256 bytes, the AES block size.
        return hash.copyOfRange(0, 16)
    }

    fun encrypt(data: Any, c: String, a: String, t: String): String {
        val plainText = when (data) {
            is String -> data
            else -> JSONObject.wrap(data).toString()
        }

        val key = CatDecryptor.generateKey(c, a, t)
        val iv = CatDecryptor.generateIV(c, a, t)

        val secretKey = SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), "AES")
        val ivSpec = IvParameterSpec(iv.toByteArray(StandardCharsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

        val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)

    }
}
