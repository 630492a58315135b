package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/** The fragment_data layout has the same views as activity_p1, so it binds the same way. */
public class FragmentDataBinding extends ActivityP1Binding {
    public FragmentDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
