/*
 * Stand-in for SmartRefreshLayout's RefreshFooter: a view the refresh layout shows at its bottom
 * while loading more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Background colour first, then the text colour (resolved colours, not resource ids). */
    void setPrimaryColors(int... colors);
}
