/*
 * Lets Glide read a ByteBuffer again from its start. The nested factory claims ByteBuffer data and
 * wraps each buffer in a rewinder, whose rewindAndGet resets the position to zero and returns that
 * same buffer.
 */
package app.glide.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder {

    public final ByteBuffer buffer;

    @Override
    public final void cleanup() {
    }

    @NonNull
    @Override
    public final Object rewindAndGet() throws IOException {
        // Only the position moves back and the limit stays as it is, so a buffer that was already
        // read to its end is read again in full.
        buffer.position(0);
        return buffer;
    }

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static final class ByteBufferFetcherFactory implements DataRewinder.Factory {

        @NonNull
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public final DataRewinder build(Object data) {
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferFetcher(buffer);
        }
    }
}
