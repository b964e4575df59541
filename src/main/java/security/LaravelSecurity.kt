/*
 * Keeps one CSRF token for the whole process in a volatile field, so a token captured on one
 * thread is seen by readers on others. captureCsrfToken tries the body as form fields first, then
 * as JSON. A later capture replaces the token, while a body without a non-empty token leaves the
 * stored one as it is.
 */
package security

import android.util.Log
import org.json.JSONObject
import java.net.URLDecoder

/** The PHP app's Laravel CSRF token: taken from what the page posts (or stored by the page's script), and sent
 *  with the later requests that change state. */
object LaravelSecurity {
    @JvmField
    @Volatile
    var csrfToken: String? = null

    /** Takes the `_token` field of a form-encoded or JSON body, when it has one. */
    @JvmStatic
    fun captureCsrfToken(body: String) {
        val token = formToken(body) ?: jsonToken(body) ?: return
        csrfToken = token
        Log.d("LaravelSecurity", "\ud83d\udce5 Captured CSRF token")
    }

    /**
     * Splits on & and URL-decodes the first field that starts with _token=, so _token=a%2Bb gives
     * a+b, and an empty value gives null.
     */
    private fun formToken(body: String): String? =
        body.split('&').firstOrNull { it.startsWith("_token=") }
            ?.let { URLDecoder.decode(it.removePrefix("_token="), "UTF-8") }?.ifEmpty { null }

    /**
     * A body that is not a JSON object throws inside runCatching and gives null; a missing key
     * gives an empty string from optString, which also becomes null.
     */
    private fun jsonToken(body: String): String? =
        runCatching { JSONObject(body).optString("_token") }.getOrNull()?.ifEmpty { null }
}
