/*
 * Tests the recovery rules that do not hinge on hidden strings: JPEG signature checks, carving
 * JPEGs out of arbitrary files and stream files, parsing the gallery cache index, the audio date
 * filter and sort, and trial-mode limits on export and preview. Each carver reads files in two
 * ways: as a plain LocalFileNode and through contentNode, which mimics a content stream, so both
 * read patterns are covered. carved and read turn the emitted RecoveredFiles back into bytes, and
 * contents compares them regardless of order. The gallery test builds a little-endian index and
 * data files by hand with putEntry, le and adler, then drives the cache reader directly. Screen
 * tests set a membership with member(...) and start the main screen before tapping a home tile.
 */
package com.brarofen.master.recovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import androidx.lifecycle.LiveData;

import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.module.audiorecover.AudioRecoverActivity;
import com.brarofen.master.module.audiorecover.AudioRecoverViewModel;
import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.module.preview.PreviewViewModel;
import com.brarofen.master.module.videorecover.VideoRecoverActivity;
import com.brarofen.master.utils.FileItemModels;
import com.brarofen.master.utils.FileItemModels.IndexedCacheSource;
import com.brarofen.master.utils.FileItemModels.JpegScanSource;
import com.brarofen.master.utils.FileItemModels.JpegStreamSource;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.my.master.R;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

import storage.access.LocalFileNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Adler32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the recovery jobs rest on that no hidden string decides. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryRulesTest extends RecoveryTestBase {
    /**
     * 86,400,000 ms. It is a long so that products such as 400 * DAY (34,560,000,000) are computed
     * without int overflow.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    static LocalFileNode node(File file) {
        return new LocalFileNode(app(), file);
    }

    /** The file as a content stream hands it out: in short chunks, with no count of the bytes available. */
    static LocalFileNode contentNode(File file) {
        // available() always reports 0 and each read returns at most 1000 bytes. A reader that
        // trusts available() or expects one read to fill its buffer would miss data; a 5000-byte
        // image takes at least five reads.
        return new LocalFileNode(app(), file) {
            @Override
            public InputStream openInputStream() throws Exception {
                return new FilterInputStream(super.openInputStream()) {
                    @Override
                    public int available() {
                        return 0;
                    }

                    @Override
                    public int read(byte[] bytes, int offset, int length) throws IOException {
                        return super.read(bytes, offset, Math.min(length, 1000));
                    }
                };
            }
        };
    }

    /**
     * Joins the parts in argument order. An empty part adds nothing.
     */
    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /**
     * Filler of 0x42 bytes contains no 0xFF, so no JPEG marker can start inside it. Carving
     * therefore finds only the images placed between the filler.
     */
    static byte[] junk(int size) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) 0x42);
        return bytes;
    }

    /** Byte arrays by content, in any order. */
    static List<String> contents(List<byte[]> arrays) {
        // Each array becomes its Arrays.toString text and the list is sorted. Two lists with the
        // same arrays, duplicates included, compare equal whatever order the source emitted them
        // in.
        List<String> out = new ArrayList<>();
        for (byte[] array : arrays) out.add(Arrays.toString(array));
        Collections.sort(out);
        return out;
    }

    /** The contents of the files a source carved. */
    static List<byte[]> carved(Flowable<FileItemModels.RecoveredFile> source) throws Exception {
        // test() subscribes at once, so assertComplete only passes if the source finishes before
        // it returns. Any error fails the test before the files are read.
        return read(source.test().assertNoErrors().assertComplete().values());
    }

    static List<byte[]> read(List<FileItemModels.RecoveredFile> files) throws Exception {
        List<byte[]> out = new ArrayList<>();
        for (FileItemModels.RecoveredFile file : files) {
            // try-with-resources closes each stream even when readAllBytes throws.
            try (InputStream in = file.openStream()) {
                out.add(in.readAllBytes());
            }
        }
        return out;
    }

    @Test
    public void jpegSignature() throws Exception {
        byte[] image = jpeg(5000, 1);
        File whole = place("sig/whole", image);
        assertTrue(FileItemModels.isJpeg(node(whole)));
        assertTrue(FileItemModels.isJpeg(contentNode(whole)));
        // A 4000-byte prefix of a 5000-byte image keeps its start marker but loses the FF D9 end.
        assertFalse(FileItemModels.isJpeg(node(place("sig/cut", Arrays.copyOf(image, 4000))))); // no FF D9 end
        // A PNG signature followed by one more byte is accepted too, so isJpeg answers true for
        // more than JPEG.
        assertTrue(FileItemModels.isJpeg(node(place("sig/png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 1}))));
        // Both markers alone, only four bytes in all, are rejected.
        assertFalse(FileItemModels.isJpeg(node(place("sig/short", new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}))));
        assertFalse(FileItemModels.isJpeg(node(place("sig/text", "GIF89a, not a photo".getBytes()))));
    }

    /** FF D8 FF ... FF D9 runs are cut out of any file; the result is kept while the file is unchanged. */
    @Test
    public void jpegScanSourceCarvesImages() throws Exception {
        byte[] a = jpeg(3000, 1), b = jpeg(700, 2);
        // The layout is 100 filler bytes, a (3000), 50 filler, b (700) and 30 filler: 3880 bytes
        // holding exactly two complete images.
        byte[] content = concat(junk(100), a, junk(50), b, junk(30));
        List<byte[]> images = carved(new JpegScanSource(app(), node(place("carve/whole", content)), FileItemModels.RecoveredFile.TYPE_VIDEO));
        assertEquals(contents(Arrays.asList(a, b)), contents(images));
        assertEquals(contents(Arrays.asList(a, b)), contents(carved(new JpegScanSource(app(), contentNode(place("carve/content", content)), 3))));
        // This subscriber cancels right after its first value, standing in for the user stopping
        // the scan.
        TestSubscriber<FileItemModels.RecoveredFile> stopped = new TestSubscriber<FileItemModels.RecoveredFile>() {
            @Override
            public void onNext(FileItemModels.RecoveredFile file) {
                super.onNext(file);
                cancel(); // the user stops the scan: the rest of the file is not read
            }
        };
        // b sits after a and 2048 filler bytes, so a second value would only appear if the scan
        // kept reading after the cancel.
        new JpegScanSource(app(), node(place("carve/stopped", concat(a, junk(2048), b))), 3).subscribe(stopped);
        assertEquals(1, stopped.values().size());
        File blob = place("carve/blob", concat(a, junk(10)));
        // The date moves back a minute, so the dates restored below (modified, then modified +
        // 1000) differ clearly from the stamp the rewrite leaves.
        blob.setLastModified(blob.lastModified() - 60_000);
        long modified = blob.lastModified();
        assertEquals(1, carved(new JpegScanSource(app(), node(blob), 3)).size());
        // The content now holds two images, but its date is set back to the old one. The scan
        // still returns the single cached image, because the cache is looked up by the unchanged
        // date.
        Files.write(blob.toPath(), concat(a, b));
        blob.setLastModified(modified);
        assertEquals(1, carved(new JpegScanSource(app(), node(blob), 3)).size()); // unchanged date: cached result
        blob.setLastModified(modified + 1000);
        // One second later counts as a change, so the file is scanned again and both a and b are
        // found.
        assertEquals(2, carved(new JpegScanSource(app(), node(blob), 3)).size());
    }

    /**
     * Back-to-back images (FF D9 directly followed by FF D8) are split; a trailing cut image is dropped.
     * Each stream file keeps its own cached images: another file's scan neither deletes nor reuses them.
     */
    @Test
    public void jpegStreamSourceSplitsImages() throws Exception {
        // cut is the first 300 bytes of a 400-byte image: it has a start marker and no end, so it
        // must not be emitted.
        byte[] a = jpeg(2500, 3), b = jpeg(900, 4), cut = Arrays.copyOf(jpeg(400, 5), 300);
        // a ends directly where b begins, with no filler between them, which exercises the split
        // at FF D9 FF D8.
        byte[] content = concat(junk(20), a, b, cut);
        File first = place("stream/a", content);
        List<FileItemModels.RecoveredFile> found = new JpegStreamSource(app(), node(first)).test().assertComplete().values();
        assertEquals(contents(Arrays.asList(a, b)), contents(read(found)));
        assertEquals(contents(Arrays.asList(a, b)), contents(carved(new JpegStreamSource(app(), contentNode(place("stream/content", content))))));
        byte[] c = jpeg(600, 6), d = jpeg(700, 7);
        File later = place("stream/b", c);
        // A different file, dated a minute later, yields only its own image c. Nothing from the
        // first file's cache leaks into it.
        later.setLastModified(first.lastModified() + 60_000);
        assertEquals(contents(Collections.singletonList(c)), contents(carved(new JpegStreamSource(app(), node(later)))));
        File sameDate = place("stream/c", d);
        // A file with the same date as the first still yields only its own image d, so the date
        // alone does not pick a cached result.
        sameDate.setLastModified(first.lastModified());
        assertEquals(contents(Collections.singletonList(d)), contents(carved(new JpegStreamSource(app(), node(sameDate)))));
        // The files found by the first scan are read again after the two later scans and still
        // give a and b, so those scans did not delete them.
        assertEquals(contents(Arrays.asList(a, b)), contents(read(found)));
    }

    /**
     * The gallery cache: an index (header, two slot tables) and two data files. As the scan meets it,
     * the three files are told apart by hidden suffixes and nothing is read; its parsing rules hold.
     */
    @Test
    public void galleryCacheIndex() throws Exception {
        byte[] a = jpeg(800, 6), b = jpeg(500, 7);
        long keyA = 5, keyB = 9, keyBad = 2; // slots 1, 1 -> 2 (probing), 2 -> 3
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails");
        dir.mkdirs();
        File index = new File(dir, "i"), first = new File(dir, "d0"), second = new File(dir, "d1");
        // The data file begins with ENTRY_MAGIC, so the first entry starts at offset 4. A slot
        // position of 0 can thus safely mean an empty slot.
        ByteBuffer data = le(4096).putInt(IndexedCacheSource.ENTRY_MAGIC);
        // 96 bytes: two tables of four 12-byte slots, each an 8-byte key and a 4-byte position.
        // putEntry only fills the first table.
        ByteBuffer slots = le(4 * 12 * 2);
        putEntry(data, slots, keyA, concat("key-a".getBytes(), a), false);
        putEntry(data, slots, keyB, concat("key-b".getBytes(), b), false);
        // The corrupt flag adds 1 to the stored checksum, so readEntry rejects this entry and only
        // two images come back.
        putEntry(data, slots, keyBad, concat("bad".getBytes(), a), true);
        Files.write(first.toPath(), Arrays.copyOf(data.array(), data.position()));
        Files.write(second.toPath(), le(4).putInt(IndexedCacheSource.ENTRY_MAGIC).array());
        ByteBuffer header = le(32).putInt(IndexedCacheSource.HEADER_MAGIC).putInt(4).putInt(65536).putInt(0).putInt(3).putInt(data.position());
        // The Adler-32 of the header's first 28 bytes is stored at offset 28. Changing any earlier
        // byte, as done to byte 8 further down, makes the checksum fail.
        header.putInt(28, adler(header.array(), 28));
        Files.write(index.toPath(), concat(header.array(), slots.array()));

        IndexedCacheSource cache = new IndexedCacheSource(app(), node(dir));
        // Scanned as a plain directory the cache emits nothing and completes, since its files are
        // never recognised.
        cache.test().assertNoValues().assertComplete();

        // opened as openIndexFiles would, whose temp file names and file mode are hidden
        cache.readHeaders(node(index), node(first), node(second));
        cache.firstDataFile = new RandomAccessFile(first, "rw");
        cache.secondDataFile = new RandomAccessFile(second, "rw");
        cache.indexChannel = FileChannel.open(index.toPath(), StandardOpenOption.READ, StandardOpenOption.WRITE);
        // The mapped buffer is big-endian by default, so its order must be switched before any
        // read. Otherwise every key, position and length would come out byte-swapped.
        cache.indexBuffer = cache.indexChannel.map(FileChannel.MapMode.READ_WRITE, 0, index.length());
        cache.indexBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // This runs only after the data files, the channel and the mapped buffer are all set.
        cache.prepareWriter();
        List<byte[]> images = new ArrayList<>();
        // Key 77 is in no slot: 77 % 4 = 1, and probing passes slots 1, 2 and 3 before reaching
        // empty slot 0, so readEntry returns false, as it does for the corrupt keyBad.
        for (long key : new long[]{keyA, keyB, keyBad, 77}) {
            IndexedCacheSource.IndexEntry entry = new IndexedCacheSource.IndexEntry(key);
            // entry.data still starts with the "key-a" or "key-b" text, so the image is searched
            // for inside the blob rather than taken whole.
            if (cache.readEntry(entry)) images.add(cache.findJpegInBuffer(entry.data));
        }
        assertEquals(2, images.size());
        assertArrayEquals(a, images.get(0));
        assertArrayEquals(b, images.get(1));
        cache.closeAll();
        // Two caches copy to the same name "copy". The first file still holds a after the second
        // cache writes b, so each cache writes its own file.
        File copy = cache.copyToCacheFile("copy", new ByteArrayInputStream(a)); // another cache copied at the same time keeps its own
        new IndexedCacheSource(app(), node(dir)).copyToCacheFile("copy", new ByteArrayInputStream(b));
        assertArrayEquals(a, Files.readAllBytes(copy.toPath()));

        byte[] badChecksum = Files.readAllBytes(index.toPath());
        // Byte 8 lies inside the checksummed first 28 bytes, so readHeaders must throw.
        badChecksum[8]++;
        Files.write(index.toPath(), badChecksum);
        assertThrows(Exception.class, () -> cache.readHeaders(node(index), node(first), node(second)));
        // Cut to 44 bytes, the index keeps the header and one 12-byte slot, which is too short for
        // its slot tables.
        Files.write(index.toPath(), Arrays.copyOf(concat(header.array(), slots.array()), 32 + 12));
        assertThrows(Exception.class, () -> cache.readHeaders(node(index), node(first), node(second)));
    }

    static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    static int adler(byte[] bytes, int length) {
        Adler32 adler = new Adler32();
        adler.update(bytes, 0, length);
        return (int) adler.getValue();
    }

    /** Appends an entry (key, checksum, position, length, bytes) and puts it into the first slot table. */
    static void putEntry(ByteBuffer data, ByteBuffer slots, long key, byte[] blob, boolean corrupt) {
        int position = data.position();
        // Entry layout: 8-byte key, checksum, the entry's own offset, blob length, then the blob;
        // 20 bytes before the data. In the first entry, key-a at offset 4, the position field is
        // 4.
        data.putLong(key).putInt(adler(blob, blob.length) + (corrupt ? 1 : 0)).putInt(position).putInt(blob.length).put(blob);
        // The home slot is key % 4, and probing moves forward and wraps from 3 back to 0. The loop
        // ends only when a slot is free; three entries in four slots guarantee that here.
        int slot = (int) (key % 4);
        while (slots.getInt(slot * 12 + 8) != 0) slot = (slot + 1) % 4;
        slots.putLong(slot * 12, key).putInt(slot * 12 + 8, position);
    }

    /** The audio date filter (all, within a week, older than a week / month / year) and the date sort. */
    @Test
    public void audioDateFilterAndSort() throws Exception {
        member(ALL_ACCESS);
        startMain(true);
        tapHome(AUDIO);
        AudioRecoverActivity screen = startNext(AudioRecoverActivity.class);
        AudioRecoverViewModel model = screen.viewModel;
        long now = System.currentTimeMillis();
        // Ages in days, added out of order. The filter results below keep this insertion order.
        for (long ageDays : new long[]{3, 400, 0, 40, 10}) {
            File song = place("Music/" + ageDays + ".mp3", new byte[100]);
            song.setLastModified(now - ageDays * DAY);
            model.allItems.add(new MediaScanner.ScanItem(node(song), 6));
        }
        model.setFilter(R.string.all);
        assertEquals(5, screen.binding.recyclerView.getAdapter().getItemCount());
        // Within a week: 3 and 0 days, while 10 days is already outside it.
        assertEquals(Arrays.asList("3.mp3", "0.mp3"), shown(model, R.string.within_a_week));
        // Older than a week: 400, 40 and 10 days.
        assertEquals(Arrays.asList("400.mp3", "40.mp3", "10.mp3"), shown(model, R.string.away_a_week));
        // Older than a month: 400 and 40. Older than a year: only 400.
        assertEquals(Arrays.asList("400.mp3", "40.mp3"), shown(model, R.string.a_month_ago));
        assertEquals(Arrays.asList("400.mp3"), shown(model, R.string.a_year_ago));
        // The list still shows the last filter applied, "a year ago", so it holds one item.
        assertEquals(1, screen.binding.recyclerView.getAdapter().getItemCount());

        model.setFilter(R.string.away_a_week);
        screen.findViewById(R.id.v_size_sort).performClick(); // arrow up: oldest first
        assertEquals(Arrays.asList("400.mp3", "40.mp3", "10.mp3"), names(model));
        // Descending date means newest first: 10, 40, then 400 days.
        model.sortByDate(false);
        assertEquals(Arrays.asList("10.mp3", "40.mp3", "400.mp3"), names(model));
    }

    static List<String> shown(AudioRecoverViewModel model, int filter) {
        model.setFilter(filter);
        return names(model);
    }

    static List<String> names(AudioRecoverViewModel model) {
        List<String> names = new ArrayList<>();
        for (MediaScanner.ScanItem item : model.getDisplayItemsLive().getValue()) names.add(item.getName());
        return names;
    }

    /**
     * Trial mode: only the first found item (marked when the scan ends or is cancelled) may be exported;
     * exporting another opens the trial dialog, whose button leads to the member page. The allowed
     * export reports success, but the MediaStore volume, the file name parts and the date pattern are
     * hidden: the copy lands in the storage root, named after the Movies folder.
     */
    @Test
    public void trialExportsOnlyTheFirstItem() throws Exception {
        member(IMAGE_ONLY);
        startMain(true);
        tapHome(VIDEO);
        VideoRecoverActivity screen = startNext(VideoRecoverActivity.class);
        assertTrue(screen.viewModel.isVip());
        MediaScanner.ScanItem older = new MediaScanner.ScanItem(node(place("DCIM/older.mp4", new byte[300])), 5);
        MediaScanner.ScanItem first = new MediaScanner.ScanItem(node(place("DCIM/first.mp4", new byte[300])), 5);
        screen.viewModel.allItems.addAll(Arrays.asList(older, first)); // as the scan adds them: the list shows the last first
        screen.viewModel.stopScan();
        assertTrue(first.isChecked());
        assertFalse(older.isChecked());

        // Unchecking first and checking older leaves a selection that trial mode refuses, so
        // export opens the trial dialog.
        screen.viewModel.toggleItem(first);
        screen.viewModel.toggleItem(older);
        screen.findViewById(R.id.tv_export).performClick();
        idle(100);
        Dialog trial = showingDialog();
        assertTrue(trial instanceof CommonSureDialog);
        assertTrue(texts(trial.getWindow().getDecorView()).contains(string(R.string.trial_export_fail_title)));
        ((CommonSureDialog) trial).binding.confirmButton.performClick();
        Intent memberPage = nextStarted();
        assertEquals(MemberActivity.class.getName(), memberPage.getComponent().getClassName());
        trial.dismiss();

        screen.viewModel.toggleItem(older);
        idle(600); // the export button takes one tap per half second
        screen.findViewById(R.id.tv_export).performClick();
        waitUntil(() -> string(R.string.export_success).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(showingDialog());
        assertTrue(screen.viewModel.getSelectedListLiveData().getValue().isEmpty());
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // The Movies folder stays empty, and the 300 zero bytes sit beside it in a file named
        // Movies1.
        assertEquals(0, movies.list().length);
        assertArrayEquals(new byte[300], Files.readAllBytes(new File(movies.getParentFile(), "Movies1").toPath()));
    }

    /** Trial preview plays half the length: seeking past it stops there, reaching it pauses with the dialog. */
    @Test
    public void trialPreviewPlaysHalf() throws Exception {
        member(IMAGE_ONLY);
        startMain(true);
        MediaScanner.ScanItem song = new MediaScanner.ScanItem(node(place("Music/song.mp3", new byte[300])), 6);
        for (boolean trial : new boolean[]{true, false}) {
            // A new view model each pass starts the hide-event count from zero.
            PreviewViewModel preview = new PreviewViewModel(home().viewModel.checker);
            // The item to preview is handed over through this static weak reference and must be
            // set before init.
            PreviewViewModel.sharedPreviewRef = new WeakReference<>(song);
            preview.init(3, 0, trial);
            preview.setScreenWidth(10_000);
            AtomicInteger stops = count(preview.getControlsHideEvent());
            // In trial, seeking to 8000 is held at 5000, half of the 10000 width set above, and
            // that clamp fires one hide event. Full mode keeps 8000 and fires no event.
            preview.onSeek(8_000);
            assertEquals(Integer.valueOf(trial ? 5_000 : 8_000), preview.getProgressData().getValue());
            // Seeking back to 3000 is allowed in both modes and fires no further event.
            preview.onSeek(3_000);
            assertEquals(Integer.valueOf(3_000), preview.getProgressData().getValue());
            assertEquals(trial ? 1 : 0, stops.get());
            if (trial) {
                // Playback reaching 5000 fires a second hide event and resets progress to 0.
                preview.onPositionChanged(5_000);
                assertEquals(2, stops.get());
                assertEquals(Integer.valueOf(0), preview.getProgressData().getValue());
            }
        }
    }

    static AtomicInteger count(LiveData<?> event) {
        AtomicInteger count = new AtomicInteger();
        // Counts every value the LiveData delivers for the rest of the test, since observeForever
        // is never removed.
        event.observeForever(value -> count.incrementAndGet());
        return count;
    }
}
