/*
 * Reads a video picked from the gallery, shows its MD5, and writes a new copy with eight random
 * bytes appended, which gives the copy a different MD5. The flow runs in order: pickVideo asks for
 * storage permission and opens the picker. onActivityResult stores videoPath, digests the file and
 * reveals the edit and save views. saveCopy copies videoPath to a timestamped file under the Video
 * folder, digests it and shows the new value. The view model's LiveData flags control which panels
 * are visible, and its observable strings hold the before and after MD5 values.
 */
package com.sollelin.tool.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.ToolMd5ActivityBinding;
import com.sollelin.tool.viewmodel.Md5ViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.utils.FileUtils;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.TimeUtil;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.photo.ImagePickFragment;
import com.renvarix.library.photo.UPhotoPicker;
import com.renvarix.library.photo.activity.PhotoPickerActivity;
import com.renvarix.library.photo.model.MediaBean;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

/**
 * MD5修改: shows a picked video's MD5 and saves a copy that plays the same but has another MD5 (a
 * few random bytes after the video's data).
 */
@Route(path = "/tool/createFrag/video/md5/activity")
public class MD5Activity extends BaseToolBarActivity<ToolMd5ActivityBinding, Md5ViewModel> implements ImagePickFragment.ActivityResultListener {

    /**
     * Written by onActivityResult and read by saveCopy. saveView is set true only after a pick's
     * digest succeeds.
     */
    private String videoPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_md5_activity);
        setToolbarTitle("MD5修改");
    }

    @Override
    public void initData() {
        mBinding.setViewModel(mViewModel);
        // Each LiveData flag maps true to VISIBLE and false to GONE for one panel.
        mViewModel.editView.observe(this, show -> mBinding.editView.setVisibility(show ? View.VISIBLE : View.GONE));
        mViewModel.saveView.observe(this, show -> mBinding.tvSave.setVisibility(show ? View.VISIBLE : View.GONE));
        mViewModel.newMD5View.observe(this, show -> mBinding.newMd5View.setVisibility(show ? View.VISIBLE : View.GONE));
        mBinding.tvPick.setOnClickListener(v -> pickVideo());
        mBinding.tvSave.setOnClickListener(v -> saveCopy());
    }

    @SuppressLint("CheckResult")
    private void pickVideo() {
        // Both storage permissions must be granted. A refusal shows a toast and opens the app's
        // system settings instead of the picker.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Turns off image selection and allows one item, so the picker returns a
                        // single video.
                        UPhotoPicker.getPhotoPicker().setEnableImageSelect(false).setMaxPhotoCount(1);
                        // Request code 1 must match the check in onActivityResult.
                        ImagePickFragment.startActivityForResult(this, new Intent(this, PhotoPickerActivity.class), 1, this);
                    } else {
                        ToastUtil.Short("获取权限失败，请到设置中开启存储权限");
                        Utils.toAndroidSetting(this);
                    }
                });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks and empty results.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<MediaBean> medias = (List<MediaBean>) data.getSerializableExtra("extra_result_media");
        if (medias == null || medias.isEmpty()) {
            return;
        }
        // Only the first item is used, which is the only one when the max count is 1.
        videoPath = medias.get(0).getPath();
        // Hides the previous copy's MD5 so it is not shown next to a newly picked video.
        mViewModel.newMD5View.setValue(false);
        md5(new File(videoPath), md5 -> {
            mViewModel.beforeMd5Value.set(md5);
            mViewModel.editView.setValue(true);
            mViewModel.saveView.setValue(true);
        });
    }

    @SuppressLint("CheckResult")
    private void saveCopy() {
        File out = FileUtils.newFiles(Utils.sdPath() + "/Video", "Soso_Md5_" + TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".mp4");
        Observable.fromCallable(() -> {
            // The try-with-resources closes both streams before digest(out) runs, so the digest
            // reads the fully written file.
            try (InputStream in = new FileInputStream(videoPath); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    os.write(buffer, 0, n);
                }
                // The random bytes go after the video's data. Each save makes a new random tail,
                // so repeated saves of one video almost surely differ in MD5.
                byte[] tail = new byte[8];
                new SecureRandom().nextBytes(tail);
                os.write(tail);
            }
            return digest(out);
        }).compose(RxUtils.schedulersTransformer()).subscribe(md5 -> {
            mViewModel.newMd5Value.set(md5);
            mViewModel.newMD5View.setValue(true);
            FileUtils.saveVideoGallery(this, out, uri -> {
            });
            ToastUtil.Short("保存成功");
        }, e -> ToastUtil.Short("保存失败"));
    }

    @SuppressLint("CheckResult")
    private void md5(File file, io.reactivex.functions.Consumer<String> result) {
        Observable.fromCallable(() -> digest(file)).compose(RxUtils.schedulersTransformer())
                .subscribe(result, e -> ToastUtil.Short("读取视频失败"));
    }

    /**
     * Streams the file in 8192-byte chunks, so a large video is never held whole in memory.
     */
    private static String digest(File file) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                md.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md.digest()) {
            // "%02x" gives two lowercase hex digits per byte, so the 16-byte MD5 becomes 32
            // characters. A byte of -1 prints as "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
