/*
 * Builds and reads the pairing code that a PC or another phone shows as a QR image: a JSON object
 * with the QrSyncPayload fields under PascalCase keys, like the other JSON the app writes. A bare
 * http(s) URL pasted into the scanner's manual field also counts as a payload, with that URL and no
 * user. generateQrBitmap draws any text as a black-on-white QR image with ZXing.
 */
package com.eldario.skinclubgwfinder.sync

import android.graphics.Bitmap
import com.eldario.skinclubgwfinder.data.SimpleJson
import com.eldario.skinclubgwfinder.model.QrSyncPayload
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.net.URI

object QrHelper {
    fun buildQrJson(userId: String, userName: String, deviceId: String, token: String, urls: List<String>, port: Int): String =
        SimpleJson.stringify(
            mapOf(
                "Version" to 2,
                "UserId" to userId,
                "UserName" to userName,
                "DeviceId" to deviceId,
                "Token" to token,
                "Urls" to urls,
                "Port" to port,
            ),
        )

    /** Returns null for blank text, a URL without a host, and JSON without a Urls list. */
    fun parseQrPayload(raw: String?): QrSyncPayload? {
        val text = raw?.trim().orEmpty()
        if (text.startsWith("http://", ignoreCase = true) || text.startsWith("https://", ignoreCase = true)) {
            val uri = runCatching { URI(text) }.getOrNull() ?: return null
            if (uri.host.isNullOrBlank()) return null
            return QrSyncPayload(userId = "", userName = "", deviceId = "", token = "", urls = listOf(text),
                port = if (uri.port > 0) uri.port else 47821)
        }
        val root = runCatching { SimpleJson.parseObject(text) }.getOrNull() ?: return null
        val urls = (root["Urls"] as? List<*>)?.mapNotNull { (it as? String)?.trim()?.ifEmpty { null } } ?: return null
        return QrSyncPayload(
            version = (root["Version"] as? Number)?.toInt() ?: 2,
            userId = root["UserId"] as? String ?: "",
            userName = root["UserName"] as? String ?: "",
            deviceId = root["DeviceId"] as? String ?: "",
            token = root["Token"] as? String ?: "",
            urls = urls,
            port = (root["Port"] as? Number)?.toInt() ?: 47821,
        )
    }

    fun generateQrBitmap(content: String, sizePx: Int): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
        return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        }
    }
}
