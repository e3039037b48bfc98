/*
 * Stand-in for SmartRefreshLayout's RefreshHeader (shortened name com.scwang.smartrefresh.layout.a.g):
 * a view the refresh layout shows at its top while refreshing.
 */
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface g {
    View getView();

    /** Background colour first, then the text colour (resolved colours, not resource ids). */
    void setPrimaryColors(int... colors);
}
