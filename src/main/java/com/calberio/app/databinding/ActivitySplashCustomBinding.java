package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/** The activity_splash_custom layout has the same views as activity_p1, so it binds the same way. */
public class ActivitySplashCustomBinding extends ActivityP1Binding {
    public ActivitySplashCustomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
