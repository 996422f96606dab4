/*
 * Wraps one layout's views for typed access: the LinearLayout root and the required TextView
 * tv_text. Both inflate methods build the views and hand the root to bind. bind performs the
 * single lookup and is the only code that creates instances, so tvText and getRoot always come
 * from one tree.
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

public final class DcdqComQzDuicidaquanUiAekkfrb43ActivityEeyheab26Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private DcdqComQzDuicidaquanUiAekkfrb43ActivityEeyheab26Binding(@NonNull LinearLayout root,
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
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityEeyheab26Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityEeyheab26Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root free to return, and the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dcdq_com_qz_duicidaquan_ui_aekkfrb43_activity_eeyheab26, parent, false);
    // Requires a non-null parent whenever attaching is asked for, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityEeyheab26Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout, and the cast fails for any other
      // type.
      return new DcdqComQzDuicidaquanUiAekkfrb43ActivityEeyheab26Binding((LinearLayout) rootView, tvText);
    }
    // Looks up the name of the id that was not found and uses it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
