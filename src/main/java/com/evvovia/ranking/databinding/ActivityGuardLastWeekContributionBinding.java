/*
 * Exposes the 17 id views of the activity_guard_last_week_contribution layout: numbered avatar,
 * coin, vote-layout, name and vote-text views for positions 1 to 3, plus a RecyclerView and a
 * tvNone text. The data binding library builds the binding with its default component, either by
 * inflating the layout or by wrapping an already inflated root. The concrete subclass fills every
 * field once in its constructor.
 */
package com.evvovia.ranking.databinding;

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

import com.evvovia.ranking.R;

public abstract class ActivityGuardLastWeekContributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final LinearLayout layoutVotes1;

  @NonNull
  public final LinearLayout layoutVotes2;

  @NonNull
  public final LinearLayout layoutVotes3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvVotes1;

  @NonNull
  public final TextView tvVotes2;

  @NonNull
  public final TextView tvVotes3;

  /**
   * Parameters are alphabetical, and the subclass passes its slots 1 to 17 in that same order, so
   * a new view needs a parameter here and a matching slot there at the same position.
   */
  protected ActivityGuardLastWeekContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar1, ImageView ivAvatar2, ImageView ivAvatar3, ImageView ivCoin1, ImageView ivCoin2, ImageView ivCoin3, LinearLayout layoutVotes1, LinearLayout layoutVotes2, LinearLayout layoutVotes3, RecyclerView recyclerView, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvNone, TextView tvVotes1, TextView tvVotes2, TextView tvVotes3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.layoutVotes1 = layoutVotes1;
    this.layoutVotes2 = layoutVotes2;
    this.layoutVotes3 = layoutVotes3;
    this.recyclerView = recyclerView;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNone = tvNone;
    this.tvVotes1 = tvVotes1;
    this.tvVotes2 = tvVotes2;
    this.tvVotes3 = tvVotes3;
  }

  @NonNull
  public static ActivityGuardLastWeekContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; either way, root, when
    // given, supplies layout parameters for the new view.
    return ViewDataBinding.<ActivityGuardLastWeekContributionBinding>inflateInternal(inflater, R.layout.activity_guard_last_week_contribution, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuardLastWeekContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root layout attributes are dropped, so the caller adds
    // the view with its own parameters.
    return ViewDataBinding.<ActivityGuardLastWeekContributionBinding>inflateInternal(inflater, R.layout.activity_guard_last_week_contribution, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuardLastWeekContributionBinding bind(@NonNull View view) {
    // Expects view to be the root of this layout inflated for data binding, and casts the
    // library's result to this type.
    return (ActivityGuardLastWeekContributionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guard_last_week_contribution);
  }
}
