/*
 * Builds a signed, compressed login ticket for one user id. genTestUserSig takes the current time
 * in seconds and passes it to hmacSha256, which signs a fixed text of the id, app id, time and
 * lifetime. That same time then goes with the other values and the signature into a JSON object.
 * The JSON is zlib-deflated and Base64-encoded, and three characters are swapped at the end. Both
 * methods read the app id and key from Constans, so changing either value changes every ticket.
 */
package com.torteren.tymoveliveproject

import android.util.Base64
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 生成腾讯IM登录用的UserSig（TLS签名v2格式）：用户id、SDKAppID和有效期以HMAC-SHA256签名，
 * 密钥为Constans.IM_SECRETKEY。密钥放在客户端只适合调试，正式环境应由服务端签发。
 */
object GenerateTestUserSig {

    /** 签名有效期：7天（秒） */
    private const val EXPIRETIME = 604800L

    @JvmStatic
    fun genTestUserSig(userId: String): String {
        // The time is read once and used both in the signed text and in the JSON, so the two
        // always carry the same second.
        val time = System.currentTimeMillis() / 1000
        val sig = hmacSha256(userId, time)
        val json = JSONObject()
            .put("TLS.ver", "2.0")
            .put("TLS.identifier", userId)
            .put("TLS.sdkappid", Constans.IM_APP_ID.toLong())
            .put("TLS.expire", EXPIRETIME)
            .put("TLS.time", time)
            .put("TLS.sig", sig)
        val input = json.toString().toByteArray(Charsets.UTF_8)
        val deflater = Deflater()
        deflater.setInput(input)
        deflater.finish()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        // deflate() fills up to 1024 bytes per pass and returns how many it wrote. The loop stops
        // once finish() input is fully drained, so output of any length is collected.
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer))
        }
        deflater.end()
        // The Base64 text is made URL- and field-friendly by swapping '+' to '*', '/' to '-' and
        // '=' to '_'; for example, "ab+/==" becomes "ab*-__".
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }

    private fun hmacSha256(userId: String, time: Long): String {
        // Every line ends with "\n", including the last. Changing any label, the order or a
        // separator changes the resulting signature.
        val content = "TLS.identifier:$userId\n" +
                "TLS.sdkappid:${Constans.IM_APP_ID}\n" +
                "TLS.time:$time\n" +
                "TLS.expire:$EXPIRETIME\n"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(Constans.IM_SECRETKEY.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        return Base64.encodeToString(mac.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
