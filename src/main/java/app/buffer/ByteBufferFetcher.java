package app.buffer;

import com.bumptech.glide.load.data.e_2;

import app.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements e_2<ByteBuffer> {
    public static class ByteBufferFetcherFactory implements e_2.a_2<ByteBuffer> {
        @NonNull
        @Override
        public Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }
    
        @NonNull
        @Override
        public e_2<ByteBuffer> b(ByteBuffer model) {
            return new ByteBufferFetcher(model);
        }
    }
    
    public final ByteBuffer buffer;
    
    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }
    
    @Override
    public void b() {
    }
    
    @NonNull
    @Override
    public ByteBuffer a() {
        // Called through Buffer so the call binds to Buffer.position(int)
        ((Buffer) buffer).position(0);
        return buffer;
    }
}
