package app.buffer;

import app.resource.Resource;

import app.annotation.NonNull;

import app.util.Checks;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;
    
    public ByteArrayResource(byte[] bytes) {
        this.bytes = Checks.checkNotNull(bytes);
    }
    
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
