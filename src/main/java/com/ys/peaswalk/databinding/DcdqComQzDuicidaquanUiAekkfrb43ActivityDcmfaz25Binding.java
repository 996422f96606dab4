/*
 * Binds the inflated views of one layout to fields: a LinearLayout root and a required TextView
 * with id tv_text. Every route to an instance runs through bind's lookup before the private
 * constructor, so a layout without tv_text raises an exception instead of producing a binding.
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

public final class DcdqComQzDuicidaquanUiAekkfrb43ActivityDcmfaz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private DcdqComQzDuicidaquanUiAekkfrb43ActivityDcmfaz25Binding(@NonNull LinearLayout root,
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
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityDcmfaz25Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form with no parent: the returned root is not attached and its own layout params go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityDcmfaz25Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the addView call below is the only place the view gets
    // attached.
    View root = inflater.inflate(R.layout.dcdq_com_qz_duicidaquan_ui_aekkfrb43_activity_dcmfaz25, parent, false);
    // If this flag is true, the parent argument must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityDcmfaz25Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new DcdqComQzDuicidaquanUiAekkfrb43ActivityDcmfaz25Binding((LinearLayout) rootView, tvText);
    }
    // Converts the missing id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
