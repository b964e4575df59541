/*
 * Two concurrent maps hold captured bodies and POST strings under any number of keys, and each
 * take removes what it returns.
 */
package com.meltetro.mobile.bridge

import app.capture.CapturedBody
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps what the page's capture script sends through MonitorBridge (request bodies and POST data, by request id,
 * URL or path) until HostWebViewClient takes it back for the request it belongs to: the WebView does not hand
 * request bodies to its client.
 */
class PHPBridge {
    private val postBodies = ConcurrentHashMap<String, CapturedBody>()
    private val postData = ConcurrentHashMap<String, String>()

    fun storePostBody(key: String, body: CapturedBody) {
        postBodies[key] = body
    }

    fun storePostData(key: String, data: String) {
        postData[key] = data
    }

    /** The body stored under the first of [keys] that has one; it is taken from every key it was stored under. */
    fun takePostBody(keys: List<String>): CapturedBody? = take(postBodies, keys)

    fun takePostData(keys: List<String>): String? = take(postData, keys)

    /**
     * Keys are tried in order and the first hit wins. Removal then goes by value equality across
     * the whole map, so a body stored under both a request id and a URL is gone from both.
     */
    private fun <T : Any> take(store: ConcurrentHashMap<String, T>, keys: List<String>): T? =
        keys.firstNotNullOfOrNull { store[it] }?.also { found -> store.values.removeAll { it == found } }
}
