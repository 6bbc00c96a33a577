package com.brarofen.master.utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A stream whose available() is 0 only at its end. Streams such as those of the storage access
 * framework may answer 0 while bytes are still to come; this one reads ahead to tell.
 */
public class ReadAheadInputStream extends BufferedInputStream {

    public ReadAheadInputStream(InputStream in) {
        super(in);
    }

    @Override
    public synchronized int available() throws IOException {
        int buffered = super.available();
        if (buffered > 0) {
            return buffered;
        }
        mark(1);
        if (read() < 0) {
            return 0;
        }
        reset();
        return super.available();
    }
}
