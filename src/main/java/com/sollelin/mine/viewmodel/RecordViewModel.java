/*
 * Shows a check detail's status history as a bound list. requestRecordData fetches the detail,
 * appends its status items to recordItems and stores its id and overall status in two static
 * fields. The static loadStatus binding adapter and onClickOpera read those statics. Every row
 * therefore shows and acts on one overall status, and only its own bought flag differs.
 */
package com.sollelin.mine.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.AndroidViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.mine.BR;
import com.sollelin.mine.R;
import com.sollelin.mine.api.MineApi;
import com.renvarix.library.base.entity.ApplyStatusList;
import com.renvarix.library.base.entity.CheckDetailBean;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecordViewModel extends AndroidViewModel {
    /**
     * Filled only by requestRecordData. Each row binds its item layout with this ViewModel as
     * viewModel.
     */
    public ObservableArrayList<ApplyStatusList> recordItems = new ObservableArrayList<>();
    public ItemBinding<ApplyStatusList> recordItemBinding = ItemBinding.<ApplyStatusList>of(BR.dataBean, R.layout.mine_activity_location_record_item)
            .bindExtra(BR.viewModel, RecordViewModel.this);
    /**
     * Static so the static loadStatus adapter can read them. They hold the last loaded values for
     * every row and keep them across ViewModel instances in the process.
     */
    public static int applyId;
    public static int applyStatus;

    public RecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestRecordData() {
        RetrofitManager.create(MineApi.class).requestCheckDetail()
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<CheckDetailBean>() {
                    @Override
                    public void onSuccess(CheckDetailBean detailBean) {
                        // An empty status list leaves the rows and both statics as they were.
                        // Otherwise items are appended without clearing first, so a second call
                        // lists the history twice.
                        if (detailBean != null && detailBean.getApplyStatusList().size()>0) {
                            applyId = detailBean.getId();
                            applyStatus = detailBean.getApplyStatus();
                            recordItems.addAll(detailBean.getApplyStatusList());
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    @BindingAdapter("loadStatus")
    public static void loadStatus(View view, ApplyStatusList detailBean) {
        TextView textView = (TextView) view;
        // Rows not bought show the status-0 label on a gray background. Bought rows turn red and
        // take their label from the shared applyStatus.
        if (!detailBean.getIsBuy()) {
            textView.setText("去标注");
            textView.setBackgroundResource(R.drawable.base_bg_gray_radius_10_top);
        }else {
            textView.setBackgroundResource(R.drawable.base_bg_red_radius_10_top);
            dealView(textView);
        }
    }

    private static void dealView(TextView textView) {
        // Statuses 0 to 5 each have a label; anything else falls back to the status-0 label, so 7
        // shows the same text as 0.
        switch (applyStatus) {
            case 0:
                textView.setText("去标注");
                break;
            case 1:
                textView.setText("写资料");
                break;
            case 2:
                textView.setText("审核中");
                break;
            case 3:
                textView.setText("补资料");
                break;
            case 4:
                textView.setText("标注中");
                break;
            case 5:
                textView.setText("已完成");
                break;
            default:
                textView.setText("去标注");
                break;
        }
    }

    public void onClickOpera(ApplyStatusList detailBean) {
        // Rows not bought go to the order page with aim 1, whatever applyStatus is.
        if (!detailBean.getIsBuy()) {
            ARouter.getInstance().build("/home/homeFrag/location/order").withInt("aim", 1).navigation();
            return;
        }

        // Status 0 matches the not-bought case. 1 and 3 open the submit page with applyId as a
        // string and isFromPay set, 2, 4 and 5 open the check result, and any other status does
        // nothing.
        if (applyStatus == 0) {
            ARouter.getInstance().build("/home/homeFrag/location/order").withInt("aim", 1).navigation();
        } else if (applyStatus == 1) {
            ARouter.getInstance().build("/home/homeFrag/location/submit")
                    .withString("applyId", applyId + "")
                    .withBoolean("isFromPay", true)
                    .navigation();
        } else if (applyStatus == 3) {
            ARouter.getInstance().build("/home/homeFrag/location/submit")
                    .withString("applyId", applyId + "")
                    .withBoolean("isFromPay", true)
                    .navigation();
        } else if (applyStatus == 2 || applyStatus == 4 || applyStatus == 5) {
            ARouter.getInstance().build("/mine/mineFrag/location/check/result").navigation();
        }
    }

}
