/*
 * Streams one file over the plain OkHttp client on an io thread and writes it to disk. It emits
 * {bytes written, total} pairs that the listener receives on the main thread, then hands it the
 * File on completion. The observer stores its Disposable for stopDownload, and disposing cancels
 * the OkHttp call through the emitter's cancellable. An IOException deletes the partial file and
 * is reported as NETWORK_ERROR with its message, unless the download was stopped.
 */
package com.renvarix.library.base.oss;

import com.renvarix.library.base.entity.DownloadTask;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads task's url into outputDir/fileName over HTTP, reporting progress; callbacks arrive on
 * the main thread.
 */
public class DownloadClient {

    private final DownloadTask task;
    /**
     * The listener is read at each callback, so it must be set before download to receive onStart.
     */
    private DownloadListener listener;
    /**
     * Set in onSubscribe and null until download runs, so stopDownload before then does nothing.
     */
    private Disposable disposable;

    public DownloadClient(DownloadTask task) {
        this.task = task;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void download() {
        // Resolved once before the request, so later changes to the task do not affect this run.
        File file = new File(task.getOutputDir(), task.getFileName());
        Observable.<long[]>create(emitter -> {
            Call call = RetrofitManager.getOkhttpClient(false).newCall(new Request.Builder().url(task.getUrl()).build());
            // Disposing cancels the call, which makes the blocking execute or read throw an
            // IOException on the io thread.
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // OkHttp returns -1 when the length is unknown. In that case total stays -1 in
                // progress events and reports fall back to the 64 KB step.
                long total = body.contentLength();
                // The result of mkdirs is not checked; a directory that cannot be created shows up
                // as an exception from FileOutputStream.
                file.getParentFile().mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long current = 0, reported = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        // about every 1% (every 64 KB when the size is unknown), and at the end
                        if (current - reported >= (total > 0 ? total / 100 : 65536) || current == total) {
                            // Example: a total of 1,000,000 gives a step of 10,000 bytes. With
                            // full 8 KB reads the first report comes at 16,384 bytes, and the read
                            // that makes current equal total forces a final report.
                            reported = current;
                            emitter.onNext(new long[]{current, total});
                        }
                    }
                }
            } catch (IOException e) {
                // Deletion runs whether the failure came from the network, the disk or a cancel,
                // so a stopped download leaves no partial file.
                file.delete();
                // After dispose the error is dropped and execution falls through to onComplete,
                // which a disposed emitter does not deliver.
                if (!emitter.isDisposed()) {
                    throw e;
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<long[]>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                if (listener != null) listener.onStart(d);
            }

            @Override
            public void onNext(long[] progress) {
                if (listener != null) listener.onProgress(progress[0], progress[1]);
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text "null".
                if (listener != null) listener.onError(ResponseObserver.NETWORK_ERROR, String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {
                // The File passed here is the one computed before the request started.
                if (listener != null) listener.onComplete(file);
            }
        });
    }

    public void stopDownload() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public interface DownloadListener {
        void onStart(Disposable d);

        void onProgress(long current, long total);

        void onError(String code, String message);

        void onComplete(File file);
    }
}
