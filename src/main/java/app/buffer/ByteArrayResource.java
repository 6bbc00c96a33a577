/*
 * Wraps a byte array as a Glide resource whose counted size is the array length.
 */
package app.buffer;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;
    
    public ByteArrayResource(byte[] bytes) {
        // A null array fails here with an exception rather than later in getSize or get.
        this.bytes = Preconditions.checkNotNull(bytes);
    }
    
    /**
     * Empty, so recycling leaves the array untouched and still reachable through bytes.
     */
    @Override
    public void recycle() {
    }
    
    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }
    
    @Override
    public int getSize() {
        return bytes.length;
    }
    
    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
