package com.renvarix.library.base.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Image clipping screen; its result names the clipped file.
 */
public class ClipImageActivity extends AppCompatActivity {

    public static class ClipOptions {
        private String outputPath;

        /**
         * The options a clip result carries (extra "outputPath").
         */
        public static ClipOptions createFromBundle(Intent data) {
            ClipOptions options = new ClipOptions();
            options.outputPath = data.getStringExtra("outputPath");
            return options;
        }

        public String getOutputPath() {
            return outputPath;
        }
    }
}
