/*
 * Finds recoverable files during a storage search and turns each one into a stream of
 * RecoveredFile items. scanFiles runs FileSearch with ScanFilter and ScanListener: classify and
 * isIndexFile store an integer tag on each file they accept, and createSource picks a Flowable by
 * that tag. Results are merged into 200 ms batches and delivered on the main thread. The Flowable
 * sources pull images out of a binary indexed cache, an SQLite blob column or raw JPEG byte runs.
 * Each image goes into a cache folder keyed by the source and a hash of its last-modified time, so
 * an unchanged source replays the stored files instead of extracting again.
 */
package com.brarofen.master.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.internal.subscriptions.BooleanSubscription;

import app.AppContext;

import app.di.CipherHelper;

import app.picturecache.ScanManager;

import storage.access.DocumentFile;
import storage.access.FileSearch;
import storage.access.LocalFileNode;

import util.hash.StringHasher;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.Adler32;

public class FileItemModels {
    /**
     * Tag values stored on a DocumentFile by classify and isIndexFile and switched on in
     * createSource. They are numbered separately from RecoveredFile's TYPE_ constants:
     * TYPE_INDEXED and RecoveredFile.TYPE_VIDEO both equal 3 but mean different things.
     */
    public static final int TYPE_UNKNOWN = 1;
    public static final int TYPE_JPEG_STREAM = 2;
    public static final int TYPE_INDEXED = 3;
    public static final int TYPE_JPEG_SCAN = 4;
    public static final int TYPE_MEDIA = 5;
    public static final int TYPE_DATABASE = 6;
    public static final int TYPE_DOCUMENT = 7;
    public static final int TYPE_ARCHIVE = 8;
    public static final int TYPE_TEXT = 9;

    /**
     * Extracts images from a directory holding a three-file cache: a slot-table file and two data
     * files. The slot-table file starts with a 32-byte little-endian header followed by two tables
     * of pageCount 12-byte slots, each an 8-byte key and a 4-byte position. indexFlag picks which
     * table and which data file are live. Each live slot's key is looked up by linear probing, and
     * its entry in the data file is verified. The entry body, from its first FF D8 onward, is
     * saved as a file and emitted.
     */
    public static class IndexedCacheSource extends Flowable<RecoveredFile> {
        /**
         * Expected little-endian int at offset 0 of the slot-table file; ENTRY_MAGIC is the
         * expected first 4 bytes of both data files.
         */
        public static final int HEADER_MAGIC = -1289277392;
        public static final int ENTRY_MAGIC = -1121680112;
        public static final int OFFSET_MAGIC = 0;
        /**
         * Byte offsets of little-endian int fields in the 32-byte header. The Adler-32 stored at
         * OFFSET_CHECKSUM covers bytes 0 to 27, so bytes 24 to 27 are checksummed although no
         * field is read from them.
         */
        public static final int OFFSET_PAGE_COUNT = 4;
        public static final int OFFSET_PAGE_SIZE = 8;
        public static final int OFFSET_INDEX_FLAG = 12;
        public static final int OFFSET_ROW_LIMIT = 16;
        public static final int OFFSET_DATA_END = 20;
        public static final int OFFSET_CHECKSUM = 28;
        public static final int HEADER_SIZE = 32;
        /**
         * Width of each magic value, and the lower bound for dataEnd.
         */
        public static final int SLOT_FIELD_SIZE = 4;
        /**
         * Layout of the 20-byte entry header that precedes each body in a data file: 8-byte key,
         * Adler-32 of the body, the entry's own position, and the body length.
         */
        public static final int ENTRY_KEY_OFFSET = 0;
        public static final int ENTRY_CHECKSUM_OFFSET = 8;
        public static final int ENTRY_POSITION_OFFSET = 12;
        public static final int ENTRY_LENGTH_OFFSET = 16;
        public static final int ENTRY_SIZE = 20;
        public static final String FOLDER_NAME = CipherHelper.encryptPair("", "");
        /**
         * Shared by every computeAdler32 call and reset each time, so checksum calls on one
         * instance must not overlap.
         */
        public final Adler32 checksum = new Adler32();
        public final Context context;
        public final DocumentFile source;
        public String folderName;
        /**
         * Scratch buffers reused across reads: 32 bytes for the header and 20 for each entry
         * header.
         */
        public final byte[] headerBuffer;
        public final byte[] entryBuffer;
        /**
         * Temporary copies in the app cache dir of the slot-table file and the two data files;
         * deleteTempFiles removes them after extraction.
         */
        public File indexTempFile;
        public File firstDataTempFile;
        public File secondDataTempFile;
        public RandomAccessFile indexFile;
        /**
         * Data file selected by indexFlag: firstDataFile for 0, secondDataFile for 1.
         * prepareWriter sets it.
         */
        public RandomAccessFile activeFile;
        public RandomAccessFile firstDataFile;
        public RandomAccessFile secondDataFile;
        /**
         * Header values from readHeaders, validated there: pageCount and pageSize above zero,
         * indexFlag 0 or 1, and dataEnd from 4 up to pageSize.
         */
        public int pageCount;
        public int pageSize;
        public int indexFlag;
        public int dataEnd;
        /**
         * Byte offset of the live slot table inside indexBuffer: 32 when indexFlag is 0, else 32 +
         * pageCount * 12. With pageCount 100 and flag 1 it is 1232.
         */
        public int writeOffset;
        /**
         * Entry position found by the last successful findSlot; readEntry reads it straight
         * afterwards.
         */
        public int matchedPosition;
        public FileChannel indexChannel;
        /**
         * The whole slot-table copy, mapped little-endian. findSlot may write into it, which
         * changes only the temp copy.
         */
        public MappedByteBuffer indexBuffer;
        /**
         * Checked between slots, so a cancelled subscriber stops extraction early.
         */
        public BooleanSubscription subscription;

        /**
         * The key to look up, plus the body that verifyEntry fills in. length holds the valid byte
         * count when a larger data array is reused.
         */
        public static class IndexEntry {
            public long key;
            public int length;
            public byte[] data;

            public IndexEntry(long key) {
                this.key = key;
            }
        }

        public IndexedCacheSource(Context context, DocumentFile source) {
            this.context = context;
            this.source = source;
            this.headerBuffer = new byte[HEADER_SIZE];
            this.entryBuffer = new byte[ENTRY_SIZE];
        }

        @Override
        public void subscribeActual(@io.reactivex.rxjava3.annotations.NonNull org.reactivestreams.Subscriber<? super RecoveredFile> observer) {
            subscription = new BooleanSubscription();
            observer.onSubscribe(subscription);
            DocumentFile[] files;
            try {
                files = this.source.listFiles();
                if (files == null || files.length == 0) {
                    observer.onComplete();
                    return;
                }
            } catch (Exception e) {
                observer.onError(e);
                return;
            }
            DocumentFile header = null;
            DocumentFile indexFile = null;
            DocumentFile dataFile = null;
            for (DocumentFile file : files) {
                try {
                    String name = file.getName();
                    if (name.endsWith(CipherHelper.encryptPair("", ""))) {
                        header = file;
                    } else if (name.endsWith(CipherHelper.encryptPair("", ""))) {
                        indexFile = file;
                    } else if (name.endsWith(CipherHelper.encryptPair("", ""))) {
                        dataFile = file;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                }
            }
            if (header == null || indexFile == null || dataFile == null) {
                observer.onComplete();
                return;
            }
            extractFromIndex(header, indexFile, dataFile, observer);
        }

        /**
         * Replays a non-empty extraction folder for the header's last-modified time when one
         * exists. Otherwise it wipes the source's cache folder, creates a fresh subfolder and
         * walks every slot of the live table. A failure on a single slot is dropped, so one
         * damaged entry does not end the run. The finally block closes the open files and deletes
         * the temp copies whichever way the method exits.
         */
        public final void extractFromIndex(DocumentFile header, DocumentFile index, DocumentFile data, org.reactivestreams.Subscriber<? super RecoveredFile> observer) {
            try {
                long lastModified;
                File outputFile;
                try {
                    lastModified = header.lastModified();
                    // The cache folder key joins a fixed prefix with the source directory's name,
                    // so cache directories with different names get separate folders.
                    folderName = FOLDER_NAME + source.getName();
                } catch (Exception modifiedException) {
                    try {
                        observer.onError(modifiedException);
                    } catch (Exception e) {
                        observer.onError(e);
                    }
                    return;
                }
                try {
                    if (emitCachedFiles(this.context, lastModified, observer)) {
                        observer.onComplete();
                        return;
                    }
                    // Wiping first removes subfolders left from older last-modified times, so only
                    // output for the current version remains.
                    FileItemModels.clearCacheFolder(this.context, folderName);
                    File cacheFolder = FileItemModels.getCacheFolder(this.context, folderName);
                    File modifiedFolder = new File(cacheFolder, StringHasher.hash(String.valueOf(lastModified)));
                    if (!modifiedFolder.exists()) {
                        modifiedFolder.mkdirs();
                    }
                    openIndexFiles(header, index, data);
                    // Visits each slot of the live table, the one writeOffset points at, and stops
                    // early on cancellation.
                    for (int i = 0; i < this.pageCount && !subscription.isCancelled(); i++) {
                        // slot table entries are 12 bytes: 8-byte key, 4-byte position
                        int offset = i * 12 + this.writeOffset;
                        // The key is read from slot i directly, then looked up again through
                        // findSlot, which yields the entry's position in the active data file.
                        long key = this.indexBuffer.getLong(offset);
                        try {
                            IndexEntry entry = new IndexEntry(key);
                            if (readEntry(entry)) {
                                byte[] entryData = entry.data;
                                if (entryData != null) {
                                    // Only the bytes from the first FF D8 pair onward are kept; an
                                    // entry without that pair produces no file.
                                    byte[] jpegBytes = findJpegInBuffer(entryData);
                                    if (jpegBytes != null) {
                                        outputFile = new File(modifiedFolder, UUID.randomUUID().toString());
                                        // Output files get random UUID names. createNewFile
                                        // returns false if the name already exists, and that slot
                                        // is then skipped.
                                        if (outputFile.createNewFile()) {
                                            if (saveBytes(jpegBytes, outputFile)) {
                                                // Emitted as RecoveredFile.TYPE_VIDEO, backed by the
                                                // saved local file.
                                                observer.onNext(new RecoveredFile(new LocalFileNode(this.context, outputFile), RecoveredFile.TYPE_VIDEO));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    observer.onComplete();
                } catch (Exception exception) {
                    observer.onError(exception);
                }
            } finally {
                closeAll();
                deleteTempFiles();
            }
        }

        /**
         * Linear scan for the first FF followed by D8. For the data 00 FF D8 11 it returns FF D8
         * 11. Returns null when the pair never occurs, including for an empty array.
         */
        public final byte[] findJpegInBuffer(byte[] data) {
            for (int i = 0; i < data.length; i++) {
                if (data[i] == (byte) 0xFF && i + 1 < data.length && data[i + 1] == (byte) 0xD8) {
                    return copyFrom(data, i);
                }
            }
            return null;
        }

        /**
         * Emits each entry and returns true only when the folder for this last-modified time
         * exists and holds at least one entry. An empty or missing folder returns false, so the
         * caller extracts again. folderName must be set before this runs.
         */
        public final boolean emitCachedFiles(Context context, long lastModified, org.reactivestreams.Subscriber<? super RecoveredFile> observer) {
            File cacheFolder = FileItemModels.getCacheFolder(context, folderName);
            File modifiedFolder = new File(cacheFolder, StringHasher.hash(String.valueOf(lastModified)));
            File[] cachedFiles = modifiedFolder.exists() && modifiedFolder.isDirectory() ? modifiedFolder.listFiles() : null;
            if (cachedFiles != null && cachedFiles.length > 0) {
                for (File file : cachedFiles) {
                    observer.onNext(new RecoveredFile(new LocalFileNode(this.context, file), RecoveredFile.TYPE_VIDEO));
                }
                return true;
            }
            return false;
        }

        /**
         * Validates the original files through readHeaders before copying anything. It then copies
         * all three to temp files, keeps them open as RandomAccessFiles and maps the whole
         * slot-table copy. The input streams close when the block ends, but the RandomAccessFiles
         * and the channel stay open until closeAll. prepareWriter needs indexFlag, dataEnd and
         * both data files, so it runs last.
         */
        public final void openIndexFiles(DocumentFile header, DocumentFile index, DocumentFile data) throws Exception {
            readHeaders(header, index, data);
            try (InputStream headerStream = header.openInputStream();
                 InputStream indexStream = index.openInputStream();
                 InputStream dataStream = data.openInputStream()) {
                this.indexTempFile = copyToCacheFile(CipherHelper.encryptPair("", ""), headerStream);
                this.indexFile = new RandomAccessFile(this.indexTempFile, CipherHelper.encryptPair("", ""));
                this.firstDataTempFile = copyToCacheFile(CipherHelper.encryptPair("", ""), indexStream);
                this.firstDataFile = new RandomAccessFile(this.firstDataTempFile, CipherHelper.encryptPair("", ""));
                this.secondDataTempFile = copyToCacheFile(CipherHelper.encryptPair("", ""), dataStream);
                this.secondDataFile = new RandomAccessFile(this.secondDataTempFile, CipherHelper.encryptPair("", ""));
                this.indexChannel = this.indexFile.getChannel();
                this.indexBuffer = this.indexChannel.map(FileChannel.MapMode.READ_WRITE, 0L, this.indexFile.length());
                // Byte order must match readIntLE and readLongLE, which decode the same layout
                // little-endian.
                this.indexBuffer.order(ByteOrder.LITTLE_ENDIAN);
                prepareWriter();
            }
        }

        /**
         * Throws on any layout mismatch. The header must arrive in a single read of exactly 32
         * bytes, and its Adler-32 over bytes 0 to 27 must equal the stored value. rowLimit is only
         * range-checked against pageCount. Each data file must begin with ENTRY_MAGIC.
         */
        public final void readHeaders(DocumentFile header, DocumentFile index, DocumentFile data) throws Exception {
            byte[] headerBytes = this.headerBuffer;
            try (InputStream headerStream = header.openInputStream()) {
                // A shorter read, for instance from a file under 32 bytes, is treated as a bad
                // header.
                if (headerStream.read(headerBytes) != HEADER_SIZE) {
                    throw new Exception(CipherHelper.encryptPair("", ""));
                }
                int magic = readIntLE(headerBytes, OFFSET_MAGIC);
                if (magic != HEADER_MAGIC) {
                    throw new Exception(CipherHelper.encryptPair("", ""));
                }
            }
            this.pageCount = readIntLE(headerBytes, OFFSET_PAGE_COUNT);
            this.pageSize = readIntLE(headerBytes, OFFSET_PAGE_SIZE);
            this.indexFlag = readIntLE(headerBytes, OFFSET_INDEX_FLAG);
            int rowLimit = readIntLE(headerBytes, OFFSET_ROW_LIMIT);
            this.dataEnd = readIntLE(headerBytes, OFFSET_DATA_END);
            int expectedChecksum = readIntLE(headerBytes, OFFSET_CHECKSUM);
            int actualChecksum = computeAdler32(headerBytes, 0, OFFSET_CHECKSUM);
            if (actualChecksum != expectedChecksum) {
                throw new Exception(CipherHelper.encryptPair("", ""));
            }
            if (this.pageCount <= 0) {
                throw new Exception(CipherHelper.encryptPair("", ""));
            }
            if (this.pageSize <= 0) {
                throw new Exception(CipherHelper.encryptPair("", ""));
            }
            if (this.indexFlag != 0 && this.indexFlag != 1) {
                throw new Exception(CipherHelper.encryptPair("", ""));
            }
            // rowLimit is checked here but not kept.
            if (rowLimit < 0 || rowLimit > this.pageCount) {
                throw new Exception(CipherHelper.encryptPair("", ""));
            }
            // dataEnd must lie past the 4-byte magic at the start of a data file and no further
            // than pageSize.
            if (this.dataEnd < SLOT_FIELD_SIZE || this.dataEnd > this.pageSize) {
                throw new Exception(CipherHelper.encryptPair("", ""));
            }
            // header followed by two slot tables of 12-byte entries
            long expectedIndexSize = this.pageCount * 12 * 2L + HEADER_SIZE;
            // With pageCount 100, the slot-table file must be exactly 100 * 12 * 2 + 32 = 2432
            // bytes long.
            if (header.length() != expectedIndexSize) {
                throw new Exception(CipherHelper.encryptPair("", ""));
            }
            byte[] magicBytes = new byte[SLOT_FIELD_SIZE];
            try (InputStream indexStream = index.openInputStream()) {
                if (indexStream.read(magicBytes) != SLOT_FIELD_SIZE) {
                    throw new Exception(CipherHelper.encryptPair("", ""));
                }
            }
            if (readIntLE(magicBytes, 0) != ENTRY_MAGIC) {
                throw new Exception(CipherHelper.encryptPair("", ""));
            }
            try (InputStream dataStream = data.openInputStream()) {
                if (dataStream.read(magicBytes) != SLOT_FIELD_SIZE) {
                    throw new Exception(CipherHelper.encryptPair("", ""));
                }
            }
            if (readIntLE(magicBytes, 0) != ENTRY_MAGIC) {
                throw new Exception(CipherHelper.encryptPair("", ""));
            }
        }

        /**
         * Truncates the temp copy of the live data file to dataEnd, so bytes past it are gone from
         * the copy, and places the file pointer there. writeOffset then points at the live slot
         * table: the first table after the header for flag 0, the second for flag 1.
         */
        public final void prepareWriter() throws Exception {
            this.activeFile = this.indexFlag == 0 ? this.firstDataFile : this.secondDataFile;
            this.activeFile.setLength(this.dataEnd);
            this.activeFile.seek(this.dataEnd);
            this.writeOffset = HEADER_SIZE;
            if (this.indexFlag != 0) {
                this.writeOffset += this.pageCount * 12;
            }
        }

        /**
         * Works in two steps. findSlot resolves the key to a position through the live table, then
         * verifyEntry reads and checks the entry at that position in the active data file.
         */
        public boolean readEntry(IndexEntry entry) throws IOException {
            if (findSlot(entry.key, this.writeOffset)) {
                return verifyEntry(this.activeFile, this.matchedPosition, entry);
            }
            return false;
        }

        /**
         * Returns true and sets matchedPosition when a slot holding this key is reached before an
         * empty slot, one whose position is 0.
         */
        public final boolean findSlot(long key, int startOffset) {
            // linear probing over the slot table starting at the key's hash
            int hash = (int) (key % this.pageCount);
            // Java's % keeps the sign of the key, so a negative remainder is shifted into range.
            // For key -7 and pageCount 5 the remainder is -2, which becomes 3.
            if (hash < 0) {
                hash += this.pageCount;
            }
            int index = hash;
            while (true) {
                int offset = index * 12 + startOffset;
                long slotKey = this.indexBuffer.getLong(offset);
                int position = this.indexBuffer.getInt(offset + 8);
                if (position == 0) {
                    return false;
                }
                if (slotKey == key) {
                    this.matchedPosition = position;
                    return true;
                }
                index++;
                if (index >= this.pageCount) {
                    index = 0;
                }
                // On wrapping back to the starting slot, its position is zeroed in the mapped
                // copy. The next read then sees an empty slot and returns false instead of cycling
                // forever.
                if (index == hash) {
                    this.indexBuffer.putInt(index * 12 + startOffset + 8, 0);
                }
            }
        }

        /**
         * Reads the 20-byte entry header at position. It accepts the entry only if the key is
         * non-zero and equals the sought key, the stored position equals position, the length fits
         * before pageSize, and the body's Adler-32 matches. Any exception yields false. The file
         * pointer is restored in finally, so the caller's position survives.
         */
        public final boolean verifyEntry(RandomAccessFile file, int position, IndexEntry entry) throws IOException {
            byte[] entryBytes = this.entryBuffer;
            long originalPointer = file.getFilePointer();
            try {
                file.seek(position);
                if (file.read(entryBytes) != ENTRY_SIZE) {
                    return false;
                }
                long key = readLongLE(entryBytes, ENTRY_KEY_OFFSET);
                if (key == 0L) {
                    return false;
                }
                if (key != entry.key) {
                    return false;
                }
                int expectedChecksum = readIntLE(entryBytes, ENTRY_CHECKSUM_OFFSET);
                int dataPosition = readIntLE(entryBytes, ENTRY_POSITION_OFFSET);
                if (dataPosition != position) {
                    return false;
                }
                int dataLength = readIntLE(entryBytes, ENTRY_LENGTH_OFFSET);
                // With pageSize 4096 and position 100, the body may be at most 4096 - 100 - 20 =
                // 3976 bytes.
                if (dataLength < 0 || dataLength > this.pageSize - position - ENTRY_SIZE) {
                    return false;
                }
                // Reuses an array that is large enough. In extractFromIndex every IndexEntry is
                // new, so data is allocated at exactly dataLength.
                if (entry.data == null || entry.data.length < dataLength) {
                    entry.data = new byte[dataLength];
                }
                byte[] dataBytes = entry.data;
                entry.length = dataLength;
                if (file.read(dataBytes, 0, dataLength) != dataLength) {
                    return false;
                }
                return computeAdler32(dataBytes, 0, dataLength) == expectedChecksum;
            } catch (Throwable e) {
                return false;
            } finally {
                file.seek(originalPointer);
            }
        }

        /**
         * Casting the unsigned 32-bit Adler value to int keeps the same bits as the stored
         * little-endian int, so the two compare directly.
         */
        public int computeAdler32(byte[] data, int offset, int length) {
            this.checksum.reset();
            this.checksum.update(data, offset, length);
            return (int) this.checksum.getValue();
        }

        /**
         * closeQuietly swallows each failure, so the remaining handles still get closed.
         */
        public final void closeAll() {
            closeQuietly(this.indexChannel);
            closeQuietly(this.indexFile);
            closeQuietly(this.firstDataFile);
            closeQuietly(this.secondDataFile);
        }

        public final void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }

        /**
         * Copies in 2048-byte chunks and stops when read returns 0 or -1.
         */
        public final void copyStream(InputStream input, OutputStream output) throws Exception {
            byte[] buffer = new byte[2048];
            int bytesRead;
            while ((bytesRead = input.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
            }
            output.flush();
        }

        /**
         * The name is a random UUID followed by the given suffix, inside the app cache dir. Throws
         * when the file cannot be created.
         */
        public final File copyToCacheFile(String name, InputStream input) throws Exception {
            File outputFile = new File(this.context.getCacheDir(), UUID.randomUUID() + name);
            if (outputFile.exists()) {
                outputFile.delete();
            }
            if (!outputFile.createNewFile()) {
                throw new Exception(CipherHelper.encryptPair("", ""));
            }
            try (OutputStream fileStream = new FileOutputStream(outputFile)) {
                copyStream(input, fileStream);
            }
            return outputFile;
        }

        public final void deleteTempFiles() {
            deleteQuietly(this.indexTempFile);
            deleteQuietly(this.firstDataTempFile);
            deleteQuietly(this.secondDataTempFile);
        }

        public final void deleteQuietly(File file) {
            if (file == null) {
                return;
            }
            try {
                if (file.exists()) {
                    file.delete();
                }
            } catch (Throwable ignored) {
            }
        }

        /**
         * Returns the tail of source from offset to the end; an offset equal to the length gives
         * an empty array.
         */
        public final byte[] copyFrom(byte[] source, int offset) {
            byte[] result = new byte[source.length - offset];
            System.arraycopy(source, offset, result, 0, result.length);
            return result;
        }

        /**
         * Little-endian: the bytes 01 02 00 00 give 0x201 = 513.
         */
        public static int readIntLE(byte[] data, int offset) {
            int b1 = data[offset] & 0xFF;
            int b2 = data[offset + 1] & 0xFF;
            int b3 = data[offset + 2] & 0xFF;
            int b4 = data[offset + 3] & 0xFF;
            return b1 | (b2 << 8) | (b3 << 16) | (b4 << 24);
        }

        /**
         * Starts from byte 7 as the most significant and shifts in bytes 6 down to 0, so the first
         * byte in the array ends up least significant.
         */
        public static long readLongLE(byte[] data, int offset) {
            long result = data[offset + 7] & 0xFF;
            for (int i = 6; i >= 0; i--) {
                result = (result << 8) | (data[offset + i] & 0xFF);
            }
            return result;
        }
    }

    /**
     * Copies a database file into its extraction folder and opens the copy read-only. It runs a
     * fixed query and writes every non-empty blob from one named column to its own file, emitting
     * each file as it is written. The database copy is deleted when reading ends.
     */
    public static class SqliteThumbnailSource extends Flowable<RecoveredFile> {
        public static final String FOLDER_NAME = CipherHelper.encryptPair("", "");
        public final DocumentFile source;
        public final Context context;
        public String folderName;

        public SqliteThumbnailSource(Context context, DocumentFile source) {
            this.context = context;
            this.source = source;
        }

        @Override
        public void subscribeActual(@io.reactivex.rxjava3.annotations.NonNull org.reactivestreams.Subscriber<? super RecoveredFile> observer) {
            BooleanSubscription subscription = new BooleanSubscription();
            observer.onSubscribe(subscription);
            long lastModified;
            try {
                lastModified = source.lastModified();
                folderName = FOLDER_NAME + source.getName();
            } catch (Exception modifiedException) {
                observer.onError(modifiedException);
                return;
            }
            if (emitCachedFiles(context, lastModified, observer)) {
                observer.onComplete();
                return;
            }
            FileItemModels.clearCacheFolder(context, folderName);
            File cacheFolder = FileItemModels.getCacheFolder(context, folderName);
            File modifiedFolder = new File(cacheFolder, StringHasher.hash(String.valueOf(lastModified)));
            if (!modifiedFolder.exists()) {
                modifiedFolder.mkdirs();
            }
            File tempFile;
            try {
                // The copy is placed inside the extraction folder itself and removed in the
                // finally block, so a finished folder holds only the extracted images.
                tempFile = copyToTempFile(modifiedFolder);
            } catch (Exception copyException) {
                observer.onError(copyException);
                return;
            }
            try (SQLiteDatabase database = SQLiteDatabase.openDatabase(tempFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = database.rawQuery(CipherHelper.encryptPair("", ""), null)) {
                int columnIndex = cursor.getColumnIndex(CipherHelper.encryptPair("", ""));
                // A missing column ends the stream with no items; the finally block still deletes
                // the copy on this return.
                if (columnIndex == -1) {
                    observer.onComplete();
                    return;
                }
                while (!subscription.isCancelled() && cursor.moveToNext()) {
                    byte[] imageData = cursor.getBlob(columnIndex);
                    if (imageData != null && imageData.length != 0) {
                        File imageFile = new File(modifiedFolder, UUID.randomUUID().toString());
                        if (imageFile.createNewFile() && saveBytes(imageData, imageFile)) {
                            observer.onNext(new RecoveredFile(new LocalFileNode(context, imageFile), RecoveredFile.TYPE_VIDEO));
                        }
                    }
                }
                observer.onComplete();
            } catch (Exception queryException) {
                observer.onError(queryException);
            } finally {
                if (tempFile != null && tempFile.exists()) {
                    tempFile.delete();
                }
            }
        }

        /**
         * When replaying, files whose names end with the given suffix are skipped, so only the
         * other files are emitted.
         */
        public final boolean emitCachedFiles(Context context, long lastModified, org.reactivestreams.Subscriber<? super RecoveredFile> observer) {
            File cacheFolder = FileItemModels.getCacheFolder(context, folderName);
            File modifiedFolder = new File(cacheFolder, StringHasher.hash(String.valueOf(lastModified)));
            File[] cachedFiles = modifiedFolder.exists() && modifiedFolder.isDirectory() ? modifiedFolder.listFiles() : null;
            if (cachedFiles != null && cachedFiles.length > 0) {
                for (File file : cachedFiles) {
                    if (!file.getName().endsWith(CipherHelper.encryptPair("", ""))) {
                        observer.onNext(new RecoveredFile(new LocalFileNode(this.context, file), RecoveredFile.TYPE_VIDEO));
                    }
                }
                return true;
            }
            return false;
        }

        /**
         * Deletes any existing file of the fixed name first, then copies the source stream in
         * 2048-byte chunks until end of stream.
         */
        public final File copyToTempFile(File folder) throws Exception {
            File tempFile = new File(folder, CipherHelper.encryptPair("", ""));
            if (tempFile.exists()) {
                tempFile.delete();
            }
            try (InputStream inputStream = source.openInputStream();
                 OutputStream outputStream = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[2048];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
            }
            return tempFile;
        }
    }

    /**
     * Scans a file's raw bytes for runs that start with FF D8 FF and end with FF D9, and saves
     * each run as its own file tagged with fileType.
     */
    public static class JpegScanSource extends Flowable<RecoveredFile> {
        public final DocumentFile source;
        public final Context context;
        public final int fileType;
        /**
         * Prefix for the cache folder key; subscribeActual appends the source name to it.
         */
        public String folderName = CipherHelper.encryptPair("", "");

        public JpegScanSource(Context context, DocumentFile source, int fileType) {
            this.context = context;
            this.source = source;
            this.fileType = fileType;
        }

        @Override
        public void subscribeActual(@io.reactivex.rxjava3.annotations.NonNull org.reactivestreams.Subscriber<? super RecoveredFile> observer) {
            BooleanSubscription subscription = new BooleanSubscription();
            observer.onSubscribe(subscription);
            long lastModified;
            try {
                lastModified = source.lastModified();
                folderName += source.getName();
            } catch (Exception modifiedException) {
                observer.onError(modifiedException);
                return;
            }
            if (emitCachedFiles(context, lastModified, observer)) {
                observer.onComplete();
                return;
            }
            FileItemModels.clearCacheFolder(context, folderName);
            File cacheFolder = FileItemModels.getCacheFolder(context, folderName);
            File modifiedFolder = new File(cacheFolder, StringHasher.hash(String.valueOf(lastModified)));
            if (!modifiedFolder.exists()) {
                modifiedFolder.mkdirs();
            }
            // BufferedInputStream supplies the mark and reset that isAtEnd needs.
            try (InputStream inputStream = new BufferedInputStream(source.openInputStream())) {
                ArrayList<Byte> buffer = new ArrayList<>();
                byte[] readBuffer = new byte[2048];
                int bytesRead;
                while (!subscription.isCancelled() && (bytesRead = inputStream.read(readBuffer)) != -1) {
                    // collect bytes from an FF D8 FF start marker up to an FF D9 end marker
                    for (int i = 0; i < bytesRead; i++) {
                        buffer.add(readBuffer[i]);
                        if (buffer.size() >= 3) {
                            // Until a start marker is found, the buffer acts as a sliding 3-byte
                            // window. For 00 FF D8 FF, the leading 00 is dropped, leaving FF D8,
                            // which becomes FF D8 FF when the next byte arrives.
                            if (buffer.size() == 3) {
                                if (buffer.get(0) != (byte) 0xFF || buffer.get(1) != (byte) 0xD8 || buffer.get(2) != (byte) 0xFF) {
                                    buffer.remove(0);
                                }
                            } else if (i == bytesRead - 1 && isAtEnd(inputStream)) {
                                if (buffer.get(buffer.size() - 2) == (byte) 0xFF && buffer.get(buffer.size() - 1) == (byte) 0xD9) {
                                    File imageFile = new File(modifiedFolder, UUID.randomUUID().toString());
                                    if (imageFile.createNewFile() && saveByteList(buffer, imageFile)) {
                                        observer.onNext(new RecoveredFile(new LocalFileNode(context, imageFile), fileType));
                                    }
                                }
                                buffer.clear();
                            } else if (buffer.size() >= 5 && buffer.get(buffer.size() - 1) == (byte) 0xD9 && buffer.get(buffer.size() - 2) == (byte) 0xFF) {
                                File imageFile = new File(modifiedFolder, UUID.randomUUID().toString());
                                if (imageFile.createNewFile() && saveByteList(buffer, imageFile)) {
                                    observer.onNext(new RecoveredFile(new LocalFileNode(context, imageFile), fileType));
                                }
                                buffer.clear();
                            }
                        }
                    }
                }
                observer.onComplete();
            } catch (Exception readException) {
                observer.onError(readException);
            }
        }

        /**
         * Replays cached files with fileType, and returns true only when the folder for this
         * last-modified time holds at least one file.
         */
        public final boolean emitCachedFiles(Context context, long lastModified, org.reactivestreams.Subscriber<? super RecoveredFile> observer) {
            File cacheFolder = FileItemModels.getCacheFolder(context, folderName);
            File modifiedFolder = new File(cacheFolder, StringHasher.hash(String.valueOf(lastModified)));
            File[] cachedFiles = modifiedFolder.exists() && modifiedFolder.isDirectory() ? modifiedFolder.listFiles() : null;
            if (cachedFiles != null && cachedFiles.length > 0) {
                for (File file : cachedFiles) {
                    observer.onNext(new RecoveredFile(new LocalFileNode(this.context, file), fileType));
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Splits a file of back-to-back JPEG images wherever an FF D9 end marker is immediately
     * followed by an FF D8 start marker. Each image is saved as TYPE_JPEG_STREAM.
     */
    public static class JpegStreamSource extends Flowable<RecoveredFile> {
        public static final String FOLDER_NAME = CipherHelper.encryptPair("", "");
        public final DocumentFile source;
        public final Context context;
        public String folderName;

        public JpegStreamSource(Context context, DocumentFile source) {
            this.context = context;
            this.source = source;
        }

        @Override
        public void subscribeActual(@io.reactivex.rxjava3.annotations.NonNull org.reactivestreams.Subscriber<? super RecoveredFile> observer) {
            BooleanSubscription subscription = new BooleanSubscription();
            observer.onSubscribe(subscription);
            long lastModified;
            try {
                lastModified = source.lastModified();
                folderName = FOLDER_NAME + source.getName();
            } catch (Exception modifiedException) {
                observer.onError(modifiedException);
                return;
            }
            if (emitCachedFiles(context, lastModified, observer)) {
                observer.onComplete();
                return;
            }
            FileItemModels.clearCacheFolder(context, folderName);
            File cacheFolder = FileItemModels.getCacheFolder(context, folderName);
            File modifiedFolder = new File(cacheFolder, StringHasher.hash(String.valueOf(lastModified)));
            if (!modifiedFolder.exists()) {
                modifiedFolder.mkdirs();
            }
            try (InputStream inputStream = new BufferedInputStream(source.openInputStream())) {
                ArrayList<Byte> buffer = new ArrayList<>();
                byte[] readBuffer = new byte[2048];
                int bytesRead;
                while (!subscription.isCancelled() && (bytesRead = inputStream.read(readBuffer)) != -1) {
                    // split back-to-back images where an FF D9 end marker is directly followed by FF D8
                    for (int i = 0; i < bytesRead; i++) {
                        buffer.add(readBuffer[i]);
                        if (buffer.size() >= 2) {
                            // Before a start marker is found, a 2-byte window slides forward one
                            // byte at a time until it holds FF D8.
                            if (buffer.size() == 2) {
                                if (buffer.get(0) != (byte) 0xFF || buffer.get(1) != (byte) 0xD8) {
                                    buffer.remove(0);
                                }
                            } else if (i == bytesRead - 1 && isAtEnd(inputStream)) {
                                if (buffer.get(buffer.size() - 2) == (byte) 0xFF && buffer.get(buffer.size() - 1) == (byte) 0xD9) {
                                    File imageFile = new File(modifiedFolder, UUID.randomUUID().toString());
                                    if (imageFile.createNewFile() && saveByteList(buffer, imageFile)) {
                                        observer.onNext(new RecoveredFile(new LocalFileNode(context, imageFile), RecoveredFile.TYPE_JPEG_STREAM));
                                    }
                                }
                                buffer.clear();
                            } else if (buffer.size() >= 6 && buffer.get(buffer.size() - 1) == (byte) 0xD8 && buffer.get(buffer.size() - 2) == (byte) 0xFF && buffer.get(buffer.size() - 3) == (byte) 0xD9 && buffer.get(buffer.size() - 4) == (byte) 0xFF) {
                                buffer.remove(buffer.size() - 1);
                                buffer.remove(buffer.size() - 1);
                                File imageFile = new File(modifiedFolder, UUID.randomUUID().toString());
                                if (imageFile.createNewFile() && saveByteList(buffer, imageFile)) {
                                    observer.onNext(new RecoveredFile(new LocalFileNode(context, imageFile), RecoveredFile.TYPE_JPEG_STREAM));
                                }
                                buffer.clear();
                                buffer.add((byte) 0xFF);
                                buffer.add((byte) 0xD8);
                            }
                        }
                    }
                }
                observer.onComplete();
            } catch (Exception readException) {
                observer.onError(readException);
            }
        }

        public final boolean emitCachedFiles(Context context, long lastModified, org.reactivestreams.Subscriber<? super RecoveredFile> observer) {
            File cacheFolder = FileItemModels.getCacheFolder(context, folderName);
            File modifiedFolder = new File(cacheFolder, StringHasher.hash(String.valueOf(lastModified)));
            File[] cachedFiles = modifiedFolder.exists() && modifiedFolder.isDirectory() ? modifiedFolder.listFiles() : null;
            if (cachedFiles != null && cachedFiles.length > 0) {
                for (File file : cachedFiles) {
                    observer.onNext(new RecoveredFile(new LocalFileNode(this.context, file), RecoveredFile.TYPE_JPEG_STREAM));
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Bindable list item for one found or extracted file. Its properties are read once from the
     * DocumentFile at construction, while selected and recovered notify bound views when set.
     */
    public static class RecoveredFile extends BaseObservable {
        /**
         * DEFAULT_TYPE marks a type that getType infers from the path; TYPE_NONE is 0.
         */
        public static int DEFAULT_TYPE = -1;
        public static int TYPE_NONE;
        public static int TYPE_IMAGE = 1;
        public static int TYPE_JPEG_STREAM = 2;
        public static int TYPE_VIDEO = 3;
        public final DocumentFile source;
        public String name;
        public long size;
        public Uri uri;
        public Uri thumbnailUri;
        public long lastModified;
        public int type;
        public String path;
        public String sizeText;
        public String category;
        public boolean selected;
        public boolean recovered;
        public String resolutionText;

        public RecoveredFile(DocumentFile source) {
            this(source, DEFAULT_TYPE);
        }

        /**
         * Each property is read in its own try, so a failure leaves only that field at null or 0.
         * category and sizeText are then derived from name and size.
         */
        public RecoveredFile(DocumentFile source, int type) {
            this.type = type;
            this.source = source;
            try {
                this.name = source.getName();
            } catch (Exception ignored) {
            }
            try {
                this.size = source.length();
            } catch (Exception ignored) {
            }
            try {
                this.uri = source.getUri();
            } catch (Exception ignored) {
            }
            try {
                this.path = source.getPath();
            } catch (Exception ignored) {
            }
            try {
                this.lastModified = source.lastModified();
            } catch (Exception ignored) {
            }
            this.category = FileUtils.getFileExtension(this.name);
            this.sizeText = FileUtils.formatFileSize(this.size);
        }

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        /**
         * Fixed-substring test on path, used by getType; an empty or null path gives false, as in
         * isVideoPath and isImagePath.
         */
        public final boolean isJpegPath() {
            return !TextUtils.isEmpty(this.path) && this.path.contains(CipherHelper.encryptPair("", ""));
        }

        public InputStream openStream() throws Exception {
            return source.openInputStream();
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            // Notifies data binding that the selected property changed, so bound views refresh.
            notifyPropertyChanged(6);
        }

        public final boolean isVideoPath() {
            return !TextUtils.isEmpty(this.path) && (this.path.contains(CipherHelper.encryptPair("", "")) || this.path.contains(CipherHelper.encryptPair("", ""))
                    || this.path.contains(CipherHelper.encryptPair("", "")) || this.path.contains(CipherHelper.encryptPair("", "")) ||
                    this.path.contains(CipherHelper.encryptPair("", "")) || this.path.contains(CipherHelper.encryptPair("", ""))
                    || this.path.contains(CipherHelper.encryptPair("", "")) || this.path.contains(CipherHelper.encryptPair("", ""))
                    || this.path.contains(CipherHelper.encryptPair("", "")) || this.path.contains(CipherHelper.encryptPair("", ""))
                    || this.path.contains(CipherHelper.encryptPair("", "")) || this.path.contains(CipherHelper.encryptPair("", "")));
        }

        public void setThumbnailUri(Uri thumbnailUri) {
            this.thumbnailUri = thumbnailUri;
        }

        public void setRecovered(boolean recovered) {
            this.recovered = recovered;
            notifyPropertyChanged(57);
        }

        public String getName() {
            return name;
        }

        public boolean canRead() throws Exception {
            return source.exists();
        }

        public boolean delete() throws Exception {
            return source.delete();
        }

        // Pixel size of the image as "width x height", read once from the image header
        public String getResolutionText() {
            if (resolutionText == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream inputStream = openStream()) {
                    BitmapFactory.decodeStream(inputStream, null, options);
                } catch (Exception ignored) {
                }
                // Caches an empty string when the bounds cannot be read, so a failed decode is not
                // retried.
                resolutionText = options.outWidth > 0 && options.outHeight > 0 ? options.outWidth + "x" + options.outHeight : "";
            }
            return resolutionText;
        }

        public long getSize() {
            return size;
        }

        /**
         * An explicit type wins. With DEFAULT_TYPE the path decides, checked in the order video,
         * JPEG, image, and TYPE_NONE (0) when none match.
         */
        public int getType() {
            if (type != DEFAULT_TYPE) {
                return type;
            }
            if (isVideoPath()) {
                return TYPE_VIDEO;
            }
            if (isJpegPath()) {
                return TYPE_JPEG_STREAM;
            }
            if (isImagePath()) {
                return TYPE_IMAGE;
            }
            return TYPE_NONE;
        }

        public final boolean isImagePath() {
            return !TextUtils.isEmpty(path) && (path.contains(CipherHelper.encryptPair("", "")) || path.contains(CipherHelper.encryptPair("", "")));
        }

        public Uri getUri() {
            return uri;
        }

        public Uri getThumbnailUri() {
            return this.thumbnailUri;
        }

        public String getPath() {
            return path;
        }

        public String getCategory() {
            return category;
        }

        public String getSizeText() {
            return sizeText;
        }

        public long getLastModified() {
            return lastModified;
        }

        @Bindable
        public boolean isRecovered() {
            return recovered;
        }

        @Override
        @NonNull
        public String toString() {
            return CipherHelper.encryptPair("", "") + name + '\'' +
                    CipherHelper.encryptPair("", "") + size +
                    CipherHelper.encryptPair("", "") + sizeText + '\'' +
                    CipherHelper.encryptPair("", "") + uri +
                    CipherHelper.encryptPair("", "") + path + '\'' +
                    CipherHelper.encryptPair("", "") + type +
                    CipherHelper.encryptPair("", "") + category + '\'' +
                    CipherHelper.encryptPair("", "") + selected +
                    CipherHelper.encryptPair("", "") + lastModified +
                    '}';
        }
    }

    /**
     * Builds the whole scan. Search results are buffered without limit, untagged files are
     * dropped, and each tagged file is flatMapped to its source; sources run on the io scheduler
     * and their items are merged. Items are gathered in 200 ms windows, empty windows are dropped,
     * and batches are delivered on the main thread. The wake lock is taken on subscribe and
     * released on termination or cancellation.
     */
    public static Flowable<List<RecoveredFile>> scanFiles(Context context) {
        return Flowable.create((FlowableEmitter<DocumentFile> emitter) -> subscribeScan(context, emitter), io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER)
                .filter(FileItemModels::hasTag)
                .flatMap(file -> createSource(context, file))
                .buffer(200L, TimeUnit.MILLISECONDS)
                .filter(FileItemModels::isNotEmpty)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> onScanStart(context, subscription))
                .doOnCancel(() -> onScanCancelled(context))
                .doOnTerminate(() -> onScanFinished(context));
    }

    /**
     * Registers the search's cancel handle with the emitter, so disposing the scan stops the
     * search. ScanListener pushes matches and completion into the emitter.
     */
    public static void subscribeScan(Context context, FlowableEmitter<DocumentFile> emitter) throws Throwable {
        try {
            emitter.setCancellable(FileSearch.searchByNamesAsync(context, ScanManager.buildAllRules(), new ScanFilter(), new ScanListener(emitter))::cancel);
        } catch (Exception exception) {
            emitter.onError(exception);
        }
    }

    /**
     * Only files tagged by classify or isIndexFile reach createSource, whose switch casts the tag
     * to int.
     */
    public static boolean hasTag(DocumentFile file) throws Throwable {
        return file.getTag() != null;
    }

    public static boolean isNotEmpty(List<RecoveredFile> list) throws Throwable {
        return list != null && !list.isEmpty();
    }

    /**
     * Maps a tag to its source. TYPE_DOCUMENT yields the file itself as TYPE_VIDEO. TYPE_UNKNOWN
     * and TYPE_JPEG_SCAN yield the file with DEFAULT_TYPE, so getType infers its kind from the
     * path. An unrecognised tag yields nothing.
     */
    public static org.reactivestreams.Publisher<RecoveredFile> createSource(Context context, DocumentFile file) throws Throwable {
        switch ((int) file.getTag()) {
            case TYPE_JPEG_STREAM:
                return createJpegStreamSource(context, file);
            case TYPE_INDEXED:
                return createIndexedSource(context, file);
            case TYPE_DOCUMENT:
                return Flowable.just(new RecoveredFile(file, RecoveredFile.TYPE_VIDEO));
            case TYPE_MEDIA:
                return createMediaScanSource(context, file);
            case TYPE_DATABASE:
                return createDatabaseScanSource(context, file);
            case TYPE_ARCHIVE:
                return createArchiveScanSource(context, file);
            case TYPE_TEXT:
                return createDatabaseSource(context, file);
            case TYPE_UNKNOWN:
            case TYPE_JPEG_SCAN:
                return Flowable.just(new RecoveredFile(file));
            default:
                return Flowable.empty();
        }
    }

    /**
     * Each source is buffered against backpressure, runs on the io scheduler and turns an error
     * into completion. One unreadable file therefore ends only its own stream, not the whole scan.
     */
    public static Flowable<RecoveredFile> createJpegStreamSource(Context context, DocumentFile file) {
        return new JpegStreamSource(context, file).onBackpressureBuffer().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).onErrorComplete();
    }

    public static Flowable<RecoveredFile> createIndexedSource(Context context, DocumentFile file) {
        return new IndexedCacheSource(context, file).onBackpressureBuffer().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).onErrorComplete();
    }

    public static Flowable<RecoveredFile> createArchiveScanSource(Context context, DocumentFile file) {
        return new JpegScanSource(context, file, RecoveredFile.TYPE_VIDEO).onBackpressureBuffer().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).onErrorComplete();
    }

    public static Flowable<RecoveredFile> createMediaScanSource(Context context, DocumentFile file) {
        return new JpegScanSource(context, file, RecoveredFile.TYPE_VIDEO).onBackpressureBuffer().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).onErrorComplete();
    }

    public static Flowable<RecoveredFile> createDatabaseScanSource(Context context, DocumentFile file) {
        return new JpegScanSource(context, file, RecoveredFile.TYPE_VIDEO).onBackpressureBuffer().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).onErrorComplete();
    }

    public static Flowable<RecoveredFile> createDatabaseSource(Context context, DocumentFile file) {
        return new SqliteThumbnailSource(context, file).onBackpressureBuffer().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).onErrorComplete();
    }

    /**
     * Requests unbounded items and takes the wake lock when the scan is subscribed.
     */
    public static void onScanStart(Context context, org.reactivestreams.Subscription subscription) throws Throwable {
        subscription.request(Long.MAX_VALUE);
        acquireWakeLock(context);
    }

    public static void onScanFinished(Context context) throws Throwable {
        releaseWakeLock(context);
    }

    public static void onScanCancelled(Context context) throws Throwable {
        releaseWakeLock(context);
    }

    // lock held during a scan, so that it can be released when the scan ends
    private static PowerManager.WakeLock scanWakeLock;

    /**
     * Times out after 10 * 60 * 1000 = 600000 ms, so the lock lapses after ten minutes even if it
     * is never released. Each call replaces the stored lock with a new one.
     */
    public static void acquireWakeLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(CipherHelper.encryptPair("", ""));
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, CipherHelper.encryptPair("", ""));
        wakeLock.acquire(10 * 60 * 1000L);
        scanWakeLock = wakeLock;
    }

    /**
     * Releases only the lock from the latest acquire, and only if it is still held, for instance
     * not already freed by its timeout.
     */
    public static void releaseWakeLock(Context context) {
        PowerManager.WakeLock wakeLock = scanWakeLock;
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Exclusion test for the search, applied through ScanFilter. An empty path is never excluded,
     * and a path ending with this app's package name always is. After the later substring and
     * suffix checks, false is returned only for a path that passes the long negated test and ends
     * with none of the last three suffixes. Every other path is excluded. A thrown exception gives
     * false.
     */
    public static boolean isExcluded(DocumentFile file) {
        try {
            String path = file.getPath();
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            if (path.endsWith(AppContext.getContext().getPackageName())) {
                return true;
            }
            if (path.contains(CipherHelper.encryptPair("", ""))
                    && (path.endsWith(CipherHelper.encryptPair("", ""))
                    || path.endsWith(CipherHelper.encryptPair("", ""))
                    || path.endsWith(CipherHelper.encryptPair("", ""))
                    || path.endsWith(CipherHelper.encryptPair("", ""))
                    || path.endsWith(CipherHelper.encryptPair("", ""))
                    || path.endsWith(CipherHelper.encryptPair("", ""))
                    || path.endsWith(CipherHelper.encryptPair("", ""))
                    || path.endsWith(CipherHelper.encryptPair("", ""))
                    || path.endsWith(CipherHelper.encryptPair("", "")))) {
                return true;
            }
            if ((!path.contains(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    || !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", "")))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && (!path.contains(CipherHelper.encryptPair("", ""))
                    && !path.contains(CipherHelper.encryptPair("", ""))
                    || !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", "")))
                    && (!path.contains(CipherHelper.encryptPair("", ""))
                    && !path.contains(CipherHelper.encryptPair("", ""))
                    || !path.endsWith(CipherHelper.encryptPair("", ""))
                    && !path.endsWith(CipherHelper.encryptPair("", "")))) {
                if (path.contains(CipherHelper.encryptPair("", ""))
                        && path.endsWith(CipherHelper.encryptPair("", ""))) {
                    return true;
                }
                if (path.contains(CipherHelper.encryptPair("", ""))
                        && (path.endsWith(CipherHelper.encryptPair("", ""))
                        || path.endsWith(CipherHelper.encryptPair("", "")))) {
                    return true;
                }
                if (path.contains(CipherHelper.encryptPair("", ""))
                        && path.endsWith(CipherHelper.encryptPair("", ""))) {
                    return true;
                }
                if (path.contains(CipherHelper.encryptPair("", ""))
                        && (path.endsWith(CipherHelper.encryptPair("", ""))
                        || path.endsWith(CipherHelper.encryptPair("", "")))) {
                    return true;
                }
                if ((!path.contains(CipherHelper.encryptPair("", ""))
                        && !path.contains(CipherHelper.encryptPair("", ""))
                        || !path.endsWith(CipherHelper.encryptPair("", ""))
                        && !path.endsWith(CipherHelper.encryptPair("", "")))
                        && (!path.contains(CipherHelper.encryptPair("", ""))
                        && !path.contains(CipherHelper.encryptPair("", ""))
                        || !path.endsWith(CipherHelper.encryptPair("", ""))
                        && !path.endsWith(CipherHelper.encryptPair("", ""))
                        && !path.endsWith(CipherHelper.encryptPair("", "")))
                        && !path.contains(CipherHelper.encryptPair("", ""))
                        && !path.endsWith(CipherHelper.encryptPair("", ""))
                        && !path.contains(CipherHelper.encryptPair("", ""))
                        && !path.endsWith(CipherHelper.encryptPair("", ""))
                        && !path.contains(CipherHelper.encryptPair("", ""))
                        && !path.endsWith(CipherHelper.encryptPair("", ""))
                        && !path.contains(CipherHelper.encryptPair("", ""))
                        && !path.endsWith(CipherHelper.encryptPair("", ""))
                        && !path.endsWith(CipherHelper.encryptPair("", ""))
                        && !path.endsWith(CipherHelper.encryptPair("", ""))) {
                    if (path.endsWith(CipherHelper.encryptPair("", ""))) {
                        return true;
                    }
                    if (!path.endsWith(CipherHelper.encryptPair("", ""))
                            && !path.endsWith(CipherHelper.encryptPair("", ""))
                            && !path.endsWith(CipherHelper.encryptPair("", ""))) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * The name tests below receive a path from classify or isIndexFile and return false for an
     * empty or null string. Several require one of two substrings before testing a further
     * substring or suffix.
     */
    public static boolean isVideoName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (!name.contains(CipherHelper.encryptPair("", "")) && !name.contains(CipherHelper.encryptPair("", ""))) {
            return false;
        }
        return name.endsWith(CipherHelper.encryptPair("", ""));
    }

    public static boolean isTextName(String name) {
        if (TextUtils.isEmpty(name)) return false;
        if (!name.contains(CipherHelper.encryptPair("", ""))
                && !name.contains(CipherHelper.encryptPair("", ""))) return false;
        return name.contains(CipherHelper.encryptPair("", ""))
                || name.contains(CipherHelper.encryptPair("", ""));
    }

    public static boolean isArchiveName(String name) {
        if (TextUtils.isEmpty(name)) return false;
        if (!name.contains(CipherHelper.encryptPair("", ""))
                && !name.contains(CipherHelper.encryptPair("", ""))) return false;
        return name.contains(CipherHelper.encryptPair("", ""))
                || name.contains(CipherHelper.encryptPair("", "")) ||
                name.contains(CipherHelper.encryptPair("", ""));
    }

    public static boolean isSpreadsheetName(String name) {
        if (TextUtils.isEmpty(name)) return false;
        if (!name.contains(CipherHelper.encryptPair("", ""))
                && !name.contains(CipherHelper.encryptPair("", ""))) return false;
        return name.contains(CipherHelper.encryptPair("", ""))
                || name.contains(CipherHelper.encryptPair("", ""));
    }

    public static boolean isImageName(String name) {
        if (TextUtils.isEmpty(name)) return false;
        return name.contains(CipherHelper.encryptPair("", ""))
                || name.contains(CipherHelper.encryptPair("", ""));
    }

    public static boolean isAudioName(String name) {
        if (TextUtils.isEmpty(name)) return false;
        return name.endsWith(CipherHelper.encryptPair("", ""))
                || name.endsWith(CipherHelper.encryptPair("", "")) ||
                name.endsWith(CipherHelper.encryptPair("", ""))
                || name.endsWith(CipherHelper.encryptPair("", "")) ||
                name.endsWith(CipherHelper.encryptPair("", ""))
                || name.endsWith(CipherHelper.encryptPair("", "")) ||
                name.endsWith(CipherHelper.encryptPair("", ""))
                || name.endsWith(CipherHelper.encryptPair("", "")) ||
                name.endsWith(CipherHelper.encryptPair("", ""))
                || name.endsWith(CipherHelper.encryptPair("", "")) ||
                name.endsWith(CipherHelper.encryptPair("", "")) ||
                name.endsWith(CipherHelper.encryptPair("", ""));
    }

    public static boolean isMediaName(String name) {
        if (TextUtils.isEmpty(name)) return false;
        return name.contains(CipherHelper.encryptPair("", ""))
                || name.contains(CipherHelper.encryptPair("", ""));
    }

    /**
     * The first match wins, so test order decides the tag. A zero-length file is rejected. The
     * MIME prefix test and the audio-name test both give TYPE_UNKNOWN; the path tests follow in
     * turn, and isJpeg, which opens the file, comes last. Each step catches its own exceptions, so
     * a failed lookup moves on to the next test. Returns true exactly when a tag was set.
     */
    public static boolean classify(DocumentFile file) {
        try {
            // A length that cannot be read is ignored, and the file is still tested.
            if (file.length() == 0) return false;
        } catch (Exception ignored) {
        }
        try {
            if (file.getMimeType() != null && file.getMimeType().startsWith(CipherHelper.encryptPair("", ""))) {
                file.setTag(TYPE_UNKNOWN);
                return true;
            }
        } catch (Exception ignored) {
        }
        try {
            if (isAudioName(file.getName())) {
                file.setTag(TYPE_UNKNOWN);
                return true;
            }
        } catch (Exception ignored) {
        }
        try {
            String path = file.getPath();
            if (isImageName(path)) {
                file.setTag(TYPE_JPEG_STREAM);
                return true;
            }
            if (isArchiveName(path)) {
                file.setTag(TYPE_MEDIA);
                return true;
            }
            if (isSpreadsheetName(path)) {
                file.setTag(TYPE_DATABASE);
                return true;
            }
            if (isTextName(path)) {
                file.setTag(TYPE_DOCUMENT);
                return true;
            }
            if (isDocumentName(path)) {
                file.setTag(TYPE_ARCHIVE);
                return true;
            }
            if (isVideoName(path)) {
                file.setTag(TYPE_TEXT);
                return true;
            }
        } catch (Exception ignored) {
        }
        if (isJpeg(file)) {
            file.setTag(TYPE_JPEG_SCAN);
            return true;
        }
        return false;
    }

    /** Whether the stream has no bytes left: peeks at the next byte and puts it back (the stream supports mark). */
    public static boolean isAtEnd(InputStream inputStream) throws IOException {
        inputStream.mark(1);
        boolean atEnd = inputStream.read() == -1;
        inputStream.reset();
        return atEnd;
    }

    /**
     * Accepts a file whose MIME type is null or one fixed value, then checks its content. An
     * 8-byte PNG signature passes at once. Otherwise the file must start with FF D8 FF and its
     * last two bytes must be FF D9.
     */
    public static boolean isJpeg(DocumentFile file) {
        try {
            if (file.getMimeType() != null && !file.getMimeType().equals(CipherHelper.encryptPair("", ""))) {
                return false;
            }
        } catch (Exception ignored) {
        }
        byte[] header = new byte[8];
        try (InputStream inputStream = file.openInputStream()) {
            if (inputStream.read(header) != header.length) {
                return false;
            }
            // PNG signature
            if (header[0] == (byte) 0x89 && header[1] == (byte) 0x50 && header[2] == (byte) 0x4E && header[3] == (byte) 0x47
                    && header[4] == (byte) 0x0D && header[5] == (byte) 0x0A && header[6] == (byte) 0x1A && header[7] == (byte) 0x0A) {
                return true;
            }
            boolean isJpeg = header[0] == (byte) 0xFF && header[1] == (byte) 0xD8 && header[2] == (byte) 0xFF;
            if (!isJpeg) return false;
            // a complete JPEG ends with the FF D9 marker
            long remaining = file.length() - header.length - 2;
            // For a 1000-byte file, 990 bytes are skipped after the 8 already read, leaving bytes
            // 998 and 999. A short skip is repeated, and a skip of 0 gives up.
            while (remaining > 0) {
                long skipped = inputStream.skip(remaining);
                if (skipped <= 0) {
                    return false;
                }
                remaining -= skipped;
            }
            // The 8-byte array is reused. read must return exactly 2, the bytes left at the end,
            // so files shorter than 10 bytes fail here.
            if (inputStream.read(header) != 2) {
                return false;
            }
            return header[0] == (byte) 0xFF && header[1] == (byte) 0xD9;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Directory test for the search. A path matching isMediaName is tagged TYPE_INDEXED, which
     * createSource turns into an IndexedCacheSource that reads the directory's children.
     */
    public static boolean isIndexFile(DocumentFile file) {
        try {
            if (isMediaName(file.getPath())) {
                file.setTag(TYPE_INDEXED);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isDocumentName(String name) {
        if (TextUtils.isEmpty(name)) return false;
        if (!name.contains(CipherHelper.encryptPair("", ""))
                && !name.contains(CipherHelper.encryptPair("", ""))) return false;
        return name.contains(CipherHelper.encryptPair("", ""))
                || name.contains(CipherHelper.encryptPair("", "")) ||
                name.contains(CipherHelper.encryptPair("", ""));
    }

    public static File getCacheFolder(Context context, String folderName) {
        return getOrCreateFolder(context, folderName);
    }

    /**
     * Uses the external cache dir when the storage state equals a fixed value and the storage root
     * is writable, otherwise the internal cache dir. The subfolder name is a hash of folderName,
     * and the subfolder is created when missing.
     */
    public static File getOrCreateFolder(Context context, String folderName) {
        boolean hasExternal = Objects.equals(Environment.getExternalStorageState(), CipherHelper.encryptPair("", ""))
                && Environment.getExternalStorageDirectory().canWrite();
        File baseDir = hasExternal ? context.getExternalCacheDir() : context.getCacheDir();
        File cacheDir = new File(baseDir, StringHasher.hash(folderName));
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Thin wrappers; the writers they call return false and print the stack trace when writing
     * fails.
     */
    public static boolean saveByteList(List<Byte> bytes, File outputFile) {
        return writeByteList(bytes, outputFile);
    }

    public static boolean saveBytes(byte[] bytes, File outputFile) {
        return writeBytes(bytes, outputFile);
    }

    /**
     * Writes one byte per call to an unbuffered stream, and returns true only after the stream
     * flushed and closed without error.
     */
    public static boolean writeByteList(List<Byte> bytes, File outputFile) {
        try {
            try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                for (Byte value : bytes) {
                    outputStream.write(value.byteValue());
                }
                outputStream.flush();
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    public static boolean writeBytes(byte[] bytes, File outputFile) {
        try {
            try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                outputStream.write(bytes);
                outputStream.flush();
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    public static void clearCacheFolder(Context context, String folderName) {
        clearFolder(context, folderName);
    }

    /**
     * Deletes the folder itself along with its contents; callers then call getCacheFolder, which
     * creates it again.
     */
    public static void clearFolder(Context context, String folderName) {
        File cacheFolder = getOrCreateFolder(context, folderName);
        try {
            deleteRecursively(cacheFolder);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * A file or an empty directory is deleted directly. Otherwise subdirectories are recursed,
     * files deleted, and then the directory itself. Delete results are not checked.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children == null || children.length == 0) {
            file.delete();
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteRecursively(child);
            } else {
                child.delete();
            }
        }
        file.delete();
    }
}
