/*
 * Models one request bound for the PHP side and derives from it the full URL, the content type and
 * the header block as UTF-8 bytes. The constructor takes a bitmask of arguments to replace with
 * defaults and fixes body, GET parameters, POST parameters and cookies to empty values, so only
 * url, method, headers, query string and the raw body bytes and type vary between instances.
 */
package app.capture;


import hashing.HashUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/** A request to be handed to PHP. */
 public final class PHPRequest {
	public final String url;
	public final String method;
	public final String body;
	public final Map headers;
	public final Map getParameters;
	public final String queryString;
	public final Map postParameters;
	public final Map cookies;
	public final byte[] bodyBytes;
	public final String bodyContentType;

	/** Bits of [defaults] mark arguments left at their defaults: 0x20 queryString, 0x100 bodyBytes, 0x200 bodyContentType. */
	public PHPRequest(String url,String method,Map headers,String queryString,byte[] bodyBytes,String bodyContentType,int defaults) {
		Intrinsics.checkNotNullParameter(url, "url");
		// A set bit wins over the argument, e.g. defaults = 0x120 drops both the query string and
		// bodyBytes.
		String query = (defaults & 0x20) != 0 ? "" : queryString;
		byte[] bytes = (defaults & 0x100) != 0 ? null : bodyBytes;
		String contentType = (defaults & 0x200) != 0 ? null : bodyContentType;
		this.url = url;
		this.method = method;
		this.body = "";
		this.headers = headers;
		this.getParameters = MapsKt.emptyMap();
		this.queryString = query;
		// postParameters and cookies end up as the same empty map as getParameters.
		this.postParameters = getParameters;
		this.cookies = postParameters;
		this.bodyBytes = bytes;
		this.bodyContentType = contentType;
	}

	/** The body content type if set, else the Content-Type header value, else an empty string. */
	public final String resolveContentType() {
		String contentType = this.bodyContentType;
		// An empty bodyContentType counts as unset, so a header can still supply the type.
		if (contentType != null && contentType.length() > 0) {
			return contentType;
		}
		Map.Entry found = null;
		for (Object element : this.headers.entrySet()) {
			Map.Entry entry = (Map.Entry) element;
			// Names match ignoring case and the first match in the map's iteration order wins,
			// e.g. "content-type" is found too.
			if (StringsKt.equals((String) entry.getKey(), "Content-Type", true)) {
				found = entry;
				break;
			}
		}
		if (found != null) {
			return (String) found.getValue();
		}
		// With neither source set, callers get an empty string rather than null.
		return "";
	}

	public final String buildUrl() {
		String query = this.queryString;

		// isBlank treats a whitespace-only query like an empty one, e.g. "  " falls through to the
		// parameter map.
		boolean blank = StringsKt.isBlank(query);
		String baseUrl = this.url;
		if (!blank) {
			return baseUrl + "?" + query;
		} else {
			Map currentParameters = this.getParameters;
			// getParameters is the empty map set in the constructor, so a blank query yields the
			// bare url.
			if (!currentParameters.isEmpty()) {
				return baseUrl + "?" + CollectionsKt.joinToString((Iterable) currentParameters.entrySet(), "&", "", "", -1, "...", new EntryFormatter(10));
			} else {
				return baseUrl;
			}
		}
	}

	/** Header lines joined by CRLF, skipping entries with a blank key or with CR, LF or ':' in the key or CR, LF in the value. */
	public final byte[] encodeHeaders() {
		Iterable iterable = (Iterable) this.headers.entrySet();
		ArrayList arrayList = new ArrayList();
		for (Object element : iterable) {
			Map.Entry entry = (Map.Entry) element;
			String nextHeader = (String) entry.getKey();
			boolean lineBreak = false;
			String body = (String) entry.getValue();
			if (StringsKt.isBlank(nextHeader)) {
				continue;
			}
			// The key scan stops at the first forbidden character, while the value scan below runs
			// to the end; either way one hit excludes the entry.
			boolean containsHeaderChars = false;
			for (int i = 0; i < nextHeader.length(); i++) {
				char c2 = nextHeader.charAt(i);
				if (c2 == '\r' || c2 == '\n' || c2 == ':') {
					containsHeaderChars = true;
					break;
				}
			}
			if (containsHeaderChars) {
				continue;
			}
			for (int i = 0; i < body.length(); i++) {
				char c2 = body.charAt(i);
				if (c2 == '\r' || c2 == '\n') {
					lineBreak = true;
				}
			}
			if (!lineBreak) {
				arrayList.add(element);
			}
		}
		// CRLF goes only between lines, so there is no trailing CRLF; e.g. headers Accept and Y
		// with value "a\nb" leave one line and no separator, and an empty map gives zero bytes.
		String headerString = CollectionsKt.joinToString(arrayList, "\r\n", "", "", -1, "...", new EntryFormatter(9));

		byte[] bytes = headerString.getBytes(Charsets.UTF_8);
		Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
		return bytes;
	}

	@Override
	public final String toString() {
		byte[] bytes = this.bodyBytes;
		// Bytes print as signed values via Arrays.toString, or as null when absent.
		String b = bytes != null ? Arrays.toString(bytes) : null;
		return "PHPRequest(url=" + this.url + ", method=" + this.method + ", body=" + this.body + ", headers=" + this.headers + ", getParameters=" + this.getParameters + ", queryString=" + this.queryString + ", postParameters=" + this.postParameters + ", cookies=" + this.cookies + ", bodyBytes=" + b + ", bodyContentType=" + this.bodyContentType + ')';
	}

	@Override
	public final boolean equals(Object other) {
		// Fields are compared in declaration order and the first unequal one returns false.
		if (this != other) {
			if (!(other instanceof PHPRequest)) {
				return false;
			} else {
				PHPRequest pHPRequest = (PHPRequest) other;
				if (!Intrinsics.areEqual(this.url, pHPRequest.url)) {
					return false;
				} else if (!Intrinsics.areEqual(this.method, pHPRequest.method)) {
					return false;
				} else if (!Intrinsics.areEqual(this.body, pHPRequest.body)) {
					return false;
				} else if (!Intrinsics.areEqual(this.headers, pHPRequest.headers)) {
					return false;
				} else if (!Intrinsics.areEqual(this.getParameters, pHPRequest.getParameters)) {
					return false;
				} else if (!Intrinsics.areEqual(this.queryString, pHPRequest.queryString)) {
					return false;
				} else if (!Intrinsics.areEqual(this.postParameters, pHPRequest.postParameters)) {
					return false;
				} else if (!Intrinsics.areEqual(this.cookies, pHPRequest.cookies)) {
					return false;
				} else if (!Intrinsics.areEqual(this.bodyBytes, pHPRequest.bodyBytes)) {
					return false;
				} else if (!Intrinsics.areEqual(this.bodyContentType, pHPRequest.bodyContentType)) {
					return false;
				} else {
					return true;
				}
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int result = HashUtils.combine(HashUtils.combine(this.url.hashCode() * 31, 31, this.method), 31, this.body);
		result = (this.headers.hashCode() + result) * 31;
		result = HashUtils.combine((this.getParameters.hashCode() + result) * 31, 31, this.queryString);
		result = (this.postParameters.hashCode() + result) * 31;
		result = (this.cookies.hashCode() + result) * 31;
		byte[] bytes = this.bodyBytes;
		// Array contents feed the hash through Arrays.hashCode; a null array or content type adds
		// 0.
		result = (result + (bytes == null ? 0 : Arrays.hashCode(bytes))) * 31;
		String str = this.bodyContentType;
		return result + (str != null ? str.hashCode() : 0);
	}
}
