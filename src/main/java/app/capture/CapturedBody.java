package app.capture;

/** A captured request body and its content type. */
public final class CapturedBody {
	public final byte[] body;
	public final String contentType;

	/**
	 * Content type comes first. The array is stored without copying.
	 */
	public CapturedBody(String contentType,byte[] body) {
		this.body = body;
		this.contentType = contentType;
	}
}
