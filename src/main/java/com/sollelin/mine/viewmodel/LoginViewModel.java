/*
 * Drives a login screen through data-bound fields: phone, code and the checkbox come in from the
 * view, while the code button label, its enabled state and the loading flag go back out. Asking
 * for a code starts a countdown timer and the code request together. The timer's Disposable and
 * the countDown flag are shared between them, so a failed request can stop the timer and re-enable
 * the button. The three login requests post a parameter map through RetrofitManager. When the
 * server returns a token they pass it to a DataResponseListener, and on error they clear isLoading
 * and show a toast.
 */
package com.sollelin.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sollelin.mine.api.MineApi;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.entity.BaseResponse;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.ValidationUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LoginViewModel extends AndroidViewModel {
    /**
     * Countdown length in seconds. startCountDown takes count + 1 ticks, so the label runs from 60
     * down to 0 before the idle text comes back.
     */
    private int count = 60;
    /**
     * True while no countdown runs and a new one may start. startCountDown clears it on subscribe;
     * its onComplete, or a failed code request, sets it back.
     */
    private boolean countDown = true;
    /**
     * Subscription of the running countdown, kept so getAuthCode's error path and onCleared can
     * stop the timer early.
     */
    private Disposable disposable;
    public static final String SECOND = "秒";
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> authCode = new ObservableField<>();
    /**
     * Label of the code button. The countdown overwrites it each second and puts this idle text
     * back when it ends.
     */
    public final ObservableField<String> authCodeText = new ObservableField<>("获取验证码");
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    /**
     * False while a countdown runs, true after it completes or the code request fails.
     */
    public final MutableLiveData<Boolean> btnEnable = new MutableLiveData<>(false);
    /**
     * Each login request sets this back to false when it fails; requestOneLogin and getLogin also
     * clear it on success.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void onClickCheck(){
        isChecked.set(!isChecked.get());
    }

    private void startCountDown() {
        // A second call while a countdown runs returns without starting another timer.
        if (!countDown) {
            return;
        }
        // Ticks start at once and come every second. take(61) keeps ticks 0 to 60, and the map
        // turns them into 60, 59, ... 0 remaining seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(aLong -> count - aLong)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe comes before the first tick, so countDown is already false
                        // if the button is tapped again right away.
                        disposable = d;
                        countDown = false;
                        btnEnable.setValue(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        authCodeText.set("重新发送 (" + aLong + SECOND + ")");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Same reset as getAuthCode's error path, reached after all 61 ticks have
                        // been shown.
                        authCodeText.set("获取验证码");
                        countDown = true;
                        btnEnable.setValue(true);
                    }
                });
    }

    /**
     * Order matters. A running countdown is refused before the number is checked. The timer starts
     * before the request; a failed request ends it. listener may be null, and getAuthCode checks
     * for that.
     */
    public void onClickAuthCode(DataResponseListener<String> listener) {
        if (!countDown) {
            ToastUtil.Short("请60秒后发送");
            return;
        }
        if (!ValidationUtils.isMobile(phone.get())) {
            ToastUtil.Short("非法手机号");
            return;
        }
        startCountDown();
        getAuthCode(phone.get(), listener);
    }

    public void loginNotify(){
    }

    public void requestOneLogin(String token, DataResponseListener<String> listener){
        // oaid and channel go in only when non-empty, so the server sees them missing rather than
        // blank.
        Map<String,Object> params = new HashMap<>();
        params.put("loginToken",token);
        if(!StringUtils.isEmpty(AccountManager.oaid)){
            params.put("oaid", AccountManager.oaid);
        }
        if(!StringUtils.isEmpty(AccountManager.channel)){
            params.put("channel", AccountManager.channel);
        }
        // After responseTransformer the observer receives the token String itself, not the
        // response wrapper.
        RetrofitManager.create(MineApi.class).requestOneLogin(params)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String token) {
                        isLoading.setValue(false);
                        // An empty token ends the call with isLoading cleared, but with no toast
                        // and no listener call.
                        if(!StringUtils.isEmpty(token)){
                            AccountManager.saveToken(token);
                            listener.onResponse(token);
                        }
                    }
                    @Override
                    public void onError(String code, String msg) {
                        isLoading.setValue(false);
                        ToastUtil.Short(msg);
                    }
                });
    }

    /**
     * Uses the phone passed in, not the bound phone field; channel is added only when non-empty.
     */
    public void getLogin(String phoneText, String smsCode, DataResponseListener<Boolean> listener){
        Map<String,Object> params = new HashMap<>();
        params.put("phone",phoneText);
        params.put("smsCode",smsCode);
        if(!StringUtils.isEmpty(AccountManager.channel)){
            params.put("channel", AccountManager.channel);
        }
        // No responseTransformer here, so onSuccess gets the whole BaseResponse and must read its
        // data and msg itself.
        RetrofitManager.create(MineApi.class).getQuickLogin(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        isLoading.setValue(false);
                        // Empty data counts as a failed login: the server's message is shown and
                        // the listener is not called.
                        if(StringUtils.isEmpty(response.getData())){
                            ToastUtil.Short(response.getMsg());
                        }else {
                            // The token is saved before the listener and the LOGIN_IN event fire,
                            // so anything they trigger runs after the save.
                            AccountManager.saveToken(response.getData());
                            listener.onResponse(true);
                            EventBus.getDefault().post(new BaseSimpleEvent<>("LOGIN_IN"));
                        }
                    }
                    @Override
                    public void onError(String code, String msg) {
                        isLoading.setValue(false);
                        ToastUtil.Short(msg);
                    }
                });
    }

    /**
     * Here oaid is sent under the "imei" key. The returned token goes to the listener without
     * being saved. A failure clears isLoading, which takes down the screen's loading overlay.
     */
    public void requestLoginByWx(String code, DataResponseListener<String> listener) {
        Map<String,Object> params = new HashMap<>();
        params.put("code",code);
        if(!StringUtils.isEmpty(AccountManager.channel)){
            params.put("channel", AccountManager.channel);
        }
        if(!StringUtils.isEmpty(AccountManager.oaid)){
            params.put("imei", AccountManager.oaid);
        }
        RetrofitManager.create(MineApi.class).wxLogin(params)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String token) {
                        listener.onResponse(token);
                    }
                    @Override
                    public void onError(String code, String msg) {
                        isLoading.setValue(false);
                        ToastUtil.Short(msg);
                    }
                });
    }

    /**
     * onClickAuthCode calls this right after starting the countdown. It can also be called with no
     * countdown running.
     */
    public void getAuthCode(String phoneText, DataResponseListener<String> listener){
        RetrofitManager.create(MineApi.class).getAuthCode(phoneText)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The raw response arrives here, so a rejection by the server is a failure.
                        if (!baseResponse.isSuccess()) {
                            onError(baseResponse.getCode(), baseResponse.getMsg());
                            return;
                        }
                        ToastUtil.Short("验证码已发送");
                        if(listener!=null){
                            // The listener gets an empty string; only the call itself signals
                            // success.
                            listener.onResponse("");
                        }
                    }
                    @Override
                    public void onError(String code, String msg) {
                        // Shows the message and ends the countdown, so the code can be asked for
                        // again at once.
                        super.onError(code, msg);
                        // Null when no countdown was ever started, for example when getAuthCode is
                        // called on its own.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        authCodeText.set("获取验证码");
                        countDown = true;
                        btnEnable.setValue(true);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops a running countdown so its callbacks no longer write to this ViewModel's fields
        // after it is cleared.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
