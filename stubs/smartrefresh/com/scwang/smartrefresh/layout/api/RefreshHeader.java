// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the v1 name of the v2 RefreshHeader.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
