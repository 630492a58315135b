package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberio.app.CustomGuideActivity;
import com.calberio.app.R;

/**
 * Binding for the guide layout. The constructor maps the root FrameLayout, tvExpericence, vp,
 * llDot and llBtn once through mapBindings. Its one variable, context, is a CustomGuideActivity
 * set by setContext or by setVariable with id 1; setting it marks dirty bit 0x1 and requests a
 * rebind. executeBindings then points a cached OnClickListenerImpl at that context and sets it on
 * tvExpericence, so taps reach the activity's onClick. Bit 0x2 is the invalidate-all flag.
 */
public class ActivityGuideCustomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llDot;
    @NonNull
    public final TextView tvExpericence;
    @NonNull
    public final ViewPager vp;
    @NonNull
    private final FrameLayout flRoot;
    /**
     * Kept across rebinds, so a new context reuses the same listener object.
     */
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;
    @Nullable
    private CustomGuideActivity mContext;

    public ActivityGuideCustomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // slot 0 is the root, then the tagged views, then the ids in sViewsWithIds
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llBtn = (LinearLayout) bindings[4];
        this.llDot = (LinearLayout) bindings[3];
        this.tvExpericence = (TextView) bindings[1];
        this.tvExpericence.setTag(null);
        this.vp = (ViewPager) bindings[2];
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
        // 1 is the variable id for context; any other id returns false.
        if (1 == variableId) {
            setContext((CustomGuideActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContext(@Nullable CustomGuideActivity Context) {
        this.mContext = Context;
        synchronized (this) {
            // OR keeps other pending bits, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CustomGuideActivity getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setContext during binding sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomGuideActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        // 0x3 means context changed (0x1) or everything was invalidated (0x2). Example: right
        // after construction the flags are 0x2, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null context leaves the listener null, so the later setOnClickListener clears
                // the click handler.
                if (context != null) {
                    // reuse the cached listener, pointed at the current context
                    contextOnClickAndroidViewViewOnClickListener = ((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvExpericence.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CustomGuideActivity value;
        public OnClickListenerImpl setValue(CustomGuideActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller sets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the activity's onClick, which acts on the view id.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Filled in the static initializer, before any constructor's mapBindings call reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.ll_dot, 3);
        sViewsWithIds.put(R.id.ll_btn, 4);
    }

}
