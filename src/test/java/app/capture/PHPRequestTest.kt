/*
 * Checks three string helpers of PHPRequest on hand-built requests: the URL with its query, the
 * header block sent to PHP, and the resolved content type.
 */
package app.capture

import org.junit.Assert.assertEquals
import org.junit.Test

class PHPRequestTest {
    @Test
    fun buildUrlAppendsAQueryOnlyWhenThereIsOne() {
        // A blank query adds no "?", and with 0x20 as the last argument the query "x=1" is left
        // off too.
        assertEquals("/a?x=1", PHPRequest("/a", "GET", emptyMap<String, String>(), "x=1", null, null, 0).buildUrl())
        assertEquals("/a", PHPRequest("/a", "GET", emptyMap<String, String>(), "  ", null, null, 0).buildUrl())
        assertEquals("/a", PHPRequest("/a", "GET", emptyMap<String, String>(), "x=1", null, null, 0x20).buildUrl())
    }

    @Test
    fun encodeHeadersDropsEntriesThatCouldSplitTheHeaderBlock() {
        val headers = linkedMapOf(
            "Accept" to "text/html",
            "Bad:Key" to "x",
            "Bad\nKey" to "x",
            "X-Inject" to "a\r\nSet-Cookie: y",
            "Host" to "localhost:8000",
        )
        // Entries with ':' or a line break in the key, or CR/LF in the value, are dropped whole.
        // The rest keep their order and are joined by CRLF, with no trailing CRLF.
        val bytes = PHPRequest("/", "GET", headers, "", null, null, 0).encodeHeaders()
        assertEquals("Accept: text/html\r\nHost: localhost:8000", String(bytes, Charsets.UTF_8))
    }

    @Test
    fun contentTypeFallsBackToTheHeaderMatchedInAnyCase() {
        val headers = mapOf("content-TYPE" to "application/json")
        // An explicit content type wins. An empty one falls back to the Content-Type header
        // matched in any letter case, and with neither the result is "".
        assertEquals("text/plain", PHPRequest("/", "POST", headers, "", null, "text/plain", 0).resolveContentType())
        assertEquals("application/json", PHPRequest("/", "POST", headers, "", null, "", 0).resolveContentType())
        assertEquals("", PHPRequest("/", "POST", emptyMap<String, String>(), "", null, null, 0).resolveContentType())
    }
}
