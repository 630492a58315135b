/*
 * Maps the root and four text views found by binding tag, and sends clicks on all four to the
 * VestMainActivity set as context. setContext and invalidateAll mark mDirtyFlags and request a
 * rebind. executeBindings reads and clears the flags under the lock. When either bit is set, it
 * points one shared OnClickListenerImpl at the context and installs it on every text view, and the
 * activity receives the clicked view as its argument.
 */
package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberio.app.VestMainActivity;

public class ActivityMainVestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvNews;
    @NonNull
    public final TextView tvQuotation;
    @NonNull
    public final TextView tvTrade;
    @NonNull
    private final LinearLayout llRoot;
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;
    @Nullable
    private VestMainActivity mContext;

    public ActivityMainVestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // slot 0 is the root, then the tagged views
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvHome = (TextView) bindings[1];
        this.tvHome.setTag(null);
        // Slots are not in field order: tvHome is 1, tvQuotation 2, tvTrade 3 and tvNews 4.
        this.tvNews = (TextView) bindings[4];
        this.tvNews.setTag(null);
        this.tvQuotation = (TextView) bindings[2];
        this.tvQuotation.setTag(null);
        this.tvTrade = (TextView) bindings[3];
        this.tvTrade.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind, so the four listeners are installed,
        // or cleared when no context exists yet, before any setContext.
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
        // Only id 1 is handled, with a cast to VestMainActivity. A value of another type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setContext((VestMainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContext(@Nullable VestMainActivity Context) {
        this.mContext = Context;
        synchronized (this) {
            // ORing in bit 0x1 keeps a pending 0x2, so a full rebind that is already requested is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public VestMainActivity getContext() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VestMainActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        // Mask 0x3 catches either bit. Example: the constructor leaves 0x2 and setContext makes it
        // 0x3; the pass then builds the listener, attaches it four times and leaves the flags at
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (context != null) {
                    // reuse the cached listener, pointed at the current context
                    contextOnClickAndroidViewViewOnClickListener = ((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes on all four views, so a new context re-points every
            // one of them on the next pass.
            this.tvHome.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvNews.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvQuotation.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTrade.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VestMainActivity value;
        public OnClickListenerImpl setValue(VestMainActivity value) {
            this.value = value;
            // Returning null for a null activity makes the setOnClickListener calls clear any
            // listener instead of installing one with no activity behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
