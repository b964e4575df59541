/*
 * Receives captured request data from page JavaScript and passes it to PHPBridge, also feeding
 * form or JSON text to LaravelSecurity.captureCsrfToken. Large bodies follow a three-call sequence
 * keyed by a caller-chosen string: beginBody creates a PendingBody in pendingBodies, appendBody
 * decodes each base64 chunk into its buffer, and commitBody removes it and stores the bytes.
 * Smaller payloads arrive whole through logPostData and logFormPostData, and storeCsrfToken writes
 * the token field directly.
 */
package app.capture;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.meltetro.mobile.bridge.PHPBridge;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import security.LaravelSecurity;

/** JavaScript interface that collects request bodies, POST data and CSRF tokens from the WebView
  * and hands them to the [PHPBridge]. Binary bodies arrive as base64 chunks and are buffered until committed. */
 public final class MonitorBridge {

	public final PHPBridge phpBridge;
	/**
	 * A concurrent map, since JavascriptInterface methods are invoked on a thread other than the
	 * UI thread.
	 */
	public final ConcurrentHashMap<String, PendingBody> pendingBodies;

	public MonitorBridge(PHPBridge phpBridge) {
		Intrinsics.checkNotNullParameter(phpBridge, "phpBridge");
		this.phpBridge = phpBridge;
		this.pendingBodies = new ConcurrentHashMap<>();
	}

	@JavascriptInterface
	public final void beginBody(final String key, final String url, final String contentType, final int estimatedSize, final boolean includePath) {
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(contentType, "contentType");
		PendingBody pendingBody = new PendingBody(estimatedSize, url, contentType, includePath);
		// put replaces any unfinished body already under the same key, discarding its chunks.
		this.pendingBodies.put(key, pendingBody);
	}

	@JavascriptInterface
	public final void appendBody(final String key, final String base64Chunk) throws IOException {
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(base64Chunk, "base64Chunk");
		PendingBody pendingBody = this.pendingBodies.get(key);
		if (pendingBody == null) {
			// Chunks for a key never begun, already committed or dropped after a bad chunk are
			// ignored without logging.
			return;
		}

		try {
			byte[] bytes = Base64.decode(base64Chunk, Base64.NO_WRAP);
			pendingBody.buffer.write(bytes);
		} catch (IllegalArgumentException iae) {
			Log.e("PHPMonitor-JS", "Bad base64 chunk for " + key + ": " + iae.getMessage());
			// One malformed chunk drops the whole body, so later appends and the commit for this
			// key do nothing.
			this.pendingBodies.remove(key);
		}
	}

	@JavascriptInterface
	public final void commitBody(final String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		// Removing before storing makes a second commit for the same key a no-op.
		PendingBody pendingBody = this.pendingBodies.remove(key);
		if (pendingBody == null) {
			return;
		}

		String url = pendingBody.url;
		String contentType = pendingBody.contentType;
		byte[] bytes = pendingBody.buffer.toByteArray();
		Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
		CapturedBody capturedBody = new CapturedBody(contentType, bytes);
		Log.d("PHPMonitor-JS", "\ud83d\udce6 Body captured for " + url + " key=" + key + " (" + bytes.length + " bytes, type=" + (contentType.length() == 0 ? "none" : contentType) + ")");

		phpBridge.storePostBody(key, capturedBody);
		if (pendingBody.includePath) {
			String path = Uri.parse(url).getPath();
			if (path != null && !path.equals(key)) {
				phpBridge.storePostBody(path, capturedBody);
			}
		}

		String lower = contentType.toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
		// Token capture runs only for url-encoded or JSON types; lower-casing with Locale.ROOT
		// makes the match case-insensitive, e.g. "Application/JSON" qualifies.
		if (StringsKt.contains(lower, "x-www-form-urlencoded", false) || StringsKt.contains(lower, "json", false)) {
			String bodyStr = new String(bytes, Charsets.UTF_8);
			LaravelSecurity.captureCsrfToken(bodyStr);
		}
	}

	@JavascriptInterface
	public final void logPostData(String data, String url, String headers, String requestId) {
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(headers, "headers");
		Intrinsics.checkNotNullParameter(requestId, "requestId");
		Log.d("PHPMonitor-JS", "\ud83d\udce6 POST data captured (fetch/XHR) for: " + url + " reqId=" + requestId + " (length=" + data.length() + ")");
		// Stored only under the request id; unlike logFormPostData, no URL or path key is written.
		this.phpBridge.storePostData(requestId, data);
		LaravelSecurity.captureCsrfToken(data);
	}

	@JavascriptInterface
	public final void logFormPostData(String data, String url) {
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(url, "url");
		String path = Uri.parse(url).getPath();
		if (path == null) {
			// Falls back to the full URL when parsing yields no path, in which case only one store
			// happens below.
			path = url;
		}

		Log.d("PHPMonitor-JS", "\ud83d\udce6 POST data captured (form) for: " + url + " path=" + path + " (length=" + data.length() + ")");
		phpBridge.storePostData(url, data);
		if (!path.equals(url)) {
			phpBridge.storePostData(path, data);
		}

		LaravelSecurity.captureCsrfToken(data);
	}

	@JavascriptInterface
	public final void storeCsrfToken(String token) {
		Intrinsics.checkNotNullParameter(token, "token");
		Log.d("PHPMonitor-CSRF", "\ud83d\udd11 JS provided token");
		// Overwrites any token captured earlier, with no parsing.
		LaravelSecurity.csrfToken = token;
		Log.d("LaravelSecurity", "\ud83d\udce5 Stored CSRF token manually");
	}
}
