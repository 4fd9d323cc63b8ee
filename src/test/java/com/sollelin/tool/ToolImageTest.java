/*
 * Exercises the tool screens against the local test server: text from a share link, a local video
 * and an image set; MD5 editing; person cut-out; and background change. Screens are opened by
 * ARouter path. The picker's and crop screen's answers are handed back with receiveResult, as the
 * system would. Media files come from the server, and pictures are drawn in the test so their
 * colours are known. Results are judged by toasts, started activities, clipboard contents, saved
 * files and the colour each view draws at its centre.
 */
package com.sollelin.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvarix.library.base.utils.FileUtils;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.photo.activity.PhotoPickerActivity;
import com.renvarix.library.photo.model.MediaBean;
import com.sollelin.mine.activity.VipActivity2;
import com.sollelin.module.common.activity.WebViewActivity;
import com.sollelin.testing.TestApp;
import com.sollelin.tool.activity.ChangeImageActivity;
import com.sollelin.tool.activity.CreateImageActivity;
import com.sollelin.tool.activity.DocExtraActivity;
import com.sollelin.tool.activity.DocExtraImgActivity;
import com.sollelin.tool.activity.MD5Activity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * Issue 9: text extraction, MD5 edit, person cut-out and background change against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolImageTest {
    /**
     * The server answers this link with TEXT.
     */
    private static final String SHARE = "https://v.example/share/v8Kp2a";
    private static final String TEXT = "夕阳落进海里，浪花一层一层推上沙滩。";

    @Before
    public void setUp() {
        TestApp.start();
        // Storage permissions are granted up front so picking and saving run without a permission
        // prompt.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void videoLinkAndLocalVideoGiveTheirText() throws Exception {
        Ui.user(true);
        DocExtraActivity link = doc(0);
        Ui.type(link, "https://v.example/share/t3Mx9q");
        Ui.click(link, "提取文案");
        // A different share link is refused with an error toast instead of text.
        TestApp.waitFor(() -> "请检查是否是单个视频分享链接".equals(Ui.toast()));
        Ui.type(link, SHARE);
        Ui.click(link, "提取文案");
        TestApp.waitFor(() -> Ui.find(link, TEXT) != null);
        Ui.click(link, "复制文案");
        assertEquals("复制成功", Ui.toast());
        assertEquals(TEXT, Ui.clip());

        Ui.clip(SHARE);
        DocExtraActivity local = doc(1);
        // With a link available, the local-file tab must still show no link prompt.
        assertNull("no link prompt on the local tab", ShadowDialog.getLatestDialog());
        Ui.click(local, "选择本地音视频");
        pick(local, MediaBean.TYPE_VIDEO, download("/files/v102.mp4"));
        TestApp.waitFor(() -> Ui.find(local, "夜色里的城市灯火通明，车流像一条发光的河。") != null);
        Ui.click(local, "选择本地音视频");
        // A PNG picked as a video is rejected with an error toast.
        pick(local, MediaBean.TYPE_VIDEO, picture(Color.WHITE));
        TestApp.waitFor(() -> "音/视频文件过大".equals(Ui.toast()));
    }

    @Test
    public void localFileTabIsForMembersOnly() {
        Ui.user(false);
        DocExtraActivity local = doc(1);
        Ui.click(local, "选择本地音视频");
        assertEquals("会员专享", Ui.toast());
        Ui.opened(VipActivity2.class);
        // A non-member gets a toast and the VIP page, and the picker is never started.
        assertNull("no picker", Ui.started());
    }

    @Test
    public void clipboardLinkIsExtractedOnTheLinkTab() {
        Ui.user(true);
        Ui.clip("分享 " + SHARE);
        DocExtraActivity link = doc(0);
        // The link tab finds the link in the clipboard and offers to parse it; after parsing, the
        // clipboard is expected to be empty.
        Ui.dialog("发现链接，是否粘贴并解析？", "立即解析");
        TestApp.waitFor(() -> Ui.find(link, TEXT) != null);
        assertEquals("", Ui.clip());
    }

    @Test
    public void imageSetTextIsShownAndCopiedByVip() {
        Ui.user(false);
        DocExtraImgActivity screen = Ui.route("/tool/createFrag/video/doc/img", DocExtraImgActivity.class);
        Ui.type(screen, "图集 https://v.example/share/t3Mx9q");
        screen.findViewById(R.id.tv_parse).performClick();
        // A non-member may parse an image-set link and see its text; only copying is gated.
        TestApp.waitFor(() -> Ui.find(screen, "第一天：清晨到达古镇，沿着小巷找早餐。\n第二天：划船看日落，晚上逛夜市。") != null);
        screen.findViewById(R.id.tv_copy).performClick();
        Ui.opened(VipActivity2.class);
        assertEquals("", Ui.clip());
        Ui.user(true);
        // The same screen, not reopened, copies after the upgrade, so membership is read at click
        // time.
        screen.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", Ui.toast());
    }

    @Test
    public void md5EditSavesACopyWithAnotherMd5() throws Exception {
        Ui.user(false);
        MD5Activity screen = Ui.route("/tool/createFrag/video/md5/activity", MD5Activity.class);
        File video = download("/files/v101.mp4");
        // The original hash is taken first; the screen is expected to show it once the video is
        // picked.
        String before = md5(video);
        Ui.click(screen, "选择视频");
        pick(screen, MediaBean.TYPE_VIDEO, video);
        TestApp.waitFor(() -> Ui.find(screen, before) != null);
        Ui.click(screen, "修改MD5并保存");
        TestApp.waitFor(() -> "保存成功".equals(Ui.toast()));
        // The saved copy goes under the Video folder of Utils.sdPath(); exactly one file is
        // expected there.
        File[] saved = new File(Utils.sdPath(), "Video").listFiles();
        assertEquals(1, saved.length);
        // The copy's hash differs from the original, and the screen shows the new one.
        assertNotEquals(before, md5(saved[0]));
        assertNotNull(Ui.find(screen, md5(saved[0])));
        Ui.click(screen, "使用教程");
        Ui.opened(WebViewActivity.class);
    }

    @Test
    public void cutOutIsFreeOnceThenNeedsVip() throws Exception {
        Ui.user(false);
        CreateImageActivity screen = Ui.route("/tool/createFrag/imageCreate", CreateImageActivity.class);
        Ui.click(screen, "开始抠像");
        assertEquals("请选择图片", Ui.toast());
        pickAndCrop(screen, "选择图片");
        Ui.click(screen, "开始抠像");
        View after = screen.findViewById(R.id.iv_after);
        // The first cut-out is free: the result view's centre shows the dark figure and the
        // comparison slider appears.
        Ui.waitFor(() -> after.isShown() && centre(after) == Color.DKGRAY);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.slider_view).getVisibility());
        Ui.click(screen, "保存图片");
        assertEquals("会员专享", Ui.toast());
        Ui.opened(VipActivity2.class);

        pickAndCrop(screen, "选择图片");
        Ui.click(screen, "开始抠像");
        // The second attempt is refused with a toast.
        assertEquals("免费次数已用完", Ui.toast());
    }

    @Test
    public void backgroundIsChangedUnderAPersonSticker() throws Exception {
        Ui.user(false);
        ChangeImageActivity screen = Ui.route("/tool/createFrag/imageChange", ChangeImageActivity.class);
        View hint = Ui.find(screen, "选择下方背景");
        RecyclerView backgrounds = backgrounds(screen.getWindow().getDecorView());
        // The list holds eight backgrounds once the server answers.
        TestApp.waitFor(() -> backgrounds.getAdapter() != null && backgrounds.getAdapter().getItemCount() == 8);
        // Position 3 is locked for non-members: the VIP page opens and the hint stays shown.
        backgrounds.findViewHolderForAdapterPosition(3).itemView.performClick();
        Ui.opened(VipActivity2.class);
        assertEquals("a VIP background stays locked", View.VISIBLE, hint.getVisibility());
        // Position 0 is free: choosing it hides the hint.
        backgrounds.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.idle();
        assertEquals(View.GONE, hint.getVisibility());

        View stickers = screen.findViewById(R.id.stickers);
        // The placeholder's colour is recorded so the wait below can tell when the sticker has
        // been replaced.
        int placeholder = centre(stickers);
        Ui.click(screen, "本地背景");
        pick(screen, MediaBean.TYPE_IMAGE, picture(Color.BLUE));
        View background = screen.findViewById(R.id.iv_background);
        // A blue local picture becomes the background, and the add-image view is hidden.
        Ui.waitFor(() -> centre(background) == Color.BLUE);
        assertEquals(View.GONE, screen.findViewById(R.id.add_image).getVisibility());

        pickAndCrop(screen, "选择人物");
        // The cropped person becomes the sticker, so its centre turns dark grey.
        Ui.waitFor(() -> centre(stickers) != placeholder);
        assertEquals("the cut-out person is the sticker", Color.DKGRAY, centre(stickers));
        File photos = new File(FileUtils.getPhotoPath());
        // Files in the photo folder are counted so the check can show saving added nothing for a
        // non-member.
        int files = photos.list().length;
        Ui.click(screen, "保存");
        Ui.opened(VipActivity2.class);
        assertEquals("saving needs VIP", files, photos.list().length);
        Ui.click(screen, "选择人物");
        // Picking another person is refused once the free cut-out has been used.
        assertEquals("抠像次数已用完", Ui.toast());

        Ui.user(true);
        Ui.click(screen, "保存");
        assertEquals("保存成功", Ui.toast());
        // After the upgrade, saving adds exactly one file.
        assertEquals(files + 1, photos.list().length);
    }

    /** The colour the view draws at its centre. */
    private static int centre(View view) {
        // createBitmap rejects a zero width or height, so callers first wait until the view is
        // shown; for a 120x160 view the pixel read is (60, 80).
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static RecyclerView backgrounds(View root) {
        // Unlike the visibility check in DocTest, this takes the first RecyclerView in depth-first
        // order whether it is shown or not.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = backgrounds(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static DocExtraActivity doc(int type) {
        // The tests pass 0 for the link tab and 1 for the local-file tab.
        ARouter.getInstance().build("/tool/createFrag/video/doc").withInt("type", type).navigation();
        return Ui.open(DocExtraActivity.class);
    }

    /** Hands the picker's answer to the screen that opened it, as the system does. */
    private static void pick(Activity screen, int type, File file) {
        // Idling first runs the click's posted work, so the picker request has been recorded
        // before it is read.
        TestApp.idle();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), request.getComponent().getClassName());
        ArrayList<MediaBean> medias = new ArrayList<>();
        medias.add(new MediaBean(type, file.getPath()));
        // The screen reads the pick from "extra_result_media": a list with one MediaBean holding
        // the type and file path.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", medias));
        TestApp.idle();
    }

    /** Picks a person photo (a dark figure on a plain background) and runs the crop screen the app opens. */
    private static void pickAndCrop(Activity screen, String button) throws Exception {
        Ui.click(screen, button);
        pick(screen, MediaBean.TYPE_IMAGE, picture(Color.DKGRAY));
        // After an image pick the screen starts the crop screen for a result.
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The crop screen's own result code and intent are handed back unchanged.
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        TestApp.idle();
    }

    private static File picture(int figure) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(80, 200, 120));
        new Canvas(bitmap).drawColor(figure, android.graphics.PorterDuff.Mode.SRC);
        // The written file is 120x160 in a flat green, with an oval from (30, 20) to (90, 150) in
        // the figure colour; its centre (60, 80) lies inside the oval, so centre checks see the
        // figure colour.
        Bitmap person = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        person.eraseColor(Color.rgb(80, 200, 120));
        Canvas canvas = new Canvas(person);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(figure);
        canvas.drawOval(30, 20, 90, 150, paint);
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            person.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static File download(String path) throws Exception {
        File file = File.createTempFile("media", ".mp4");
        // Fetches the file from the test server on TestApp.port and overwrites the empty temp
        // file.
        try (InputStream in = new URL("http://127.0.0.1:" + TestApp.port + path).openStream()) {
            Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    private static String md5(File file) throws Exception {
        // BigInteger with signum 1 reads the digest as unsigned, and %032x restores leading zeros
        // dropped in the conversion, so every hash has 32 hex digits, matching the form the screen
        // is expected to show.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))));
    }
}
