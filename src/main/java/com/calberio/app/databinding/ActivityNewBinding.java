package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/** The activity_new layout has the same views as activity_article, so it binds the same way. */
public class ActivityNewBinding extends ActivityArticleBinding {
    public ActivityNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
