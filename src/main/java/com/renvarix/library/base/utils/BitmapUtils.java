package com.renvarix.library.base.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {

    /**
     * Writes the bitmap as JPEG into the photo folder and adds it to the gallery; the file, or null
     * on failure.
     */
    public static File saveBitmap(Bitmap bitmap, String fileName) {
        File file = FileUtils.newFiles(FileUtils.getPhotoPath(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        FileUtils.saveImageIntoGallery(file, msg -> { });
        return file;
    }
}
