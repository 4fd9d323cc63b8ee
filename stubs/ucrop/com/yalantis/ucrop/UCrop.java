// Stand-in for uCrop (com.yalantis.ucrop), which no registry here serves: the members the app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the crop request: start() opens UCropActivity for REQUEST_CROP; its result carries the
 * cropped file's Uri (getOutput).
 */
public class UCrop {

    public static final int REQUEST_CROP = 609;
    static final String EXTRA_SOURCE = "ucrop.source", EXTRA_OUTPUT = "ucrop.output",
            EXTRA_MAX_WIDTH = "ucrop.maxWidth", EXTRA_MAX_HEIGHT = "ucrop.maxHeight";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_OUTPUT, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withMaxResultSize(int width, int height) {
        intent.putExtra(EXTRA_MAX_WIDTH, width).putExtra(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, UCropActivity.class), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT);
    }
}
