/*
 * Abstract binding for the activity_anchor_center layout, holding ten views: three ImageViews,
 * three TextViews, three LinearLayouts and a RecyclerView. The generated subclass finds them by id
 * and passes them to the constructor in declaration order. The static inflate and bind methods
 * route through ViewDataBinding with this layout id and the default binding component.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class ActivityAnchorCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnchorCenterBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final LinearLayout layoutAnchorIncomeDetails;

  @NonNull
  public final LinearLayout layoutAnchorWithdrawal;

  @NonNull
  public final LinearLayout layoutAnchorWish;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Arguments arrive in the order of the subclass's bindings slots 1 to 10, and each goes straight
   * into the final field of the same name. Swapping two parameters of the same type would still
   * compile and would put the wrong view in a field.
   */
  protected ActivityAnchorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnchorCenterBack, ImageView ivAvatar, ImageView ivGrade, TextView tvNickname, TextView tvMoney, TextView tvScale, LinearLayout layoutAnchorIncomeDetails, LinearLayout layoutAnchorWithdrawal, LinearLayout layoutAnchorWish, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorCenterBack = ivAnchorCenterBack;
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.tvNickname = tvNickname;
    this.tvMoney = tvMoney;
    this.tvScale = tvScale;
    this.layoutAnchorIncomeDetails = layoutAnchorIncomeDetails;
    this.layoutAnchorWithdrawal = layoutAnchorWithdrawal;
    this.layoutAnchorWish = layoutAnchorWish;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityAnchorCenterBinding>inflateInternal(inflater, R.layout.activity_anchor_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityAnchorCenterBinding>inflateInternal(inflater, R.layout.activity_anchor_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnchorCenterBinding bind(@NonNull View view) {
    // The cast expects the view to be the root of an activity_anchor_center layout.
    return (ActivityAnchorCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_anchor_center);
  }
}
