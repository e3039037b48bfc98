/*
 * Exposes five views of fragment_my_kuolie_info: an ImageView, a ViewPagerIndicator2, a
 * HomeRewardLayout, a plain View and a ViewPager. The field set is the same as the kuolie info
 * binding, but it is tied to a different layout. Instances come from the inflate overloads or from
 * bind. Each passes the layout id and DataBindingUtil's default component, so the matching
 * subclass is built.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.R;

/**
 * Views of R.layout.fragment_my_kuolie_info, by their ids.
 */
public abstract class FragmentMyKuolieInfoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView btnPublish;

  @NonNull
  public final com.evvovia.commonview.view.ViewPagerIndicator2 indicator2;

  @NonNull
  public final com.evvovia.main.view.HomeRewardLayout layoutHomeReward;

  @NonNull
  public final android.view.View viewStatusBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * The fields are final and set only here, so the view references cannot change after
   * construction.
   */
  protected FragmentMyKuolieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnPublish, com.evvovia.commonview.view.ViewPagerIndicator2 indicator2, com.evvovia.main.view.HomeRewardLayout layoutHomeReward, android.view.View viewStatusBar, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.indicator2 = indicator2;
    this.layoutHomeReward = layoutHomeReward;
    this.viewStatusBar = viewStatusBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMyKuolieInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is already a child of root when the binding is returned.
    return ViewDataBinding.<FragmentMyKuolieInfoBinding>inflateInternal(inflater, R.layout.fragment_my_kuolie_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyKuolieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, and the caller must attach the
    // tree itself.
    return ViewDataBinding.<FragmentMyKuolieInfoBinding>inflateInternal(inflater, R.layout.fragment_my_kuolie_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyKuolieInfoBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from fragment_my_kuolie_info.
    return (FragmentMyKuolieInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_kuolie_info);
  }
}
