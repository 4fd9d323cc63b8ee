/*
 * Starts a screen for a result through a view-less fragment added to the activity, then passes the
 * result to the listener given with the request.
 */
package com.renvarix.library.photo;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Headless fragment that starts a screen for its result and hands the result to a listener.
 */
public class ImagePickFragment extends Fragment {

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private static final String TAG = "ImagePickFragment";
    private ActivityResultListener listener;

    public static void startActivityForResult(FragmentActivity host, Intent intent, int requestCode, ActivityResultListener listener) {
        // One fragment per activity is reused, found by its tag.
        ImagePickFragment fragment = (ImagePickFragment) host.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ImagePickFragment();
            // commitNow attaches the fragment before the next lines, since a fragment must be
            // attached to start an activity for a result.
            host.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        }
        // Each call replaces the listener, so only the latest caller receives results.
        fragment.listener = listener;
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (listener != null) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
