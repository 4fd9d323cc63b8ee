/*
 * Keeps the app's cache folders and copies files into the device's shared gallery. The folders sit
 * under the external cache directory, or under the internal one when that is missing. Sizing and
 * clearing walk the folders recursively. Images and videos reach the gallery through insert, which
 * registers a MediaStore row and streams the file's bytes into it. downloadImage first fetches the
 * picture as a file through Glide off the main thread, then goes the same way and reports the
 * outcome by toast. Everything here needs AppContext to be set.
 */
package com.renvarix.library.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.renvarix.library.base.interfaces.DataResponseListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import io.reactivex.Observable;

/**
 * Cache folders (photo: cropped and saved images, video), sizes, and saving into the gallery.
 */
public class FileUtils {

    private static File cacheRoot() {
        Context context = AppContext.get();
        // getExternalCacheDir returns null when shared storage is unavailable, hence the fallback.
        File external = context.getExternalCacheDir();
        return external != null ? external : context.getCacheDir();
    }

    public static String getPhotoPath() {
        return new File(cacheRoot(), "photo").getPath();
    }

    private static File videoCache() {
        return new File(cacheRoot(), "video");
    }

    /**
     * mkdirs creates any missing parents and its result is ignored, so an existing folder is fine;
     * the returned File need not exist yet.
     */
    public static File newFiles(String dir, String name) {
        File folder = new File(dir);
        folder.mkdirs();
        return new File(folder, name);
    }

    /**
     * Size of the app's caches (internal and external), e.g. "3.52M".
     */
    public static String getCacheFileSize() {
        Context context = AppContext.get();
        // A null external cache directory counts as 0 through size.
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Converts bytes to MiB with two decimals, e.g. 3690987 / 1024 / 1024 = 3.52. The US
        // locale keeps a dot as the decimal separator.
        return size == 0 ? "0M" : String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
    }

    public static void clearCacheImageFile() {
        delete(new File(getPhotoPath()));
    }

    public static void clearCacheVideoFile() {
        delete(videoCache());
    }

    /**
     * A file gives its length and a folder the sum of its contents. listFiles returns null for an
     * unreadable folder, which then counts as 0.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /**
     * Children are deleted first because File.delete cannot remove a folder that still has
     * content. The folder itself is removed too, and newFiles recreates it when needed. For a
     * plain file, listFiles is null and only that file is deleted.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * Fetches the image (through Glide's cache) and saves it into the gallery, telling the outcome
     * in a toast.
     */
    public static void downloadImage(String url) {
        Context context = AppContext.get();
        // submit().get() blocks until Glide has the file, so the callable must run on the io
        // thread that schedulersTransformer picks; the toasts then run on the main thread.
        Observable.fromCallable(() -> Glide.with(context).asFile().load(url).submit().get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(file -> saveImageIntoGallery(file, ToastUtil::Short),
                        e -> ToastUtil.Short("下载失败"));
    }

    public static void saveImageIntoGallery(File file, DataResponseListener<String> listener) {
        Uri uri = insert(AppContext.get(), file, false);
        // The listener gets a success or failure message to show, not the uri.
        listener.onResponse(uri != null ? "已保存到相册" : "保存失败");
    }

    public static void saveVideoGallery(Context context, File file, DataResponseListener<Uri> listener) {
        // The listener gets the gallery uri, or null on any failure.
        listener.onResponse(insert(context, file, true));
    }

    /**
     * Copies the file into the shared Pictures / Movies collection; its gallery uri, or null.
     */
    private static Uri insert(Context context, File file, boolean video) {
        if (file == null || !file.exists()) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // From Android 10 the media store places the file by RELATIVE_PATH in the public Pictures
        // or Movies folder. Earlier versions need the absolute target path in DATA, and newFiles
        // creates that public folder first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.MediaColumns.DATA, newFiles(dir.getPath(), file.getName()).getPath());
        }
        try {
            // The insert only creates the media row; its content is written through the returned
            // uri below.
            Uri uri = resolver.insert(collection, values);
            if (uri == null) {
                return null;
            }
            // Both streams close on leaving the try block. The copy goes in 8 KiB chunks until
            // read returns -1 at the end of the file.
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
