/*
 * Stand-in for SmartRefreshLayout's RefreshFooter (shortened name com.scwang.smartrefresh.layout.a.f_2):
 * a view the refresh layout shows at its bottom while loading more.
 */
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface f_2 {
    View getView();

    /** Background colour first, then the text colour (resolved colours, not resource ids). */
    void setPrimaryColors(int... colors);
}
