/*
 * Binds the password reset layout to a VestResetActivity. The root and tvLogin are located by
 * binding tag, the phone-code edit text by id, and clicks on tvLogin are handed to the activity's
 * onClick. setContext and invalidateAll mark mDirtyFlags and ask for a rebind. executeBindings
 * reads and clears the flags under the lock and, when either bit is set, attaches one reused
 * OnClickListenerImpl pointed at the current context, or null when there is none.
 */
package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberio.app.R;
import com.calberio.app.VestResetActivity;

public class ActivityVestResetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etPhoneCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    private final LinearLayout llRoot;
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;
    @Nullable
    private VestResetActivity mContext;

    public ActivityVestResetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // slot 0 is the root, then the tagged views, then the ids in sViewsWithIds
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etPhoneCode = (EditText) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvLogin = (TextView) bindings[1];
        // etPhoneCode had no binding tag, so only the root and tvLogin have theirs cleared.
        this.tvLogin.setTag(null);
        setRootTag(root);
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
            // Only id 1 is handled, with a cast to VestResetActivity. A value of another type
            // throws ClassCastException, and any other id returns false.
            setContext((VestResetActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContext(@Nullable VestResetActivity Context) {
        this.mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public VestResetActivity getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setContext during this pass sets
        // a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VestResetActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (context != null) {
                    // reuse the cached listener, pointed at the current context
                    contextOnClickAndroidViewViewOnClickListener = ((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context);
                }
        }
        // Example: 0x2 from the constructor plus 0x1 from setContext gives 0x3, so tvLogin gets
        // the listener; a pass that finds the flags at 0 leaves tvLogin as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvLogin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VestResetActivity value;
        public OnClickListenerImpl setValue(VestResetActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_code, 2);
    }

}
