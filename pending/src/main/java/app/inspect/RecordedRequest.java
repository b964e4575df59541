/*
 * Holds one captured request as an immutable value with structural equality: equals, hashCode and
 * toString all cover the same seven fields, so two captures with identical contents count as one
 * entry in hash-based collections.
 */
package app.inspect;

import app.coroutine.ProtocolNames;

import enums.IntHash;

import hashing.HashUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/** A captured network request. */
public final class RecordedRequest {

	/** The request type. */
	public final int type;
	public final String url;
	public final String method;

	/** The request body. */
	public final String body;

	/** Request headers. */
	public final HashMap headers;

	public final String trace;

	/** The enctype of the request, or `null`. */
	public final String enctype;

	public RecordedRequest(int type,String url,String method,String body,HashMap headers,String trace,String enctype) {
		HashUtils.checkNotNull(type, "type");
		this.type = type;
		this.url = url;
		this.method = method;
		this.body = body;
		this.headers = headers;
		this.trace = trace;
		this.enctype = enctype;
	}

	@Override
	public final String toString() {
		// The type is printed through ProtocolNames.nameOf rather than as its raw int.
		return "RecordedRequest(type=" + ProtocolNames.nameOf(type) + ", url=" + url + ", method=" + method + ", body=" + body + ", headers=" + headers + ", trace=" + trace + ", enctype=" + enctype + ')';
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof RecordedRequest)) {
			return false;
		} else {
			RecordedRequest requestToRecord = (RecordedRequest) other;
			// Fields are compared in declaration order and the first mismatch ends the check; only
			// enctype goes through areEqual, so two null enctypes match.
			return this.type == requestToRecord.type && this.url.equals(requestToRecord.url) && this.method.equals(requestToRecord.method) && this.body.equals(requestToRecord.body) && this.headers.equals(requestToRecord.headers) && this.trace.equals(requestToRecord.trace) && Intrinsics.areEqual(this.enctype, requestToRecord.enctype);
		}
	}

	@Override
	public final int hashCode() {
		// Type, url, method and body are folded in first, each step scaled by 31, before headers
		// and trace.
		int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(IntHash.hash(this.type) * 31, 31, this.url), 31, this.method), 31, this.body);
		result = HashUtils.combine((result + this.headers.hashCode()) * 31, 31, this.trace);
		String enctype = this.enctype;
		// A null enctype adds 0 to the result.
		return result + (enctype == null ? 0 : enctype.hashCode());
	}
}
