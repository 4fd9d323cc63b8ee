/*
 * Bottom-anchored, full-screen-width offer dialog that counts down from a given number of seconds
 * and reports the user's choice to a listener. The two-argument constructor inflates the layout,
 * wires the buttons and starts the countdown at once, so the timer runs from construction rather
 * than from show(). Neither button dismisses the dialog; the listener gets true for the offer
 * button and false for close, and decides what happens next. dismiss() disposes the countdown
 * subscription so ticks stop once the dialog closes.
 */
package com.renvarix.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvarix.library.base.R;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.ScreenUtils;
import com.renvarix.library.base.utils.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VipDialog extends Dialog {

    private TextView tvTime;
    /**
     * Countdown length in seconds, also the first value displayed.
     */
    private long time;
    /**
     * True while no countdown subscription is running; startCountDown checks it before starting a
     * timer.
     */
    private boolean countDown = true;
    private Disposable disposable;
    private DataResponseListener<Boolean> listener;

    /**
     * Binds no views and starts no countdown.
     */
    public VipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public VipDialog(@NonNull Context context, long time) {
        super(context, R.style.BaseDialog);
        this.time = time;
        setContentView(R.layout.base_vip_dialog3);
        initView();
    }

    protected VipDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BaseBottomSheetDialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the reference lets a repeated dismiss skip disposal.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void initView() {
        // Touching outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        tvTime = findViewById(R.id.tv_time);
        findViewById(R.id.tv_go_vip).setOnClickListener(v -> {
            if (listener != null)
                listener.onResponse(true);
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (listener != null)
                listener.onResponse(false);
        });
        startCountDown();
    }

    public void setListener(DataResponseListener<Boolean> listener) {
        this.listener = listener;
    }

    private void startCountDown() {
        if (countDown) {
            // Emits time, time-1, ..., 0 one second apart, the first value immediately: with time
            // = 3 that is 3, 2, 1, 0 and then completion, because take(time + 1) includes the
            // final 0.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(time + 1)
                    .map(aLong -> time - aLong)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            countDown = true;
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            VipDialog.this.disposable = disposable;
                            countDown = false;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // The remaining seconds are converted to milliseconds for
                            // TimeUtil.stringForTime.
                            tvTime.setText(TimeUtil.stringForTime(aLong.intValue() * 1000));
                        }
                    });
        }

    }
}
