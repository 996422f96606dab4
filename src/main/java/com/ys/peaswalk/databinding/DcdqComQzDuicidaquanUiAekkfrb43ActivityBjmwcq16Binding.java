/*
 * Binds a layout's views to fields: the LinearLayout root and the required TextView tv_text. The
 * inflate methods create the views and delegate to bind, and bind alone builds instances. Because
 * of this, getRoot and tvText always refer to views from the same inflated tree.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;

public final class DcdqComQzDuicidaquanUiAekkfrb43ActivityBjmwcq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private DcdqComQzDuicidaquanUiAekkfrb43ActivityBjmwcq16Binding(@NonNull LinearLayout root,
      @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityBjmwcq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the detached form, and adds nothing to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityBjmwcq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dcdq_com_qz_duicidaquan_ui_aekkfrb43_activity_bjmwcq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityBjmwcq16Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    // The id is assigned before the lookup so the code after this block can report which id was
    // missing.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root element; another root type makes this throw.
      return new DcdqComQzDuicidaquanUiAekkfrb43ActivityBjmwcq16Binding((LinearLayout) rootView, tvText);
    }
    // Runs only after the lookup failed, and builds the message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
