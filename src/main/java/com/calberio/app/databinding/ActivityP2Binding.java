package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/** The activity_p2 layout has the same views as activity_p1, so it binds the same way. */
public class ActivityP2Binding extends ActivityP1Binding {
    public ActivityP2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
