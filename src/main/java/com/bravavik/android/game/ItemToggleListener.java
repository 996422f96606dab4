/*
 * Callback telling which view at a toggle index became active or inactive.
 */
package com.bravavik.android.game;

import android.view.View;

public interface ItemToggleListener {

    void onItemToggled(View view, int toggleIndex, boolean isActive);
}
