/*
 * Opens a screen through ARouter by its route path "/mine/vip2".
 */
package com.renvarix.library.base.utils;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterUtils {

    /**
     * Opens the VIP purchase screen.
     */
    public static void toVipView() {
        ARouter.getInstance().build("/mine/vip2").navigation();
    }
}
