/*
 * Request body holding a byte array and media type, both passed to the superclass.
 */
package app.body;

import app.media.MediaType;
import net.rentarex.RequestBody;

public class ByteArrayBody extends RequestBody {

    public ByteArrayBody(byte[] bytes, MediaType mediaType, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(bytes, mediaType);
    }
}
