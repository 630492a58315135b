package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/** The activity_v_play2 layout has the same views as activity_v_play, so it binds the same way. */
public class ActivityVPlay2Binding extends ActivityVPlayBinding {
    public ActivityVPlay2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
