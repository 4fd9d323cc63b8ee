/*
 * Screen that parses one link and shows the result in three tabs. initParam injects url and
 * registers on EventBus, and initData binds the ViewModel and starts parsing. initSubFragment is
 * then reached from the parse callback, or from an EventBus event with id
 * REFRESH_INIT_FRAGMENT_NOTIFY. It builds three fragments from one route and puts them in the
 * ViewPager. On every resume, a link found on the clipboard is offered in a prompt, which can hand
 * it to the ViewModel's onClickParse.
 */
package com.sollelin.tool.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.ToolMaterialResultActivityBinding;
import com.sollelin.tool.domain.VideoData;
import com.sollelin.tool.fragment.ResultFragment;
import com.sollelin.tool.viewmodel.VideoViewModel;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.adapter.FragmentAdapter;
import com.renvarix.library.base.dialog.AlertDialog;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.loadView.ULoadView;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/tool/createFrag/material/result")
public class MaterialResultActivity extends BaseToolBarActivity<ToolMaterialResultActivityBinding, VideoViewModel> {
    // The link prompt on screen, so a resume does not open a second one over it.
    private AlertDialog dialog;

    private ULoadView loadView;
    /**
     * ARouter fills this in initParam from the intent's "url" extra, and initView reads it, so
     * injection must come first.
     */
    @Autowired
    public String url;

    /**
     * Tab titles in page order: initSubFragment copies them into titleList, lining up with the
     * three fragments it adds to tabs.
     */
    private String[] titles = {"视频下载", "高清图片", "复制文案"};
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> tabs = new ArrayList<>();

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        // Registration lets initFragment receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.tool_material_result_activity);
    }

    @Override
    public void initData() {
        setToolbarTitle("视频提取");
        mBinding.setViewModel(mViewModel);
        initView();
    }

    private void initView() {
        // The loading overlay is anchored on the ViewPager, so it covers the tab pages while
        // parsing.
        loadView = new ULoadView(mBinding.viewPager);
        mViewModel.parseUrl.set(url);
        loadView.showOnlyLoadingGif("解析中...");
        // A null loading value is ignored; true shows the overlay and false hides it.
        mViewModel.loading.observe(this, loading -> {
            if (loading != null) {
                if (loading) {
                    loadView.showOnlyLoadingGif("解析中...");
                } else {
                    loadView.hideGif();
                }
            }
        });
        mBinding.etUrl.setText(url);
        // initSubFragment receives the parsed VideoData; a null result only shows a toast and
        // leaves the pager without pages.
        mViewModel.getParseVideoUrl(url, this::initSubFragment);
    }

    private void initSubFragment(VideoData data) {
        loadView.hideGif();
        if (data == null) {
            ToastUtil.Short("无法解析，请检查是否是单个视频");
            return;
        }
        mViewModel.isInitLoad = true;
        titleList.addAll(Arrays.asList(titles));
        // All three tabs come from the same route and carry the same VideoData, differing only in
        // the "type" int: 2 for the first tab, 1 for the second and 3 for the third.
        Fragment download = (Fragment) ARouter.getInstance()
                .build("/tool/createFrag/material/result/fragment")
                .withSerializable("videoData", data).withInt("type", 2).navigation();
        tabs.add(download);
        Fragment png = (Fragment) ARouter.getInstance()
                .build("/tool/createFrag/material/result/fragment")
                .withSerializable("videoData", data).withInt("type", 1).navigation();
        tabs.add(png);
        Fragment copy = (Fragment) ARouter.getInstance()
                .build("/tool/createFrag/material/result/fragment")
                .withSerializable("videoData", data).withInt("type", 3).navigation();
        tabs.add(copy);
        // The adapter pairs tabs and titleList by index, so both lists must be filled in the same
        // order.
        mBinding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), tabs, titleList));
        mBinding.tabInfo.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the first page calls videoResume on it, which relies on that route
                // producing a ResultFragment.
                if (position == 0) {
                    ((ResultFragment) tabs.get(0)).videoResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe
    public void initFragment(BaseSimpleEvent<VideoData> event) {
        // Events with any other id, or with null data, are ignored.
        if ("REFRESH_INIT_FRAGMENT_NOTIFY".equals(event.getEventId())) {
            VideoData entity = event.getEventData();
            if (entity != null) {
                initSubFragment(entity);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the pager makes the clipboard read run after onResume has returned, from the
        // main thread's message queue.
        mBinding.viewPager.post(this::dealDocString);
    }

    private void dealDocString() {
        String doc = Utils.pasteString(this);
        // A prompt opens only for non-empty clipboard text that contains "http" while no earlier
        // prompt is showing. For example, two resumes with the same link and the first prompt
        // still open give one prompt.
        if (!StringUtils.isEmpty(doc) && doc.contains("http") && (dialog == null || !dialog.isShowing())) {
            showAlertDialog(doc);
        }
    }

    private void showAlertDialog(String content) {
        // Each prompt is a new dialog, and it replaces the field that dealDocString checks.
        dialog = new AlertDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("发现链接，是否粘贴并解析？");
        dialog.setCanceledOnTouchOutside(false);
        // Clearing the clipboard on cancel stops the same link from prompting again on the next
        // resume.
        dialog.setLeftButton("取消", view -> {
            Utils.clearClipboard(this);
            dialog.dismiss();
        });
        // The clipboard link becomes parseUrl before onClickParse runs, and the clipboard is
        // cleared afterwards.
        dialog.setRightButton("立即解析", view -> {
            mViewModel.parseUrl.set(content);
            dialog.dismiss();
            mViewModel.onClickParse();
            Utils.clearClipboard(this);
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration in initParam.
        EventBus.getDefault().unregister(this);
    }
}
