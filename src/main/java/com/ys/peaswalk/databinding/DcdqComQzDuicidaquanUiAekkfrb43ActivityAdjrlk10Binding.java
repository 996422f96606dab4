/*
 * Gives typed access to one inflated layout: its LinearLayout root and the required TextView with
 * id tv_text. Both inflate overloads build the view tree and pass it to bind, the only caller of
 * the private constructor, so each instance holds a TextView that was found.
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

public final class DcdqComQzDuicidaquanUiAekkfrb43ActivityAdjrlk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private DcdqComQzDuicidaquanUiAekkfrb43ActivityAdjrlk10Binding(@NonNull LinearLayout root,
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
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityAdjrlk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's own layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityAdjrlk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and attaching is done separately below, so
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dcdq_com_qz_duicidaquan_ui_aekkfrb43_activity_adjrlk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityAdjrlk10Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DcdqComQzDuicidaquanUiAekkfrb43ActivityAdjrlk10Binding((LinearLayout) rootView, tvText);
    }
    // Reached only when tv_text is absent, and the id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
