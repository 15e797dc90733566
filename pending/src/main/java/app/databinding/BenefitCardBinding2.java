/*
 * Binds one Benefit to a card layout: its description goes to the title text, its expiry date is
 * formatted into the subtitle, and its image URL is loaded into the icon. setVariable stores the
 * Benefit and sets dirty bit 1, and invalidateAll sets bit 2; both request a rebind.
 * executeBindings takes and clears the flags under the lock, then redraws only what the set bits
 * cover. The clock icon on the subtitle needs bit 2, so it is applied on a full invalidation and
 * not on each Benefit change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.Benefit;

import app.ui.binding3.ImageBindingAdaptersKt;
import app.ui.binding3.TextViewBindingAdaptersKt;

public class BenefitCardBinding2 extends BenefitCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2. Bit 1
     * marks a new Benefit and bit 2 a full refresh.
     */
    public long dirtyFlags = -1L;

    public BenefitCardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots. The ids in viewIds give slots 4 to 8, and slots 0 to 3
        // come from the views the constructor untags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, viewIds));
    }

    private BenefitCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the button, 0 the card, 7 and 8 the guidelines, 1 the icon, and 2 and 3 the
        // title and subtitle. Slots 4 and 6 are the dividers. The leading 0 means no observed
        // local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (CardView) bindings[0], (Guideline) bindings[7], (Guideline) bindings[8], (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (View) bindings[6]);
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives during the bind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Benefit benefitVal = this.benefit;

        String expiredDate = null;
        String expireText = null;
        String description = null;
        String imageUrl = null;
        // This is nonzero for bit 1 or bit 2. For example, after invalidateAll, 2 & 3 = 2, so a
        // full refresh also rebinds the texts and the image.
        long benefitChanged = dirty & 3L;
        if (benefitChanged != 0L) {
            // With a null Benefit the three values stay null and the subtitle is still formatted.
            // The views are reset rather than left showing the previous item.
            if (benefitVal != null) {
                expiredDate = benefitVal.expiredDateOnly();
                description = benefitVal.getDescription();
                imageUrl = benefitVal.getImageUrl();
            }

            expireText = this.subtitleText.getResources().getString(R.string.benefit_expire_in, expiredDate);
        }
        if (benefitChanged != 0L) {
            ImageView imageView = this.iconView;
            // Uses bg_placeholder_benefit for both drawable arguments.
            ImageBindingAdaptersKt.setLoadUrl(imageView, imageUrl,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_placeholder_benefit),
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.bg_placeholder_benefit),
                    true, false);
            TextViewBindingAdapter.setText(this.titleText, description);
            TextViewBindingAdapter.setText(this.subtitleText, expireText);
        }

        // Only bit 2 gets past this point. After a plain setVariable, dirty is 1, 1 & 2 = 0, and
        // the method returns.
        long iconFlag = dirty & 2L;
        if (iconFlag == 0L) {
            return;
        }
        TextView textView = this.subtitleText;
        float iconSize = this.subtitleText.getResources().getDimension(R.dimen.item_benefit_icon_expired_label_size);

        TextViewBindingAdaptersKt.setCompoundIcons(textView,
                AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_clock_grey), null, iconSize);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Since 2 & 3 is nonzero, the pass still covers the
            // Benefit bindings as well as the clock icon.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableVal) {
        // Only variable id 18 is accepted. Any other id returns false and changes nothing.
        boolean handled = false;
        if (18 == variableId) {
            this.benefit = (Benefit) variableVal;
            synchronized (this) {
                // Bit 1 is set under the lock before notifying, so the rebind requested next sees
                // the change.
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(18);
            super.requestRebind();
            handled = true;
        }

        return handled;
    }


    static {
        sIncludes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_divider, 4);
        viewIds.put(R.id.bt_know_more, 5);
        viewIds.put(R.id.view_divider_bottom, 6);
        viewIds.put(R.id.guideline_left, 7);
        viewIds.put(R.id.guideline_right, 8);
    }
}
