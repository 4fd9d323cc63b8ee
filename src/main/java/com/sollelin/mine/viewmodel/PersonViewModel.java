/*
 * Holds one bound text field, materialCount, which starts as null and is not set anywhere in this
 * class.
 */
package com.sollelin.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class PersonViewModel extends AndroidViewModel {
    public ObservableField<String> materialCount = new ObservableField<>();
    public PersonViewModel(@NonNull Application application) {
        super(application);
    }
}
