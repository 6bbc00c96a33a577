/*
 * Lets Glide read a ByteBuffer again from its start. The nested factory declares ByteBuffer as its
 * data class and builds one rewinder per buffer. Each rewind resets the position and returns the
 * same buffer object.
 */
package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
    public static class ByteBufferFetcherFactory implements DataRewinder.Factory<ByteBuffer> {
        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    
        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer model) {
            return new ByteBufferFetcher(model);
        }
    }
    
    public final ByteBuffer buffer;
    
    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }
    
    /**
     * No resources are held, so there is nothing to release.
     */
    @Override
    public void cleanup() {
    }
    
    /**
     * Only the position moves, and the limit and contents stay. A buffer read up to position 100
     * of 100 therefore yields all 100 bytes again.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        // Called through Buffer so the call binds to Buffer.position(int)
        ((Buffer) buffer).position(0);
        return buffer;
    }
}
