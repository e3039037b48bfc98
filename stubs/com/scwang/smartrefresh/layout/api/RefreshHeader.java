/*
 * Stand-in for SmartRefreshLayout's RefreshHeader: a view the refresh layout shows at its top
 * while refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** Background colour first, then the text colour (resolved colours, not resource ids). */
    void setPrimaryColors(int... colors);
}
