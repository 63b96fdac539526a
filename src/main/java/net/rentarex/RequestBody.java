/*
 * Holds body bytes and their media type; getBytes returns the stored array, and subclasses may
 * override it.
 */
package net.rentarex;

import app.media.MediaType;

public class RequestBody {
    public byte[] bytes;
    public MediaType mediaType;

    public RequestBody(byte[] bytes, MediaType mediaType) {
        this.bytes = bytes;
        this.mediaType = mediaType;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
