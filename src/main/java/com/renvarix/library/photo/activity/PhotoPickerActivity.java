/*
 * Loads the paths of the device's media in the background, shows them in a three-column grid and
 * lets the user pick some. onCreate reads the UPhotoPicker settings, builds the toolbar and grid,
 * then queries MediaStore on an IO thread and fills medias on the main thread. Taps in the adapter
 * add to or remove from picked, which updateDone shows and finishWithResult returns to the caller.
 */
package com.renvarix.library.photo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvarix.library.photo.R;
import com.renvarix.library.photo.UPhotoPicker;
import com.renvarix.library.photo.model.MediaBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's pictures (or, when UPhotoPicker has picture selection off, its videos and
 * audio), newest first. Picking up to UPhotoPicker's count returns RESULT_OK with the extra
 * "extra_result_media" (an ArrayList of MediaBean); with a count of one a tap returns at once.
 */
public class PhotoPickerActivity extends AppCompatActivity {

    public static final String EXTRA_RESULT_MEDIA = "extra_result_media";
    private final List<MediaBean> medias = new ArrayList<>();
    /**
     * Picks in tap order; this list is what the result carries.
     */
    private final ArrayList<MediaBean> picked = new ArrayList<>();
    private int max;
    private TextView done;
    private Disposable disposable;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_picker_activity);
        UPhotoPicker picker = UPhotoPicker.getPhotoPicker();
        // At least 1, as UPhotoPicker clamps it; a value of 1 makes a single tap return at once.
        max = picker.getMaxPhotoCount();
        boolean images = picker.isEnableImageSelect();
        ((TextView) findViewById(R.id.photo_title)).setText(images ? "选择图片" : "选择音视频");
        findViewById(R.id.photo_back).setOnClickListener(v -> finish());
        done = findViewById(R.id.photo_done);
        done.setOnClickListener(v -> finishWithResult());
        // Runs before any data arrives so the done button starts disabled with a count of 0.
        updateDone();
        RecyclerView list = findViewById(R.id.photo_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new MediaAdapter());
        // The queries read the media store off the main thread; the list and grid are touched only
        // in the callbacks, which run on the main thread.
        disposable = Observable.fromCallable(() -> {
            List<MediaBean> found = new ArrayList<>();
            if (images) {
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaBean.TYPE_IMAGE, found);
            } else {
                query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaBean.TYPE_VIDEO, found);
                query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaBean.TYPE_AUDIO, found);
            }
            return found;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(found -> {
            medias.addAll(found);
            list.getAdapter().notifyDataSetChanged();
            // Shows the empty view when no file was found; the error callback below shows it when
            // the queries fail.
            findViewById(R.id.photo_empty).setVisibility(medias.isEmpty() ? View.VISIBLE : View.GONE);
        }, e -> findViewById(R.id.photo_empty).setVisibility(View.VISIBLE));
    }

    /**
     * Adds one MediaBean per row of the given collection, newest first by date added. Rows whose
     * path is null or whose file no longer exists are skipped, and a null cursor adds nothing.
     */
    @SuppressWarnings("deprecation")
    private void query(Uri uri, int type, List<MediaBean> out) {
        String[] columns = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    out.add(new MediaBean(type, path));
                }
            }
        }
    }

    private void updateDone() {
        // For example, 2 picked of at most 9 shows the count as (2/9); with none picked the button
        // is disabled.
        done.setText("完成(" + picked.size() + "/" + max + ")");
        done.setEnabled(!picked.isEmpty());
    }

    private void finishWithResult() {
        // picked is an ArrayList of Serializable MediaBean items, so it fits in the intent as one
        // extra.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_MEDIA, picked));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the background query so its callback does not reach the views of a destroyed
        // screen.
        disposable.dispose();
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout item = new FrameLayout(parent.getContext());
            // Cells are a third of the list's width tall, close to square in three columns; before
            // the list has a width they wrap their content.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            item.setPadding(2, 2, 2, 2);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView label = new TextView(parent.getContext());
            label.setTextColor(0xFFFFFFFF);
            label.setBackgroundColor(0x99000000);
            label.setMaxLines(2);
            item.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MediaBean media = medias.get(position);
            FrameLayout item = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) item.getChildAt(0);
            // Audio files have no picture, so they get a fixed placeholder; images and videos are
            // loaded from the file by Glide.
            if (media.getType() == MediaBean.TYPE_AUDIO) {
                image.setImageResource(R.mipmap.icon_placeholder_audio);
            } else {
                Glide.with(image).load(new File(media.getPath())).into(image);
            }
            TextView label = (TextView) item.getChildAt(1);
            // picked holds the same objects as medias, so contains finds a pick by identity. The
            // label shows a selected mark, else an audio file's name, else nothing, and an empty
            // label is hidden.
            boolean selected = picked.contains(media);
            label.setText(selected ? "✓ 已选" : media.getType() == MediaBean.TYPE_AUDIO ? new File(media.getPath()).getName() : "");
            label.setVisibility(label.getText().length() == 0 ? View.GONE : View.VISIBLE);
            item.setSelected(selected);
            // A tap on a picked item unpicks it; otherwise with a maximum of 1 it picks and
            // returns at once, below the maximum it picks, and at the maximum it only refreshes
            // the count.
            item.setOnClickListener(v -> {
                if (picked.remove(media)) {
                    // The adapter position is read at tap time, since the position bound earlier
                    // may have moved.
                    notifyItemChanged(holder.getAdapterPosition());
                } else if (max == 1) {
                    picked.add(media);
                    finishWithResult();
                    return;
                } else if (picked.size() < max) {
                    picked.add(media);
                    notifyItemChanged(holder.getAdapterPosition());
                }
                updateDone();
            });
        }

        @Override
        public int getItemCount() {
            return medias.size();
        }
    }
}
