/*
 * Binds the fragment_home_custom_from_ph layout to a CustomHomeFragmentFromPh. The constructor
 * resolves 27 views into fields once. The fragment, set through setContext or setVariable, becomes
 * the click handler of nine views: the six llTab containers and the three tvTab labels. Each
 * change is kept as a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings takes and clears the bits and reattaches one shared OnClickListenerImpl when
 * either bit is set. The image and title views are only exposed as fields, and the static inflate
 * and bind methods create instances, with bind checking the root's layout tag.
 */
package com.calberio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberio.app.CustomHomeFragmentFromPh;
import com.calberio.app.R;
import com.calberio.app.TopBarViewVest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentHomeCustomFromPhBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 12 to 26 of the bindings array. Slots 0 to 11 are not in this
     * table; they hold the root, the two sections, the tab containers and the tab labels.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iv11;
    @NonNull
    public final ImageView iv12;
    @NonNull
    public final ImageView iv21;
    @NonNull
    public final ImageView iv22;
    @NonNull
    public final ImageView iv31;
    @NonNull
    public final ImageView iv32;
    @NonNull
    public final LinearLayout llTab11;
    @NonNull
    public final LinearLayout llTab12;
    @NonNull
    public final LinearLayout llTab21;
    @NonNull
    public final LinearLayout llTab22;
    @NonNull
    public final LinearLayout llTab31;
    @NonNull
    public final LinearLayout llTab32;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llSection1;
    @NonNull
    private final LinearLayout llSection2;
    @NonNull
    public final PtrClassicFrameLayout ptr;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TopBarViewVest topbar;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvTitle11;
    @NonNull
    public final TextView tvTitle12;
    @NonNull
    public final TextView tvTitle21;
    @NonNull
    public final TextView tvTitle22;
    @NonNull
    public final TextView tvTitle31;
    @NonNull
    public final TextView tvTitle32;
    /**
     * Created on the first pass that has a non-null context and reused afterwards; all nine
     * clickable views share this one instance.
     */
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;
    @Nullable
    private CustomHomeFragmentFromPh mContext;

    public FragmentHomeCustomFromPhBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 is the slot count, and each index read below must agree with the slot that view was
        // given, through sViewsWithIds for slots 12 to 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.iv11 = (ImageView) bindings[14];
        this.iv12 = (ImageView) bindings[16];
        this.iv21 = (ImageView) bindings[18];
        this.iv22 = (ImageView) bindings[20];
        this.iv31 = (ImageView) bindings[22];
        this.iv32 = (ImageView) bindings[24];
        this.llTab11 = (LinearLayout) bindings[4];
        // Views at slots 0 to 11 have their tags set to null after being fetched, while views from
        // the id table, such as iv11 or rv, keep theirs.
        this.llTab11.setTag(null);
        this.llTab12 = (LinearLayout) bindings[5];
        this.llTab12.setTag(null);
        this.llTab21 = (LinearLayout) bindings[7];
        this.llTab21.setTag(null);
        this.llTab22 = (LinearLayout) bindings[8];
        this.llTab22.setTag(null);
        this.llTab31 = (LinearLayout) bindings[10];
        this.llTab31.setTag(null);
        this.llTab32 = (LinearLayout) bindings[11];
        this.llTab32.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llSection1 = (LinearLayout) bindings[1];
        this.llSection1.setTag(null);
        this.llSection2 = (LinearLayout) bindings[2];
        this.llSection2.setTag(null);
        this.ptr = (PtrClassicFrameLayout) bindings[13];
        this.rv = (RecyclerView) bindings[26];
        // The cast throws ClassCastException if the layout places a view of another type at slot
        // 12; the same holds for ptr at slot 13.
        this.topbar = (TopBarViewVest) bindings[12];
        this.tvTab1 = (TextView) bindings[3];
        this.tvTab1.setTag(null);
        this.tvTab2 = (TextView) bindings[6];
        this.tvTab2.setTag(null);
        this.tvTab3 = (TextView) bindings[9];
        this.tvTab3.setTag(null);
        this.tvTitle11 = (TextView) bindings[15];
        this.tvTitle12 = (TextView) bindings[17];
        this.tvTitle21 = (TextView) bindings[19];
        this.tvTitle22 = (TextView) bindings[21];
        this.tvTitle31 = (TextView) bindings[23];
        this.tvTitle32 = (TextView) bindings[25];
        // Attaches this binding to the root view so it can be found from that view, before the
        // first pass is queued.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and queues the first pass, which sets the
        // nine listeners, to null if no context is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; assigning rather than ORing is enough, since 0x2
            // alone passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from the moment any bit is set until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is bound here, and other ids return false so the caller knows nothing was
        // applied; an object of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setContext((CustomHomeFragmentFromPh) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContext(@Nullable CustomHomeFragmentFromPh Context) {
        this.mContext = Context;
        synchronized (this) {
            // 0x1 marks a changed context and is ORed in so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Property 1 matches the id that setVariable accepts, and the rebind request follows the
        // notification.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CustomHomeFragmentFromPh getContext() {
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
            // Copying and zeroing under the lock means a setContext during this pass leaves a new
            // bit and causes a further pass, rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomHomeFragmentFromPh context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, setContext(null) sets 0x1, the mask test passes, the listener stays
                // null, and all nine views lose their click handler in the block below.
                if (context != null) {
                    // reuse the cached listener, pointed at the current context
                    contextOnClickAndroidViewViewOnClickListener = ((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context);
                }
        }
        // All nine views get the same listener, so CustomHomeFragmentFromPh.onClick has to tell
        // them apart by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llTab11.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llTab12.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llTab21.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llTab22.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llTab31.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llTab32.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTab1.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTab2.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTab3.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CustomHomeFragmentFromPh value;
        public OnClickListenerImpl setValue(CustomHomeFragmentFromPh value) {
            this.value = value;
            // Returns null for a null target, so the caller can hand the result straight to
            // setOnClickListener and detach the listener instead of keeping one with no target.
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
    public static FragmentHomeCustomFromPhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeCustomFromPhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the parent and attaches the layout only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentHomeCustomFromPhBinding>inflate(inflater, R.layout.fragment_home_custom_from_ph, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeCustomFromPhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeCustomFromPhBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; routing through bind keeps the tag check.
        return bind(inflater.inflate(R.layout.fragment_home_custom_from_ph, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeCustomFromPhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeCustomFromPhBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws here rather than being cast slot
        // by slot into the wrong fields.
        if (!"layout/fragment_home_custom_from_ph_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeCustomFromPhBinding(bindingComponent, view);
    }

    static {
        // The fifteen entries fill slots 12 to 26, and together with slots 0 to 11 they make the
        // 27 passed to mapBindings. Each image and its title sit next to each other, for example
        // iv1_1 at 14 and tv_title1_1 at 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 12);
        sViewsWithIds.put(R.id.ptr, 13);
        sViewsWithIds.put(R.id.iv1_1, 14);
        sViewsWithIds.put(R.id.tv_title1_1, 15);
        sViewsWithIds.put(R.id.iv1_2, 16);
        sViewsWithIds.put(R.id.tv_title1_2, 17);
        sViewsWithIds.put(R.id.iv2_1, 18);
        sViewsWithIds.put(R.id.tv_title2_1, 19);
        sViewsWithIds.put(R.id.iv2_2, 20);
        sViewsWithIds.put(R.id.tv_title2_2, 21);
        sViewsWithIds.put(R.id.iv3_1, 22);
        sViewsWithIds.put(R.id.tv_title3_1, 23);
        sViewsWithIds.put(R.id.iv3_2, 24);
        sViewsWithIds.put(R.id.tv_title3_2, 25);
        sViewsWithIds.put(R.id.rv, 26);
    }

}
