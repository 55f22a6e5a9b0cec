/*
 * Binds the views of a layout holding a list of MineItemView entries, their LinearLayout
 * containers, a view named lineChangeRepaymentDate, an area with two images, user text views and a
 * refresh container. The inflate overloads inflate without attaching, optionally add the root to a
 * parent themselves, then delegate to bind. bind walks the ids in a fixed order, stops at the
 * first that has no matching view, and throws a NullPointerException with that id's resource name.
 * Only when every id resolves does it build the object, whose final fields keep those exact views.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.MineItemView;
import com.teltedor.danabersama.widget.MySwipeRefreshLayout;

public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource id item_about_us. Several MineItemView fields here come from
   * snake_case ids, so searching the layout needs the underscored form, not the field name.
   */
  @NonNull
  public final MineItemView itemAboutUs;

  @NonNull
  public final MineItemView itemChangeRepaymentDate;

  @NonNull
  public final MineItemView itemCoin;

  @NonNull
  public final MineItemView itemFeedBack;

  @NonNull
  public final MineItemView itemHelperCenter;

  @NonNull
  public final MineItemView itemInvest;

  @NonNull
  public final MineItemView itemMineInvest;

  @NonNull
  public final MineItemView itemSetting;

  @NonNull
  public final MineItemView itemWallet;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout linCoin;

  @NonNull
  public final LinearLayout linInvest;

  @NonNull
  public final LinearLayout linMid;

  @NonNull
  public final LinearLayout linSetting;

  /**
   * Typed as plain View, so any widget may carry this id without causing a ClassCastException in
   * bind.
   */
  @NonNull
  public final View lineChangeRepaymentDate;

  @NonNull
  public final RelativeLayout msgCv;

  @NonNull
  public final ImageView msgDotIv;

  @NonNull
  public final ImageView msgIv;

  /**
   * The field name follows its resource id, R.id.peisonInfoContainer, and both must change
   * together.
   */
  @NonNull
  public final LinearLayout peisonInfoContainer;

  /**
   * This shares the id name refreshLayout with the other bindings. Each binding searches only
   * under its own root, so the shared name does not collide, but here the view must be a
   * MySwipeRefreshLayout.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhone;

  private FragmentMineNewBinding(@NonNull LinearLayout rootView,
      @NonNull MineItemView itemAboutUs, @NonNull MineItemView itemChangeRepaymentDate,
      @NonNull MineItemView itemCoin, @NonNull MineItemView itemFeedBack,
      @NonNull MineItemView itemHelperCenter, @NonNull MineItemView itemInvest,
      @NonNull MineItemView itemMineInvest, @NonNull MineItemView itemSetting,
      @NonNull MineItemView itemWallet, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout linCoin, @NonNull LinearLayout linInvest, @NonNull LinearLayout linMid,
      @NonNull LinearLayout linSetting, @NonNull View lineChangeRepaymentDate,
      @NonNull RelativeLayout msgCv, @NonNull ImageView msgDotIv, @NonNull ImageView msgIv,
      @NonNull LinearLayout peisonInfoContainer, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull TextView userNameTv, @NonNull TextView userPhone) {
    // Reached only from bind once every lookup succeeded, so all stored references are non-null.
    this.rootView = rootView;
    this.itemAboutUs = itemAboutUs;
    this.itemChangeRepaymentDate = itemChangeRepaymentDate;
    this.itemCoin = itemCoin;
    this.itemFeedBack = itemFeedBack;
    this.itemHelperCenter = itemHelperCenter;
    this.itemInvest = itemInvest;
    this.itemMineInvest = itemMineInvest;
    this.itemSetting = itemSetting;
    this.itemWallet = itemWallet;
    this.layoutItem = layoutItem;
    this.linCoin = linCoin;
    this.linInvest = linInvest;
    this.linMid = linMid;
    this.linSetting = linSetting;
    this.lineChangeRepaymentDate = lineChangeRepaymentDate;
    this.msgCv = msgCv;
    this.msgDotIv = msgDotIv;
    this.msgIv = msgIv;
    this.peisonInfoContainer = peisonInfoContainer;
    this.refreshLayout = refreshLayout;
    this.userNameTv = userNameTv;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. With true it would return
    // parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves the failing id in place for the
      // resource-name lookup after the block.
      id = R.id.item_about_us;
      // findChildViewById gives null when the id is absent under rootView. A view of a different
      // class is not null and instead throws ClassCastException at this assignment.
      MineItemView itemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutUs == null) {
        break missingId;
      }

      id = R.id.itemChangeRepaymentDate;
      MineItemView itemChangeRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeRepaymentDate == null) {
        break missingId;
      }

      id = R.id.item_coin;
      MineItemView itemCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemCoin == null) {
        break missingId;
      }

      id = R.id.item_feed_back;
      MineItemView itemFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedBack == null) {
        break missingId;
      }

      id = R.id.item_helper_center;
      MineItemView itemHelperCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemHelperCenter == null) {
        break missingId;
      }

      id = R.id.item_invest;
      MineItemView itemInvest = ViewBindings.findChildViewById(rootView, id);
      if (itemInvest == null) {
        break missingId;
      }

      id = R.id.item_mine_invest;
      MineItemView itemMineInvest = ViewBindings.findChildViewById(rootView, id);
      if (itemMineInvest == null) {
        break missingId;
      }

      id = R.id.item_setting;
      MineItemView itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_wallet;
      MineItemView itemWallet = ViewBindings.findChildViewById(rootView, id);
      if (itemWallet == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.linCoin;
      LinearLayout linCoin = ViewBindings.findChildViewById(rootView, id);
      if (linCoin == null) {
        break missingId;
      }

      id = R.id.linInvest;
      LinearLayout linInvest = ViewBindings.findChildViewById(rootView, id);
      if (linInvest == null) {
        break missingId;
      }

      id = R.id.linMid;
      LinearLayout linMid = ViewBindings.findChildViewById(rootView, id);
      if (linMid == null) {
        break missingId;
      }

      id = R.id.linSetting;
      LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
      if (linSetting == null) {
        break missingId;
      }

      // The result is typed View, so this step can fail only on absence, never on type.
      id = R.id.lineChangeRepaymentDate;
      View lineChangeRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (lineChangeRepaymentDate == null) {
        break missingId;
      }

      id = R.id.msgCv;
      RelativeLayout msgCv = ViewBindings.findChildViewById(rootView, id);
      if (msgCv == null) {
        break missingId;
      }

      id = R.id.msgDotIv;
      ImageView msgDotIv = ViewBindings.findChildViewById(rootView, id);
      if (msgDotIv == null) {
        break missingId;
      }

      id = R.id.msgIv;
      ImageView msgIv = ViewBindings.findChildViewById(rootView, id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.peisonInfoContainer;
      LinearLayout peisonInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (peisonInfoContainer == null) {
        break missingId;
      }

      // If the view under this id is a plain SwipeRefreshLayout instead of the app's subclass,
      // this assignment throws ClassCastException, not the missing-view NullPointerException.
      id = R.id.refreshLayout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, even when every child
      // lookup has succeeded.
      return new FragmentMineNewBinding((LinearLayout) rootView, itemAboutUs,
          itemChangeRepaymentDate, itemCoin, itemFeedBack, itemHelperCenter, itemInvest,
          itemMineInvest, itemSetting, itemWallet, layoutItem, linCoin, linInvest, linMid,
          linSetting, lineChangeRepaymentDate, msgCv, msgDotIv, msgIv, peisonInfoContainer,
          refreshLayout, userNameTv, userPhone);
    }
    // Worked example: if item_coin is missing, item_about_us and itemChangeRepaymentDate are found
    // first, the break leaves id as R.id.item_coin, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
