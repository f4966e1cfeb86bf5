/*
 * Computes fingerprints of this app's own signing certificates with MD5, SHA1 or SHA256, for the
 * package of the Application held in AppConfig. Each public getter calls getFingerprints, which
 * reads the signers through getPackageSignatures, hashes each one with hashSignature, and caches
 * the resulting list per algorithm. AppConfig.application must be set before any call; until then
 * every getter returns an empty string and nothing is cached.
 */
package com.renleto.common

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest
import java.util.Locale

object AppSigningUtils {

    private const val md5Algorithm = "MD5"
    private const val sha1Algorithm = "SHA1"
    private const val sha256Algorithm = "SHA256"

    /**
     * Keyed by algorithm name. Once a list is stored it is returned for the rest of the process,
     * even if it is empty or partial because an exception stopped the loop.
     */
    private val signatureCache = hashMapOf<String, MutableList<String>>()

    /**
     * Only the first signer's fingerprint is returned; with no signers or no application the
     * result is an empty string.
     */
    fun md5Fingerprint(): String = getFingerprints(md5Algorithm)?.takeIf { it.isNotEmpty() }?.first().orEmpty()

    fun sha1Fingerprint(): String = getFingerprints(sha1Algorithm)?.takeIf { it.isNotEmpty() }?.first().orEmpty()

    fun sha256Fingerprint(): String = getFingerprints(sha256Algorithm)?.takeIf { it.isNotEmpty() }?.first().orEmpty()

    private fun getFingerprints(type: String): List<String>? {
        val packageName = AppConfig.application?.packageName ?: return null
        val cached = signatureCache[type]
        if (cached != null) {
            return cached
        }
        val result = mutableListOf<String>()
        try {
            val signatures = getPackageSignatures(packageName) ?: return null
            signatures.forEach { signature ->
                val hashValue = when (type) {
                    md5Algorithm -> hashSignature(signature, md5Algorithm)
                    sha1Algorithm -> hashSignature(signature, sha1Algorithm)
                    sha256Algorithm -> hashSignature(signature, sha256Algorithm)
                    else -> "error!"
                }
                result.add(hashValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null signature array returns before this line, so that case is retried on the next
        // call instead of being cached.
        signatureCache[type] = result
        return result
    }

    // Digest of the signature as colon-separated uppercase hex pairs
    private fun hashSignature(sig: Signature, type: String): String {
        val signatureBytes = sig.toByteArray()
        return try {
            val hash = MessageDigest.getInstance(type).digest(signatureBytes)
            StringBuilder().apply {
                hash.forEach { byte ->
                    append((byte.toInt() and 0xFF or 0x100).toString(16).substring(1, 3).uppercase(Locale.getDefault()))
                    // Every byte appends a trailing colon, and the final one is cut off after the
                    // loop.
                    append(':')
                }
            }.let { it.substring(0, it.length - 1) }
        } catch (e: Exception) {
            e.printStackTrace()
            "error!"
        }
    }

    private fun getPackageSignatures(packageName: String): Array<Signature>? {
        val packageManager = AppConfig.application?.packageManager ?: return null
        // From API 28 the signing-certificate flag and signingInfo are used; older releases read
        // the deprecated signatures array.
        @Suppress("DEPRECATION")
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        val packageInfo = packageManager.getPackageInfo(packageName, flags)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.signingInfo.apkContentsSigners
        } else {
            packageInfo.signatures
        }
    }

    object AppConfig {
        /**
         * Read by every lookup here, so it must be assigned during startup before any fingerprint
         * is requested.
         */
        var application: Application? = null
    }
}
