/*
 * Hosts two tabs built from the same routed fragment, one with type 0 for links and one with type
 * 1 for local media, and opens on the tab given by the injected type field. initParam must inject
 * type before initFragment reads it. The activity tracks the selected fragment and position,
 * passes activity results only to that fragment, and checks the clipboard for a link on each
 * resume while the first tab is selected. If it finds one, it offers to post the link as an event
 * and then clears the clipboard.
 */
package com.sollelin.tool.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.ToolDocVideoActivityBinding;
import com.sollelin.tool.viewmodel.DocViewModel;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.adapter.FragmentAdapter;
import com.renvarix.library.base.dialog.AlertDialog;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/tool/createFrag/video/doc")
public class DocExtraActivity extends BaseToolBarActivity<ToolDocVideoActivityBinding, DocViewModel> {
    // The link prompt on screen, so a resume does not open a second one over it.
    private AlertDialog alertDialog;

    /**
     * Tab titles follow the same order as the tabs list: index 0 is the link tab and index 1 is
     * the local tab.
     */
    private String[] titles = {"短视频链接","本地音视频"};
    private Fragment currentFragment;
    private int currentPosition;
    private ArrayList<String> titleList=new ArrayList<>();
    private ArrayList<Fragment> tabs=new ArrayList<>();
    /**
     * The tab index to open first; it stays 0 when the intent has no "type" extra.
     */
    @Autowired
    public int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_doc_video_activity);
        setToolbarTitle("视频提取文案");
    }
    @Override
    public void initParam() {
        // Fills type from the intent extra, so it has to run before initFragment uses it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        initFragment();
    }

    private void initFragment() {
        titleList.addAll(Arrays.asList(titles));

        Fragment linkFragment = (Fragment) ARouter.getInstance().build("/tool/createFrag/video/doc/fragment")
                .withInt("type",0)
                .navigation();
        tabs.add(linkFragment);

        Fragment localFragment = (Fragment) ARouter.getInstance().build("/tool/createFrag/video/doc/fragment")
                .withInt("type",1)
                .navigation();
        tabs.add(localFragment);

        // The adapter pairs tabs and titleList by index, so both lists must be built in the same
        // order.
        mBinding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), tabs, titleList));
        mBinding.tabInfo.setupWithViewPager(mBinding.viewPager);

        mBinding.viewPager.setCurrentItem(type);
        // The listener is added after setCurrentItem and does not see the initial page, so the
        // fragment and position are taken here.
        currentFragment=tabs.get(mBinding.viewPager.getCurrentItem());
        currentPosition=mBinding.viewPager.getCurrentItem();
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFragment=tabs.get(position);
                currentPosition=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selected fragment receives the result; the other tab never sees it.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(currentPosition==0){ //第一个 fragment 显示时，检查剪切板中的链接
            // Posting runs the clipboard check after the current resume work on the main thread
            // has finished.
            mBinding.viewPager.post(this::dealDocString);
        }
    }

    /*
    * 判断剪切板中是否有链接
    * */
    private void dealDocString() {
        String url = Utils.pasteString(this);
        // Prompts only for non-empty text that contains "http" anywhere, and only when no prompt
        // is already showing.
        if(!StringUtils.isEmpty(url) && url.contains("http") && (alertDialog == null || !alertDialog.isShowing())){
            showAlertDialog(url);
        }
    }
    private void showAlertDialog(String url) {
        // A new dialog is built for each prompt, and the field is reassigned so later checks see
        // it.
        alertDialog = new AlertDialog(this);
        alertDialog.setTitle("温馨提示");
        alertDialog.setMessage("发现链接，是否粘贴并解析？");
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setLeftButton("取消", view -> {
            // Clearing the clipboard on cancel stops the same link from prompting again on the
            // next resume.
            Utils.clearClipboard(this);
            alertDialog.dismiss();
        });
        alertDialog.setRightButton("立即解析", view -> {
            alertDialog.dismiss();
            // The link is carried as the event data of an event with this name, and the clipboard
            // is cleared afterwards so it does not prompt again.
            BaseSimpleEvent baseSimpleEvent = new BaseSimpleEvent("FRAGMENT_SHOW_DIALOG_EVENT");
            baseSimpleEvent.setEventData(url);
            EventBus.getDefault().post(baseSimpleEvent);
            Utils.clearClipboard(this);
        });
        alertDialog.show();
    }
}
