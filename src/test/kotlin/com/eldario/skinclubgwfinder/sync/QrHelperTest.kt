/*
 * Checks that QrHelper's JSON payload parses back into the same QrSyncPayload, and that a bare URL
 * gives a payload with empty identity fields and the URL's own port. It also checks that a
 * generated QR bitmap, read back with ZXing, decodes to the same text.
 */
package com.eldario.skinclubgwfinder.sync

import com.eldario.skinclubgwfinder.model.QrSyncPayload
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrHelperTest {
    private val urls = listOf("http://192.168.1.5:47821", "http://10.0.0.2:47821")

    @Test
    fun payloadRoundTripsABareUrlPairsWithNoUserAndOtherTextIsNoPayload() {
        val json = QrHelper.buildQrJson("u1", "Me", "phone-1", "tok", urls, 47821)
        assertEquals(QrSyncPayload(2, "u1", "Me", "phone-1", "tok", urls, 47821), QrHelper.parseQrPayload(json))
        // Surrounding spaces are trimmed and the port is taken from the URL, 5000 here.
        assertEquals(QrSyncPayload(userId = "", userName = "", deviceId = "", token = "", urls = listOf("http://192.168.1.5:5000"), port = 5000),
            QrHelper.parseQrPayload(" http://192.168.1.5:5000 "))
        // Null, empty text, plain words, JSON without URLs and a URL with no host all parse to
        // null.
        for (text in listOf(null, "", "hello", "{\"Token\":\"tok\"}", "http://")) assertNull(text, QrHelper.parseQrPayload(text))
    }

    @Test
    fun bitmapDecodesBackToTheSameText() {
        val text = QrHelper.buildQrJson("u1", "Me", "phone-1", "tok", urls, 47821)
        val bitmap = QrHelper.generateQrBitmap(text, 560)
        // Copies the bitmap's ARGB pixels into the int array RGBLuminanceSource expects, so
        // ZXing's reader can decode what QrHelper drew.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals(text, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
