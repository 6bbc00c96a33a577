package com.brarofen.master.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brarofen.master.dialog.PermissionDialog;
import com.brarofen.master.dialog.ScanFileDialog;
import com.brarofen.master.module.audiorecover.AudioRecoverActivity;
import com.brarofen.master.module.imgrecover.ImageRecoverActivity;
import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.module.preview.PreviewActivity;
import com.brarofen.master.module.sollelor.SolleLorActivity;
import com.brarofen.master.module.videorecover.VideoRecoverActivity;
import com.brarofen.master.utils.DataPermissionDialogCallback;
import com.brarofen.master.utils.FileItemModels;
import com.brarofen.master.utils.MediaScanner;
import com.brarofen.my.master.R;

import api.DataStore;
import backend.BackendServer;
import io.reactivex.rxjava3.observers.TestObserver;
import request.CreateOrderRequest;
import storage.access.LocalFileNode;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The recovery jobs as a user reaches them: home grid or home button, the membership gate, the
 * screen. Hidden strings (all "") stop each job early; every test asserts where and what is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryJobsTest extends RecoveryTestBase {

    /**
     * A user who started the app logged out: the support SDK stored its user id as a String under the
     * hidden key "", the home page's first-run flag reads the same key as a boolean. The grid crashes;
     * the image button's click handler swallows the exception, so the button does nothing.
     */
    @Test
    public void homeEntryFailsAfterLoggedOutStart() throws Exception {
        startMain(true);
        ClassCastException crash = assertThrows(ClassCastException.class, () -> tapHome(VIDEO));
        assertEquals("checkFirstRun", crash.getStackTrace()[2].getMethodName());
        home().binding.imageRecoveryButton.performClick();
        assertNull(nextStarted());
    }

    /** Image recovery (home button): the screen crashes while it reads its source type. */
    @Test
    public void imageRecovery() throws Exception {
        member(ALL_ACCESS);
        startMain(true);
        home().binding.imageRecoveryButton.performClick();
        Intent intent = nextStarted();
        // EXTRA_PATH and EXTRA_FLAG are one hidden key: the flag overwrote the source type
        assertEquals(1, intent.getExtras().size());
        assertNull(intent.getStringExtra(ImageRecoverActivity.EXTRA_PATH));
        NullPointerException crash = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(ImageRecoverActivity.class, intent).setup());
        assertEquals("setSourceType", crash.getStackTrace()[0].getMethodName());
        // past that screen the image scan would stop too: the wake lock is looked up by a hidden name
        assertStopsAtWakeLock(FileItemModels.scanFiles(app()));
    }

    /** Image clearing (home grid): the same screen, the same crash. */
    @Test
    public void imageClearing() throws Exception {
        member(ALL_ACCESS);
        startMain(true);
        tapHome(IMAGE_CLEARING);
        Intent intent = nextStarted();
        assertEquals(ImageRecoverActivity.class.getName(), intent.getComponent().getClassName());
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(ImageRecoverActivity.class, intent).setup());
    }

    /**
     * Video recovery: the gate sends a logged-in non-member to the member page, which crashes on a
     * hidden colour. After paying, the screen asks for all-files access, scans, and lists nothing: the
     * scan stops at its wake lock.
     */
    @Test
    public void videoRecovery() throws Exception {
        DataStore api = logIn();
        startMain(false);
        place("Movies/holiday.mp4", new byte[4096]);
        tapHome(VIDEO);
        Intent gate = nextStarted();
        assertEquals(MemberActivity.class.getName(), gate.getComponent().getClassName());
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.buildActivity(MemberActivity.class, gate).setup());
        api.createOrder(new CreateOrderRequest(ALL_ACCESS, 4, 1)).blockingGet();
        assertTrue(BackendServer.markPaid(BackendServer.latestOrderId()));
        home().viewModel.checker.refresh();
        waitUntil(() -> home().viewModel.checker.hasAccess(""));

        tapHome(VIDEO);
        VideoRecoverActivity screen = startNext(VideoRecoverActivity.class);
        assertFalse(screen.viewModel.isVip());
        Dialog ask = showingDialog();
        assertTrue(ask instanceof PermissionDialog);
        assertTrue(texts(ask.getWindow().getDecorView()).contains(string(R.string.request_manage_permission_title)));
        ((PermissionDialog) ask).binding.confirmButton.performClick();
        Intent settings = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals("", settings.getAction()); // the settings action is a hidden string
        shadowOf(app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null);
        waitUntil(() -> wasShown(ScanFileDialog.class) && showingDialog() == null);
        assertFalse(ask.isShowing());
        TestObserver<Integer> dataGrant = new TestObserver<>(); // the data folders' grant (below Android 13): no volume lacks it
        new DataPermissionDialogCallback(null, screen, new PermissionDialog(screen), dataGrant, 32).onConfirm();
        dataGrant.assertValue(32);
        assertEquals(0, screen.binding.recyclerView.getAdapter().getItemCount());
        assertStopsAtWakeLock(MediaScanner.scanByTypes(app(), 5));
        screen.findViewById(R.id.tv_export).performClick();
        idle(100);
        assertNull(showingDialog());
    }

    /** Audio recovery in trial mode: the scan ends at once, the date filter popup and the sort still answer. */
    @Test
    public void audioRecovery() throws Exception {
        member(IMAGE_ONLY);
        startMain(true);
        tapHome(AUDIO);
        AudioRecoverActivity screen = startNext(AudioRecoverActivity.class);
        assertTrue(screen.viewModel.isSelectMode());
        assertTrue(wasShown(ScanFileDialog.class));
        assertNull(showingDialog()); // no "scanned x %" trial dialog: the scan ended in an error
        assertEquals(0, screen.binding.recyclerView.getAdapter().getItemCount());

        screen.findViewById(R.id.v_date_filter).performClick();
        idle(100);
        PopupWindow popup = screen.filterPopup;
        assertTrue(popup.isShowing());
        List<String> options = texts(popup.getContentView());
        assertEquals(Arrays.asList(string(R.string.all), string(R.string.within_a_week), string(R.string.away_a_week),
                string(R.string.a_month_ago), string(R.string.a_year_ago)), options);
        ((ViewGroup) popup.getContentView().findViewById(R.id.ll_filter_container)).getChildAt(1).performClick();
        assertFalse(popup.isShowing());
        assertEquals(Integer.valueOf(R.string.within_a_week), screen.viewModel.getFilterOption().getValue());

        screen.findViewById(R.id.v_size_sort).performClick();
        assertEquals(Boolean.TRUE, screen.viewModel.getSortDescending().getValue());
        assertEquals(0, screen.binding.recyclerView.getAdapter().getItemCount());
    }

    /** Document recovery: four tabs, select all per tab; nothing was found to select or export. */
    @Test
    public void documentRecovery() throws Exception {
        member(ALL_ACCESS);
        startMain(true);
        place("Documents/report.docx", new byte[2048]);
        tapHome(DOCUMENTS);
        SolleLorActivity screen = startNext(SolleLorActivity.class);
        assertTrue(wasShown(ScanFileDialog.class));
        assertNull(showingDialog());
        List<String> shown = texts(screen.binding.tabLayout);
        assertTrue(shown.containsAll(Arrays.asList(string(R.string.word), string(R.string.excel), string(R.string.ppt), string(R.string.pdf))));

        screen.binding.tabLayout.getTabAt(2).view.performClick();
        idle(100);
        screen.findViewById(R.id.iv_check).performClick();
        assertEquals(Boolean.TRUE, screen.viewModel.getCheckedState(2).getValue());
        assertEquals(Boolean.FALSE, screen.viewModel.getCheckedState(0).getValue());
        assertTrue(screen.viewModel.getSelectedFilesLiveData().getValue().isEmpty());
        screen.findViewById(R.id.tv_export).performClick();
        idle(100);
        assertNull(showingDialog());
    }

    /**
     * Preview is opened only from a result list, and every list stays empty. Opened by the app's own
     * launcher with found images, it still shows nothing: its extras share one hidden key, so the type
     * reads 0. In trial mode the watermark is on.
     */
    @Test
    public void preview() throws Exception {
        member(IMAGE_ONLY);
        startMain(true);
        List<FileItemModels.RecoveredFile> found = Arrays.asList(
                new FileItemModels.RecoveredFile(new LocalFileNode(app(), place("DCIM/a", jpeg(600, 1)))),
                new FileItemModels.RecoveredFile(new LocalFileNode(app(), place("DCIM/b", jpeg(600, 2)))));
        PreviewActivity.launchFromList(main, found, 1, true);
        PreviewActivity screen = startNext(PreviewActivity.class);
        assertEquals(0, screen.viewModel.getPreviewType());
        assertNull(screen.binding.previewViewPager.getAdapter());
        assertTrue(screen.binding.watermarkView.isShown());
        assertNull(screen.viewModel.getTitleData().getValue());
    }
}
