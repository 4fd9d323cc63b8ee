/*
 * Configures UI libraries at startup after DataInitial, so the order is ModuleInitial,
 * DataInitial, then this initializer. Its init sets the default header and footer creators for
 * SmartRefreshLayout. It also sets up BigImageViewer with a Glide loader and initializes
 * ScreenUtils.
 */
package com.sollelin.soso.initial;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.sollelin.soso.R;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.utils.ScreenUtils;
import com.renvarix.library.base.widget.refresh.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ViewInitial implements Initializer<ViewInitial.ViewInit> {
    @NonNull
    @Override
    public ViewInit create(@NonNull Context context) {
        ViewInit viewInit = new ViewInit();
        viewInit.init(context);
        return viewInit;
    }

    class ViewInit {

        @SuppressLint("ResourceType")
        private void init(Context context) {
            // The creator runs for each layout that needs a header. It sets the layout's primary
            // colors from the body and text color resources, then returns a ClassicsHeader.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator((Context context1, RefreshLayout layout) -> {
                layout.setPrimaryColorsId(R.color.body, R.color.text);
                return new ClassicsHeader(context1);
            });

            // The footer spinner uses the Translate style and a title text size of 12.
            SmartRefreshLayout.setDefaultRefreshFooterCreator((context1, layout) -> new ClassicsFooter(context1)
                    .setSpinnerStyle(SpinnerStyle.Translate).setTextSizeTitle(12));

            // The image loader reuses the OkHttp client from RetrofitManager, so image requests
            // share that client's configuration.
            BigImageViewer.initialize(GlideImageLoader.with(context, RetrofitManager.getOkhttpClient(false)));

            ScreenUtils.init(context);

        }
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> list = new ArrayList<>();
        list.add(DataInitial.class);
        return list;
    }
}
