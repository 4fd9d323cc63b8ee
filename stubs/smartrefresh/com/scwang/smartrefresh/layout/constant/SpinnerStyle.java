// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the v1 name of the v2 spinner styles.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {
    public static final com.scwang.smart.refresh.layout.constant.SpinnerStyle Translate =
            com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;
}
