/*
 * Holds one in-progress body's URL, type, path flag and growing buffer between beginBody and
 * commitBody.
 */
package app.capture;

import kotlin.ranges.RangesKt;

import java.io.ByteArrayOutputStream;

/** Buffer that accumulates decoded body chunks until they are committed. */
public final class PendingBody {

	public final String url;
	public final String contentType;
	public final boolean includePath;
	public final ByteArrayOutputStream buffer;

	public PendingBody(int estimatedSize,String url,String contentType,boolean includePath) {
		super();
		this.url = url;
		this.contentType = contentType;
		this.includePath = includePath;
		// Initial capacity is clamped to 32..16777216, e.g. -1 gives 32; the buffer still grows
		// past the upper bound as bytes arrive.
		this.buffer = new ByteArrayOutputStream(RangesKt.coerceIn(estimatedSize, 32, 16777216));
	}
}
