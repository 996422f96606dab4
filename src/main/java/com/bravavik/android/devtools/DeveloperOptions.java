package com.bravavik.android.devtools;

/**
 * The in-process developer-options switch; off until the app turns it on.
 */
public final class DeveloperOptions {
    private static final DeveloperOptions INSTANCE = new DeveloperOptions();
    private boolean enabled;

    private DeveloperOptions() {
    }

    public static DeveloperOptions getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
