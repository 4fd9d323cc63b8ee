package com.sollelin.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

/**
 * Holds the cache size shown on the settings screen.
 */
public class SettingsViewModel extends AndroidViewModel {
    public ObservableField<String> size = new ObservableField<>();

    public SettingsViewModel(@NonNull Application application) {
        super(application);
    }
}
