// Stand-in for uCrop's crop screen: no crop frame to drag; it keeps the whole picture (uCrop's
// default frame) and scales it within the maximum result size.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the source picture, scaled down to fit the maximum result size, as a JPEG to the output
 * Uri and returns RESULT_OK with it; RESULT_CANCELED when the source is no picture.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_SOURCE), output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        int maxWidth = in.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0), maxHeight = in.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0);
        try (InputStream is = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap == null) {
                throw new IllegalArgumentException("not a picture: " + source);
            }
            float scale = 1f;
            if (maxWidth > 0 && maxHeight > 0) {
                scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
            }
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            try (OutputStream os = new FileOutputStream(output.getPath())) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
