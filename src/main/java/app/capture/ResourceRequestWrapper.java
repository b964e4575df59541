/*
 * Wraps a WebResourceRequest so callers see overrideUrl instead of the original URL, with the mode
 * fixed at construction and checked in each getter.
 */
package app.capture;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** WebResourceRequest with a replaced URL. In mode 0 it reports a GET redirect without gesture;
 * otherwise it delegates everything but the URL to the wrapped request. */
 public final class ResourceRequestWrapper implements WebResourceRequest {

	public final int mode;
	public final Uri overrideUrl;
	public final WebResourceRequest delegate;

	public ResourceRequestWrapper(Uri overrideUrl, WebResourceRequest delegate,  int mode){
		this.mode = mode;
		this.overrideUrl = overrideUrl;
		this.delegate = delegate;
	}

	@Override
	public final Uri getUrl() {
		switch(mode){
			case 0:
				Uri url = this.overrideUrl;
				// Both branches return overrideUrl the same way; checkNotNull throws if it was
				// passed in as null.
				Intrinsics.checkNotNull(url);
				return url;
			default:
				url = this.overrideUrl;
				Intrinsics.checkNotNull(url);
				return url;
		}
	}

	@Override
	public final String getMethod() {
		switch(mode){
			case 0:
				// Mode 0 ignores the delegate's method, so a wrapped POST is reported as GET.
				return "GET";
			default:
				String method = delegate.getMethod();
				Intrinsics.checkNotNullExpressionValue(method, "getMethod(...)");
				return method;
		}
	}

	@Override
	public final Map getRequestHeaders() {
		switch(mode){
			case 0:
				// Headers come from the delegate in every mode, so a mode-0 GET still carries the
				// wrapped request's headers, e.g. its Content-Type.
				Map<String, String> headers = delegate.getRequestHeaders();
				Intrinsics.checkNotNullExpressionValue(headers, "getRequestHeaders(...)");
				return headers;
			default:
				headers = delegate.getRequestHeaders();
				Intrinsics.checkNotNullExpressionValue(headers, "getRequestHeaders(...)");
				return headers;
		}
	}

	@Override
	public final boolean isRedirect(){
		switch(mode){
			case 0:
				return true;
			default:
				return delegate.isRedirect();
		}
	}

	@Override
	public final boolean hasGesture(){
		switch(mode){
			case 0:
				return false;
			default:
				return delegate.hasGesture();
		}
	}

	@Override
	public final boolean isForMainFrame(){
		// Main-frame status is delegated in every mode.
		switch(mode){
			case 0:
				return delegate.isForMainFrame();
			default:
				return delegate.isForMainFrame();
		}
	}
}
