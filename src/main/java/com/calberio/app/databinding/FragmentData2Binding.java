package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/** The fragment_data2 layout has the same views as activity_p1, so it binds the same way. */
public class FragmentData2Binding extends ActivityP1Binding {
    public FragmentData2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
