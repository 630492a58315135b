/*
 * Maps the video list layout's root, top bar, pull-to-refresh frame and RecyclerView into public
 * fields for the activity to set up itself. A JinshiVideoListActivity can be stored as the context
 * variable, but executeBindings reads nothing from it. Each rebind only clears mDirtyFlags, so
 * binding never changes a view.
 */
package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.calberio.app.JinshiVideoListActivity;
import com.calberio.app.R;
import com.calberio.app.TopBarViewVest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityJinshiVideolistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TopBarViewVest topbar;
    @NonNull
    private final LinearLayout llRoot;
    @Nullable
    private JinshiVideoListActivity mContext;

    public ActivityJinshiVideolistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // slot 0 is the root, then the ids in sViewsWithIds
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[2];
        this.rv = (RecyclerView) bindings[3];
        // Apart from the root, the views come from the id table in slots 1 to 3, so none of them
        // carries a binding tag to clear.
        this.topbar = (TopBarViewVest) bindings[1];
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only id 1 is accepted, and it is cast to JinshiVideoListActivity. Any other id
            // returns false, and a value of another type throws ClassCastException.
            setContext((JinshiVideoListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContext(@Nullable JinshiVideoListActivity Context) {
        // Storing the context, setting bit 0x1 and notifying id 1 keep getContext and property
        // listeners in step, even though the requested rebind has no view to update.
        this.mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public JinshiVideoListActivity getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is what makes hasPendingBindings report false once the scheduled bind
            // has run.
            mDirtyFlags = 0;
        }
        // nothing in this layout is bound
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

}
