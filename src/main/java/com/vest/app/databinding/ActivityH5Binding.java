package com.vest.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

import com.calberio.app.databinding.ActivityP1Binding;

/** The activity_h5 layout has the same views as activity_p1, so it binds the same way. */
public class ActivityH5Binding extends ActivityP1Binding {
    public ActivityH5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
