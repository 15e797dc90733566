/*
 * Binds one Benefit to a benefit row, which holds an image loaded from the benefit's URL, four
 * text views and a clock icon on the expiry label. setBenefit stores the model, sets a dirty bit
 * and requests a rebind. executeBindings later reads the pending bits, pulls every needed value
 * from the benefit in one pass and pushes those values to the views. mDirtyFlags is the only state
 * shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and each of them
 * reads or writes it under the instance lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.Benefit;
import app.ui.binding3.ImageBindingAdaptersKt;
import app.ui.binding3.TextViewBindingAdaptersKt;
import androidx.appcompat.content.res.AppCompatResources;

public class BenefitItemBindingImpl extends BenefitItemBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 0 to 5 hold the root and the five bound views that the constructor casts and untags,
     * so these three views take slots 6 to 8 of the nine-slot array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
    }
    /**
     * Bit 0x1 means the benefit changed and bit 0x2 means a full refresh. The initial value of -1
     * marks every bit dirty until invalidateAll narrows it in the constructor.
     */
    public long mDirtyFlags = -1L;

    public BenefitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a nine-slot array, one slot per bound or
        // id-bearing view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BenefitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // The layout tags that mapBindings used to locate the bound views are cleared once the
        // views are held in fields.
        this.iconView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until a variable is set, and the static clock
        // icon would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already passes both the 0x3 mask and
                // the 0x2 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id of the benefit variable. Any other id returns false, so the
        // caller can tell this layout has no such variable.
        if (18 == variableId) {
            setBenefit((Benefit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefit(Benefit Benefit) {
        this.mBenefit = Benefit;
        synchronized(this) {
            // ORs into the existing bits so that a full refresh that is still pending is not lost.
            // requestRebind then schedules executeBindings rather than running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered in this binding, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them inside one lock. A setter that runs
            // while the views are being bound sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Benefit benefit = this.mBenefit;
        java.lang.String benefitDescription = null;
        java.lang.String benefitImageUrl = null;
        java.lang.String benefitValueLabel = null;
        java.lang.String benefitTitle = null;
        java.lang.String benefitExpiredImmediate = null;
        java.lang.String subtitleViewResourcesGetStringBenefi = null;

        // True for a new benefit (0x1) or a full refresh (0x2). For example, calling setBenefit
        // after the first bind leaves 0x1, so this block and the next run, while the 0x2 block is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null benefit every string stays null, so the texts are set to null and
                // the image loader receives a null URL.
                if (benefit != null) {
                    // read benefit.rules
                    benefitValueLabel = benefit.getRules();
                    // read benefit.expiredDateOnly()
                    benefitExpiredImmediate = benefit.expiredDateOnly();
                    // read benefit.description
                    benefitDescription = benefit.getDescription();
                    // read benefit.imageUrl
                    benefitImageUrl = benefit.getImageUrl();
                    // read benefit.title
                    benefitTitle = benefit.getTitle();
                }
            // read subtitleView.getResources().getString(R.string.benefit_expire_in, benefit.expiredDateOnly())
            subtitleViewResourcesGetStringBenefi = subtitleView.getResources().getString(R.string.benefit_expire_in, benefitExpiredImmediate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.appcompat.widget.AppCompatImageView view = this.iconView;
            String url = benefitImageUrl;
            // The same rounded placeholder is used both while the image loads and when loading
            // fails.
            Drawable placeholder = AppCompatResources.getDrawable(view.getContext(), R.drawable.bg_placeholder_rectangle);
            Drawable error = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.bg_placeholder_rectangle);
            boolean isRoundedCorners = true;
            boolean isCircle = false;
            ImageBindingAdaptersKt.setLoadUrl(view, url, placeholder, error, isRoundedCorners, isCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, benefitDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleViewResourcesGetStringBenefi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, benefitValueLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, benefitTitle);
        }
        // The clock icon and its size never depend on the benefit, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            android.widget.TextView textView = this.subtitleView;
            Drawable leftCompoundDrawable = AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_clock_grey);
            Drawable rightCompoundDrawable = null;
            float drawableSize = subtitleView.getResources().getDimension(R.dimen.item_benefit_icon_expired_label_size);
            TextViewBindingAdaptersKt.setCompoundIcons(textView, leftCompoundDrawable, rightCompoundDrawable, drawableSize);
        }
    }
}
