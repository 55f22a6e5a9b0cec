/*
 * Gives typed access to the views of the activity_increase_contact layout. These are thirteen
 * children in all: six CommonEditText fields, a button, two LinearLayouts, a RecyclerView, a
 * NestedScrollView and two TextViews. Both inflate overloads build the layout and pass the root to
 * bind. bind resolves the views one by one in declaration order. It constructs an instance only
 * when none is absent and the root is a LinearLayout; otherwise it throws, naming the first
 * missing view.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;

public final class ActivityIncreaseContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CommonEditText edtFirstName;

  @NonNull
  public final CommonEditText edtFirstPhone;

  @NonNull
  public final CommonEditText edtFirstRelation;

  @NonNull
  public final CommonEditText edtSecondName;

  @NonNull
  public final CommonEditText edtSecondPhone;

  @NonNull
  public final CommonEditText edtSecondRelation;

  @NonNull
  public final LinearLayout layoutOldContact;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTopMsg1;

  @NonNull
  public final TextView tvTopMsg2;

  /**
   * Private, so callers must obtain an instance from bind or inflate, where every argument has
   * been checked for null.
   */
  private ActivityIncreaseContactBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CommonEditText edtFirstName, @NonNull CommonEditText edtFirstPhone,
      @NonNull CommonEditText edtFirstRelation, @NonNull CommonEditText edtSecondName,
      @NonNull CommonEditText edtSecondPhone, @NonNull CommonEditText edtSecondRelation,
      @NonNull LinearLayout layoutOldContact, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTopMsg1, @NonNull TextView tvTopMsg2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtFirstName = edtFirstName;
    this.edtFirstPhone = edtFirstPhone;
    this.edtFirstRelation = edtFirstRelation;
    this.edtSecondName = edtSecondName;
    this.edtSecondPhone = edtSecondPhone;
    this.edtSecondRelation = edtSecondRelation;
    this.layoutOldContact = layoutOldContact;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvTopMsg1 = tvTopMsg1;
    this.tvTopMsg2 = tvTopMsg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncreaseContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached tree whose root has no
    // layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncreaseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind sees the layout root.
    // The parent still shapes the root's layout parameters. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_increase_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncreaseContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the failed view.
    // With thirteen views, a view late in the order such as tvTopMsg2 is checked only after the
    // twelve before it succeed.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      // The generic lookup casts to CommonEditText. A layout that uses a different class under
      // this id fails here with ClassCastException, not through the missing-view path.
      CommonEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtFirstPhone;
      CommonEditText edtFirstPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstPhone == null) {
        break missingId;
      }

      id = R.id.edtFirstRelation;
      CommonEditText edtFirstRelation = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstRelation == null) {
        break missingId;
      }

      id = R.id.edtSecondName;
      CommonEditText edtSecondName = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondName == null) {
        break missingId;
      }

      id = R.id.edtSecondPhone;
      CommonEditText edtSecondPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondPhone == null) {
        break missingId;
      }

      id = R.id.edtSecondRelation;
      CommonEditText edtSecondRelation = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondRelation == null) {
        break missingId;
      }

      id = R.id.layoutOldContact;
      LinearLayout layoutOldContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldContact == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A NestedScrollView is found like any other child. findChildViewById searches the whole
      // subtree beneath rootView, not just its direct children.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTopMsg1;
      TextView tvTopMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg1 == null) {
        break missingId;
      }

      id = R.id.tvTopMsg2;
      TextView tvTopMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg2 == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; any other root class throws
      // ClassCastException at this point.
      return new ActivityIncreaseContactBinding((LinearLayout) rootView, btnNext, edtFirstName,
          edtFirstPhone, edtFirstRelation, edtSecondName, edtSecondPhone, edtSecondRelation,
          layoutOldContact, llBottom, rvList, scrollView, tvTopMsg1, tvTopMsg2);
    }
    // For example, if only llBottom is absent, the ten earlier lookups pass, the loop breaks with
    // id equal to R.id.llBottom, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
