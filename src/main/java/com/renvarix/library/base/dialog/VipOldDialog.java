/*
 * Bottom-anchored, full-width upgrade offer that shows a countdown split into hour, minute and
 * second fields, a price label and background chosen by product id, and a scaling pay area. The
 * main constructor stores time and productId before inflating and wiring the views, because
 * initView reads productId to choose the label. The countdown starts at construction and its
 * subscription is disposed in dismiss(). Neither the pay area nor close dismisses; each reports
 * true or false to the listener, and the back key is ignored.
 */
package com.renvarix.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvarix.library.base.R;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.utils.AnimatorUtils;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.ScreenUtils;
import com.renvarix.library.base.utils.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VipOldDialog extends Dialog {

    private TextView tvHour, tvMinute, tvSecond,tvGoVip;
    private long time;
    private boolean countDown = true;
    private Disposable disposable;
    private DataResponseListener<Boolean> listener;
    private View bottomView,viewContent;
    /**
     * Stored from an int constructor argument; it is only compared against 9.
     */
    private long productId;

    /**
     * Binds no views and starts no countdown or animation.
     */
    public VipOldDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public VipOldDialog(@NonNull Context context, long time,int productId) {
        super(context, R.style.BaseDialog);
        this.time = time;
        this.productId = productId;
        setContentView(R.layout.base_vip_dialog2);
        initView();
    }

    protected VipOldDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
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
        // Stops the countdown so no further ticks update the views after closing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void initView() {
        // Touching outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        tvHour = findViewById(R.id.tv_hour);
        tvMinute = findViewById(R.id.tv_minute);
        tvSecond = findViewById(R.id.tv_second);
        tvGoVip = findViewById(R.id.tv_go_vip);
        bottomView = findViewById(R.id.bottomView);
        viewContent = findViewById(R.id.viewContent);
        bottomView.setOnClickListener(v -> {
            if (listener != null)
                listener.onResponse(true);
        });
        // Product 9 gets the 30 yuan label and the second background; every other id gets the 100
        // yuan label and the first background.
        if (productId == 9) {
            tvGoVip.setText("立即支付￥30元升级");
            viewContent.setBackgroundResource(R.mipmap.icon_old_content2);
        }else {
            tvGoVip.setText("立即支付￥100元升级");
            viewContent.setBackgroundResource(R.mipmap.icon_old_content);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (listener != null)
                listener.onResponse(false);
        });
        // The scale animation on the pay area starts here, at construction, not when the dialog is
        // shown.
        AnimatorUtils.startScaleAnim(bottomView,30000,1500,null,1,0.8f,1);
        startCountDown();
    }

    public void setListener(DataResponseListener<Boolean> listener) {
        this.listener = listener;
    }

    private void startCountDown() {
        // countDown is false between onSubscribe and onComplete, so this check keeps a second
        // timer from starting while one runs.
        if (countDown) {
            // With time = 90 the values are 90, 89, ..., 0, one per second starting at once;
            // take(time + 1) includes the final 0.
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
                            VipOldDialog.this.disposable = disposable;
                            countDown = false;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Needs stringForTime to return at least three colon-separated parts;
                            // the first three go to hour, minute and second in that order.
                            String[] split = TimeUtil.stringForTime(aLong.intValue() * 1000).split(":");
                            tvHour.setText(split[0]);
                            tvMinute.setText(split[1]);
                            tvSecond.setText(split[2]);
                        }
                    });
        }

    }

    @Override
    public void onBackPressed() {

    }
}
