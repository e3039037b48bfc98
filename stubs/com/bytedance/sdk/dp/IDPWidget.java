package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance content SDK's IDPWidget: a content widget, shown through its
 * fragment.
 */
public interface IDPWidget {
    Fragment getFragment();

    void pause();

    void destroy();
}
