/*
 * A RequestBody subclass created with no bytes or media type; getBytes fills cachedBytes once from
 * a byte stream and returns that same array afterwards.
 */
package net.rentarex;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;

public class ByteArrayBody extends RequestBody {
    static {
        new DecimalFormat("0");
    }

    public byte[] cachedBytes;

    protected ByteArrayBody() {
        super(null, null);
    }

    @Override
    public byte[] getBytes() {
        if (cachedBytes == null) {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            cachedBytes = bytes.toByteArray();
        }

        return cachedBytes;
    }
}
