/*
 * Binds the fragment_home_custom layout to a CustomHomeFragment. The constructor looks up 21 views
 * once and stores them in fields. The only bound value is the fragment, set through setContext or
 * setVariable, and it becomes the click target of seven views. Each change is recorded as a bit in
 * mDirtyFlags under the object's lock, and a rebind is requested. executeBindings later takes and
 * clears those bits and, if either is set, reattaches the shared OnClickListenerImpl. The static
 * inflate and bind methods create instances, and bind rejects any root whose tag does not match
 * this layout.
 */
package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.calberio.app.CustomHomeFragment;
import com.calberio.app.R;

public class FragmentHomeCustomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 9 to 20 of the bindings array read in the constructor; slots
     * 0 to 8 are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final LinearLayout llZb;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    private final LinearLayout llMoreRow;
    @NonNull
    public final RecyclerView rvArticle;
    @NonNull
    public final RecyclerView rvBanner;
    @NonNull
    public final RecyclerView rvFx;
    @NonNull
    public final RecyclerView rvHot;
    @NonNull
    public final RecyclerView rvRd;
    @NonNull
    public final NestedScrollView sv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvFx;
    @NonNull
    public final ImageView tvMore1;
    @NonNull
    public final TextView tvRd;
    @NonNull
    public final TextView tvZb;
    @NonNull
    public final View viewNotch;
    /**
     * Created on the first pass that has a non-null context and reused afterwards; all seven
     * clickable views share this one instance.
     */
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;
    @Nullable
    private CustomHomeFragment mContext;

    public FragmentHomeCustomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 is the size of the slot array, and each index read below must agree with the slot
        // that view was given, through sViewsWithIds for slots 9 to 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.line1 = (View) bindings[15];
        this.line2 = (View) bindings[16];
        this.line3 = (View) bindings[17];
        this.llZb = (LinearLayout) bindings[10];
        this.marqueeView = (MarqueeView) bindings[13];
        this.llRoot = (LinearLayout) bindings[0];
        // The views at slots 0 to 8 have their tags set to null once fetched, while views found
        // through sViewsWithIds keep their tags.
        this.llRoot.setTag(null);
        this.llMoreRow = (LinearLayout) bindings[4];
        this.llMoreRow.setTag(null);
        this.rvArticle = (RecyclerView) bindings[18];
        this.rvBanner = (RecyclerView) bindings[12];
        this.rvFx = (RecyclerView) bindings[20];
        this.rvHot = (RecyclerView) bindings[14];
        this.rvRd = (RecyclerView) bindings[19];
        this.sv = (NestedScrollView) bindings[11];
        this.tv1 = (TextView) bindings[6];
        this.tv1.setTag(null);
        this.tv2 = (TextView) bindings[7];
        this.tv2.setTag(null);
        this.tv3 = (TextView) bindings[8];
        this.tv3.setTag(null);
        this.tvFx = (TextView) bindings[3];
        this.tvFx.setTag(null);
        this.tvMore1 = (ImageView) bindings[5];
        this.tvMore1.setTag(null);
        this.tvRd = (TextView) bindings[2];
        this.tvRd.setTag(null);
        this.tvZb = (TextView) bindings[1];
        this.tvZb.setTag(null);
        this.viewNotch = (View) bindings[9];
        // Attaches this binding to the root view so it can be found from that view, before
        // invalidateAll requests the first pass.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, so the
        // listeners get set even when no context has been given (they are then set to null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; assigning instead of ORing is enough, because 0x2
            // alone already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears it: 0x1 comes from
            // setContext and 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, and any other id returns false so the
        // caller can tell it was not applied; a non-null object of another type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setContext((CustomHomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContext(@Nullable CustomHomeFragment Context) {
        this.mContext = Context;
        synchronized (this) {
            // Bit 0x1 marks the context as changed; ORing it keeps a pending 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts, before asking
        // for the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CustomHomeFragment getContext() {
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
            // Copying and zeroing the flags in one locked step means a setContext that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomHomeFragment context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null context the listener stays null. For example, setContext(null) gives
                // flags 0x1, 0x1 & 0x3 is non-zero, and the next block calls
                // setOnClickListener(null) on all seven views.
                if (context != null) {
                    // reuse the cached listener, pointed at the current context
                    contextOnClickAndroidViewViewOnClickListener = ((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context);
                }
        }
        // tv1, tv2, tv3, tvFx, tvMore1, tvRd and tvZb all receive the one listener, so the
        // fragment's onClick must tell them apart by the View it is given.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tv1.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tv2.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tv3.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvFx.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvMore1.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvRd.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvZb.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CustomHomeFragment value;
        public OnClickListenerImpl setValue(CustomHomeFragment value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, which detaches the listener instead of leaving one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentHomeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against the given parent and attaches it only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentHomeCustomBinding>inflate(inflater, R.layout.fragment_home_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root
        // tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_home_custom, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with a null
        // tag, throws instead of being cast slot by slot into the wrong fields.
        if (!"layout/fragment_home_custom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeCustomBinding(bindingComponent, view);
    }

    static {
        // Each entry pairs a view id with its slot; the twelve slots here, 9 to 20, plus slots 0
        // to 8 make up the 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_notch, 9);
        sViewsWithIds.put(R.id.ll_zb, 10);
        sViewsWithIds.put(R.id.sv, 11);
        sViewsWithIds.put(R.id.rv_banner, 12);
        sViewsWithIds.put(R.id.marqueeView, 13);
        sViewsWithIds.put(R.id.rv_hot, 14);
        sViewsWithIds.put(R.id.line_1, 15);
        sViewsWithIds.put(R.id.line_2, 16);
        sViewsWithIds.put(R.id.line_3, 17);
        sViewsWithIds.put(R.id.rv_article, 18);
        sViewsWithIds.put(R.id.rv_rd, 19);
        sViewsWithIds.put(R.id.rv_fx, 20);
    }

}
