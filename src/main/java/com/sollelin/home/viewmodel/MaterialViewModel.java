/*
 * Holds observable state for a material screen: whether the title and video content show, plus
 * download progress and download status as strings. No method here changes them, so the owning
 * view sets and binds them.
 */
package com.sollelin.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class MaterialViewModel extends AndroidViewModel {

    public ObservableBoolean isShowTitle = new ObservableBoolean(false);
    public ObservableBoolean isVideo = new ObservableBoolean(false);
    public ObservableField<String> downloadProgress = new ObservableField<>();
    public ObservableField<String> isDownload = new ObservableField<>();

    public MaterialViewModel(@NonNull Application application) {
        super(application);
    }
}
