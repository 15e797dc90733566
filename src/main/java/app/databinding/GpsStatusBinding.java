/*
 * Binds a layout with a title, a body text and two action buttons, where only the two click
 * listeners are variables. Bit 0x1 of dirtyFlags marks the secondary listener, bit 0x2 the primary
 * listener, and bit 0x4 marks a full invalidation. The setters set their bit under the lock and
 * request a rebind. executeBindings takes a snapshot of the bits, clears them, and updates only
 * the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;

public class GpsStatusBinding extends ActionButtonsBinding {

    /**
     * Views that have no binding expression are found by id and placed in slots 6 to 8 of the
     * bindings array, after the bound views in slots 1 to 5.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.scroll, 6);
        viewIdIndex.put(R.id.iv_location, 7);
        viewIdIndex.put(R.id.tv_title, 8);
    }

    public long dirtyFlags;

    public GpsStatusBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 9 slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are the tagged
        // bound views, and slots 6 to 8 come from viewIdIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndex));
    }

    private GpsStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
        );
        // -1 sets every bit so that nothing counts as clean before invalidateAll narrows the value
        // to the full-invalidation bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the bound views, so those tags are not
        // left on the views after binding.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set here, but the masks in executeBindings are 0x6, 0x5 and 0x4, and
            // each contains 0x4, so one full invalidation rebinds both listeners and the static
            // texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 97 stores the secondary listener inline, and id 96 goes through
        // setPrimaryClickListener. Any other id returns false, meaning this binding does not
        // declare that variable.
        if (97 == variableId) {
            this.mSecondaryClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(97);
            super.requestRebind();
        } else {
            if (96 != variableId) {
                return false;
            }
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener secondaryClickListener = this.mSecondaryClickListener;
        android.view.View.OnClickListener primaryClickListener = this.mPrimaryClickListener;
        boolean secondaryClickListenerNotNull = false;

        // The null check only counts when a listener bit or a full invalidation is pending. For
        // example, flags 0x1 with a null listener give false, and the secondary button and the
        // divider are then hidden together.
        secondaryClickListenerNotNull = ((dirtyFlags & 0x5L) != 0) && (secondaryClickListener) != (null);
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setOnClick(this.primaryButton, primaryClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setOnClick(this.secondaryButton, secondaryClickListener);
            BindingAdapters.setVisible(this.secondaryButton, secondaryClickListenerNotNull);
            BindingAdapters.setVisible(this.divider, secondaryClickListenerNotNull);
        }
        // The title and body come only from string resources and do not depend on any variable, so
        // they are bound only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.gps_status_description));
                TextViewBindingAdaptersKt.setTextLabelWithBoldEnd(this.bodyText, this.bodyText.getResources().getString(R.string.gps_status_location_subtitle), this.bodyText.getResources().getString(R.string.gps_status_description_subtitle_end));
        }
    }
}
