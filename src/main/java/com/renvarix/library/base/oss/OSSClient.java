/*
 * Uploads each path in localPaths as its own multipart POST on an io thread, in list order. It
 * stops at the first failure or on cancel, and hands the collected URLs to onComplete on the main
 * thread. Each success emits the count done so far, delivered as onProgress(done, total). Requests
 * go to getOssUrl with trailing slashes removed plus UPLOAD_PATH, through the client that carries
 * the account token. The optional applyId and dir fields are added to every request when set.
 */
package com.renvarix.library.base.oss;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvarix.library.base.entity.BaseResponse;
import com.renvarix.library.base.exception.ApiException;
import com.renvarix.library.base.network.RetrofitManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads local images one after another to the backend's upload endpoint (POST /v1/oss/upload,
 * multipart field "file", answer {"code":200,"data":"<url>"}) and hands back their URLs in order;
 * callbacks arrive on the main thread.
 */
public class OSSClient {

    /**
     * Appended after trailing slashes are stripped from the host, so the join has exactly one
     * slash.
     */
    private static final String UPLOAD_PATH = "/v1/oss/upload";

    private final List<String> localPaths;
    private final String dir;
    /**
     * Read on the io thread each time a request is built.
     */
    private String applyId;
    private UploadListener listener;
    private Disposable disposable;

    public OSSClient(List<String> localPaths, String dir) {
        this.localPaths = localPaths;
        this.dir = dir;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public void uploadImage() {
        // A new list is made per call and shared by the io loop that fills it and the onComplete
        // that delivers it. A failed batch never delivers its partial list.
        List<String> urls = new ArrayList<>();
        // Example: a getOssUrl of ".../api//" gives ".../api/v1/oss/upload". It is computed once
        // per call, so a later address change affects only the next upload.
        String endpoint = RetrofitManager.getInstance().getOssUrl().replaceAll("/+$", "") + UPLOAD_PATH;
        Observable.<Integer>create(emitter -> {
            // The disposed check between files stops the loop after the current request. An empty
            // list completes at once with no progress and an empty URL list.
            for (int i = 0; i < localPaths.size() && !emitter.isDisposed(); i++) {
                File file = new File(localPaths.get(i));
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                if (applyId != null) body.addFormDataPart("applyId", applyId);
                // An empty dir is skipped just like null.
                if (dir != null && !dir.isEmpty()) body.addFormDataPart("dir", dir);
                Call call = RetrofitManager.getOkhttpClient(true).newCall(new Request.Builder().url(endpoint).post(body.build()).build());
                // Each new cancellable replaces the previous one, so cancel aborts the request in
                // flight.
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The TypeToken types data as String. A non-success code stops the whole batch
                    // with an ApiException carrying the backend's code and msg.
                    BaseResponse<String> result = new Gson().fromJson(response.body().string(),
                            new TypeToken<BaseResponse<String>>() { }.getType());
                    if (!result.isSuccess()) {
                        throw new ApiException(result.getCode(), result.getMsg());
                    }
                    // data is added even when null, so the list keeps one entry per uploaded file,
                    // in order.
                    urls.add(result.getData());
                }
                // Progress runs from 1 to the list size; for example, three files give 1, 2, 3 and
                // then onComplete.
                emitter.onNext(i + 1);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                if (listener != null) listener.onStart(d);
            }

            @Override
            public void onNext(Integer done) {
                if (listener != null) listener.onProgress(done, localPaths.size());
            }

            @Override
            public void onError(Throwable e) {
                // The raw Throwable is passed on: ApiException for a backend refusal, IOException
                // for HTTP or network failures.
                if (listener != null) listener.onError(e);
            }

            @Override
            public void onComplete() {
                if (listener != null) listener.onComplete(urls);
            }
        });
    }

    /**
     * After dispose the in-flight call is cancelled and the listener receives no further
     * callbacks.
     */
    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public interface UploadListener {
        void onStart(Disposable d);

        void onProgress(int current, int total);

        void onComplete(List<String> urls);

        void onError(Throwable e);
    }
}
