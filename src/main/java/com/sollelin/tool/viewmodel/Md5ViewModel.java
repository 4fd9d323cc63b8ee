/*
 * Holds the state of an MD5 change screen: the value before and after the change as observable
 * text, plus three Boolean LiveData flags for the view to observe. Nothing in this class sets
 * those flags. Its one action opens a usage guide in the shared web-view route.
 */
package com.sollelin.tool.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;

public class Md5ViewModel extends AndroidViewModel {
    public ObservableField<String> beforeMd5Value = new ObservableField<>();
    public ObservableField<String> newMd5Value = new ObservableField<>();
    public MutableLiveData<Boolean> editView = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveView = new MutableLiveData<>();
    public MutableLiveData<Boolean> newMD5View = new MutableLiveData<>();

    public Md5ViewModel(@NonNull Application application) {
        super(application);
    }

    public void onClickMd5Url(){
        ARouter.getInstance().build("/common/webView")
                .withString("title", "使用教程")
                .withString("url", "https://app.example/pages/sucaiss/md5Guide")
                .navigation();
    }
}
