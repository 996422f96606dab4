/*
 * Maps an inflated layout onto typed fields: its LinearLayout root and the required TextView
 * tv_text. Inflation always flows into bind, and bind checks for the TextView before calling the
 * private constructor. A missing view or a non-LinearLayout root therefore fails at bind time, not
 * later when the fields are used.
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

public final class DcdqComQzDuicidaquanUiAekkfrb43ActivityEjdfbcb28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvText;

  private DcdqComQzDuicidaquanUiAekkfrb43ActivityEjdfbcb28Binding(@NonNull LinearLayout root,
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
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityEjdfbcb28Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityEjdfbcb28Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here, and the addView below handles attaching when the
    // flag asks for it.
    View root = inflater.inflate(R.layout.dcdq_com_qz_duicidaquan_ui_aekkfrb43_activity_ejdfbcb28, parent, false);
    // With attachToParent true, the parent has to be non-null or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcdqComQzDuicidaquanUiAekkfrb43ActivityEjdfbcb28Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast depends on the root element being a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DcdqComQzDuicidaquanUiAekkfrb43ActivityEjdfbcb28Binding((LinearLayout) rootView, tvText);
    }
    // Executed only when tv_text was not found, and the id's resource name is used for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
