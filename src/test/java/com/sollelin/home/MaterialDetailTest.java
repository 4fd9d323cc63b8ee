/*
 * Tests the material detail screen as reached from a home-tab row. openFirst taps a category's
 * first row, takes the intent that tap started, and registers media info for the material's url
 * with ShadowMediaPlayer. It then builds MaterialDetailActivity from that intent one lifecycle
 * step at a time. The tests check playback and pausing through the seek bar, the VipActivity2
 * start for a non-VIP download, and VIP downloads of a video and an image. setUp installs the
 * player listener before any player exists, and tearDown clears the static AccountManager.isVip
 * that two tests set.
 */
package com.sollelin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;

import com.github.piasy.biv.view.BigImageView;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.utils.Utils;
import com.sollelin.home.activity.MaterialDetailActivity;
import com.sollelin.module.common.domain.HomeItemBean;
import com.sollelin.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * Material detail (MaterialDetailActivity), opened from a row of the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialDetailTest {
    /**
     * Account logged in by setUp; the VIP tests also pass it to TestApp.vip.
     */
    private static final String PHONE = "13800000003";

    @Before
    public void setUp() {
        TestApp.start();
        TestApp.login(PHONE);
        // as on a device, a player call in the wrong state fails without throwing
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    @After
    public void tearDown() {
        // isVip is static, so without this reset a VIP test would leave the flag set for the next
        // test.
        AccountManager.isVip = false;
        TestApp.stop();
    }

    /** Taps the first row of the home tab's category tab; the video's decoder is the device's part. */
    static Activity openFirst(int tab) {
        Activity main = HomeTabTest.main();
        // Waits until the category page exists and has at least one laid-out row before tapping
        // child 0.
        TestApp.waitFor(() -> HomeTabTest.list(main, tab) != null && HomeTabTest.list(main, tab).getChildCount() > 0);
        Ui.click(HomeTabTest.list(main, tab).getChildAt(0));
        // The tap only queues the start; the intent is taken off the queue here so the media info
        // can be registered before the activity is built by hand.
        Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
        HomeItemBean material = (HomeItemBean) intent.getSerializableExtra("material");
        // the device's decoder knows the file as an 11 s video; the host makes the surface
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(material.url), new ShadowMediaPlayer.MediaInfo(11000, 0));
        // Only create and start run here, so the surface callbacks can fire before postCreate,
        // resume and visible.
        ActivityController<MaterialDetailActivity> c = Robolectric.buildActivity(MaterialDetailActivity.class, intent).create().start();
        SurfaceView surface = c.get().findViewById(R.id.surface_view);
        // Only an intent whose type extra is 1 gets surfaceCreated on each registered callback; a
        // missing extra reads as 0 and skips this step.
        if (intent.getIntExtra("type", 0) == 1) {
            for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(surface.getHolder());
            }
        }
        // Idling between the two lifecycle halves lets work posted during create and start run
        // before resume.
        TestApp.idle();
        c.postCreate(null).resume().visible();
        TestApp.idle();
        return c.get();
    }

    @Test
    public void aVideoPlaysTheSeekBarTicksAndATapPausesUntilPlayIsTapped() {
        Activity a = openFirst(0);
        SeekBar seek = a.findViewById(R.id.seek_bar);
        TestApp.waitFor(() -> a.findViewById(R.id.seek_bar_view).getVisibility() == View.VISIBLE);
        // 11 matches the 11000 ms registered in openFirst, one step per second.
        assertEquals(11, seek.getMax());
        // Three seconds on the main looper must move the progress to at least 3.
        Ui.pass(3000, () -> seek.getProgress() >= 3);
        // A tap on the surface pauses playback and shows the play button.
        Ui.click(a.findViewById(R.id.surface_view));
        View play = a.findViewById(R.id.iv_player);
        assertEquals(View.VISIBLE, play.getVisibility());
        // Progress must stay still while paused: after 2 s more it must equal the value read right
        // after the tap.
        int paused = seek.getProgress();
        Ui.pass(2000, () -> true);
        assertEquals(paused, seek.getProgress());
        Ui.click(play);
        assertEquals(View.GONE, play.getVisibility());
        // After play is tapped, progress must pass the paused value within 2 s.
        Ui.pass(2000, () -> seek.getProgress() > paused);
    }

    @Test
    public void downloadingAnImageNeedsVip() {
        // The first row of tab 1 opens an image, shown in image_view.
        Activity a = openFirst(1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.image_view).getVisibility());
        Ui.click(a, "下载原图");
        // Without TestApp.vip or isVip, the download tap starts VipActivity2 instead of saving.
        assertEquals("com.sollelin.mine.activity.VipActivity2", Ui.next());
    }

    @Test
    public void aVipDownloadsTheVideoWithProgressIntoTheVideoFolder() {
        // Both TestApp.vip and the static isVip flag are set before the screen is opened.
        TestApp.vip(PHONE, 1);
        AccountManager.isVip = true;
        // Storage permissions are granted first so no permission request stands between the tap
        // and the download.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = openFirst(0);
        Ui.click(a, "下载视频");
        TestApp.waitFor(() -> Ui.shows(a, "下载成功"));
        assertEquals(100, ((android.widget.ProgressBar) a.findViewById(R.id.progress_bar)).getProgress());
        // Names must be "Soso_Video_" plus exactly 14 digits plus ".mp4", and exactly one such
        // non-empty file must be in the Video folder.
        File[] files = new File(Utils.sdPath() + "/Video").listFiles((d, n) -> n.matches("Soso_Video_\\d{14}\\.mp4"));
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
    }

    @Test
    public void aVipSavesTheImageIntoTheGallery() {
        TestApp.vip(PHONE, 1);
        AccountManager.isVip = true;
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = openFirst(1);
        BigImageView image = a.findViewById(R.id.image_view);
        // The download is tapped only after the viewer holds an image file.
        Ui.pass(100, () -> image.getCurrentImageFile() != null);
        Ui.click(a, "下载原图");
        // the viewer's own save, or the file it holds saved through FileUtils when that fails
        Ui.pass(100, () -> Arrays.asList("保存成功", "已保存到相册").contains(ShadowToast.getTextOfLatestToast()));
    }
}
