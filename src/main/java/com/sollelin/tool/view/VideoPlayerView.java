/*
 * Plays a URL with android.media.MediaPlayer onto a TextureView, with a cover image and a bottom
 * play/pause label stacked above it. setUp stores the URL and loads the cover. startPlayLogic
 * builds a fresh player and prepares it asynchronously. The prepared callback starts playback and
 * hides the cover. The prepared and playing flags gate the playback controls, so toggle, pause,
 * resume and the seek gesture do nothing before preparation. The Surface comes and goes with the
 * TextureView and is attached to whatever player exists, whichever of the two appears first.
 */
package com.sollelin.tool.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Video view on the platform's MediaPlayer: a cover until playback starts, a play/pause bar at the
 * bottom, a double tap toggles pause and a horizontal drag seeks (both can be switched off).
 */
public class VideoPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final TextureView textureView;
    private final ImageView coverView;
    private final TextView bottomView;
    private MediaPlayer player;
    private Surface surface;
    private String url;
    private int errorRes;
    /**
     * prepared is true from the prepared callback until release. playing is only true while
     * prepared, and showError clears it.
     */
    private boolean looping, forbidScroll, forbid2Click, prepared, playing;
    private MediaPlayer.OnErrorListener callBack;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // Children are stacked in order: texture at the back, cover over it, bottom bar on top.
        // The cover hides the video until playback starts.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bottomView = new TextView(context);
        bottomView.setTextColor(0xFFFFFFFF);
        bottomView.setBackgroundColor(0x99000000);
        bottomView.setPadding(24, 12, 24, 12);
        bottomView.setText("播放");
        bottomView.setOnClickListener(v -> toggle());
        addView(bottomView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector see the rest of the gesture, so
                // double taps and scrolls are reported.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!forbid2Click) {
                    toggle();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Seeks only on mostly horizontal drags once the player is prepared. dx is the
                // distance since the last scroll event and is positive when the finger moves left,
                // which seeks back. For example, with width 1000, duration 60000 ms and dx 50, the
                // player seeks 3000 ms earlier. The result is floored at 0.
                if (!forbidScroll && prepared && getWidth() > 0 && Math.abs(dx) > Math.abs(dy)) {
                    player.seekTo(Math.max(0, player.getCurrentPosition() - (int) (dx * player.getDuration() / getWidth())));
                }
                return true;
            }
        });
        setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    /**
     * @param cacheWithPlay not used: the stream is played without a local cache
     * @param showCover     whether the cover is loaded from {@code cover}
     * @param title         shown on the bottom bar when given
     */
    public void setUp(boolean cacheWithPlay, int placeholderRes, int errorRes, String cover, String url, boolean showCover, String title) {
        this.url = url;
        this.errorRes = errorRes;
        // Without showCover the cover view keeps its current image. The placeholder and error
        // images apply only to this load.
        if (showCover) {
            Glide.with(getContext()).applyDefaultRequestOptions(new RequestOptions().placeholder(placeholderRes).error(errorRes))
                    .load(cover).into(coverView);
        }
        if (title != null) {
            bottomView.setText(title);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setHideBottomLayout() {
        bottomView.setVisibility(View.GONE);
    }

    public void setForbidScroll(boolean forbidScroll) {
        this.forbidScroll = forbidScroll;
    }

    public void setForbid2Click(boolean forbid2Click) {
        this.forbid2Click = forbid2Click;
    }

    public void setVideoAllCallBack(MediaPlayer.OnErrorListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Prepares the stream and starts it as soon as it is ready.
     */
    public void startPlayLogic() {
        // Any earlier player is released first, so calling this again restarts from scratch with
        // both flags reset.
        release();
        player = new MediaPlayer();
        player.setLooping(looping);
        // If the texture already exists, the surface is attached now. Otherwise
        // onSurfaceTextureAvailable attaches it later.
        if (surface != null) {
            player.setSurface(surface);
        }
        // Looping is set before preparation, so it holds from the first play.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            playing = true;
            mp.start();
            coverView.setVisibility(View.GONE);
            bottomView.setText("暂停");
        });
        // showError always runs. The return value tells MediaPlayer whether the error was handled,
        // and it is false when no callback is set.
        player.setOnErrorListener((mp, what, extra) -> {
            showError();
            return callBack != null && callBack.onError(mp, what, extra);
        });
        try {
            player.setDataSource(url);
            // Preparation runs in the background. A failure in setDataSource or prepareAsync shows
            // the error image instead.
            player.prepareAsync();
        } catch (Exception e) {
            showError();
        }
    }

    private void showError() {
        playing = false;
        coverView.setVisibility(View.VISIBLE);
        coverView.setImageResource(errorRes);
    }

    /**
     * When playing, this pauses. When paused and prepared, it starts again. Before preparation, or
     * after release, it does nothing.
     */
    private void toggle() {
        if (playing) {
            onVideoPause();
        } else if (prepared) {
            playing = true;
            player.start();
            bottomView.setText("暂停");
        }
    }

    public void onVideoPause() {
        if (prepared && playing) {
            player.pause();
            playing = false;
            bottomView.setText("播放");
        }
    }

    /**
     * Only a prepared, paused player is resumed. An error after preparation also leaves playing
     * false, so a resume then calls start again.
     */
    public void onVideoResume() {
        if (prepared && !playing) {
            toggle();
        }
    }

    /**
     * Works with no player too, and still clears both flags.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playing = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Kept in a field so that a player created later can be attached to it.
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        // The player is detached before the surface is released, so it never draws into a released
        // surface. Returning true lets the TextureView release the SurfaceTexture itself.
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
