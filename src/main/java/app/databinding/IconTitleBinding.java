/*
 * Binds two strings and two drawables, held in fields of the parent, to two labels and two images.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings then
 * applies only the views whose bits are set. Nothing is observed, so no change callback ever marks
 * anything dirty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class IconTitleBinding extends CardItemBinding2  {

    /**
     * Bits: 0x1 setSubtitle, 0x2 setRightIcon, 0x4 setTitle, 0x8 setLeftIcon, 0x10 full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0,(AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        
        leftImage.setTag(null);
        rightImage.setTag(null);
        container.setTag(null);
        primaryLabel.setTag(null);
        secondaryLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, which is in all four masks below, so every view is rewritten.
                dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;

        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change arriving mid-pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String subtitle = this.subtitle;
        Drawable leftIcon = this.leftIcon;
        String title = this.title;
        Drawable rightIcon = this.rightIcon;

        // Each mask pairs one setter bit with 0x10. Example: after setTitle alone, dirtyFlags is
        // 0x4, so only flags_2 is non-zero and only secondaryLabel is updated.
        long flags = 0x11L & dirtyFlags;
        long flags_1 = 0x12L & dirtyFlags;
        long flags_2 = 0x14L & dirtyFlags;
        long flags_3 = 0x18L & dirtyFlags;

        // The value passed to setLeftIcon is stored in rightIcon (bit 0x8), so it ends up on
        // leftImage. Likewise, setRightIcon reaches rightImage through leftIcon.
        if (flags_3 != 0)
            ImageViewBindingAdapter.setImageDrawable(leftImage, rightIcon);

        if (flags_1 != 0)
            ImageViewBindingAdapter.setImageDrawable(rightImage, leftIcon);

        // primaryLabel shows the subtitle and secondaryLabel shows the title.
        if (flags != 0)
            primaryLabel.setText(subtitle);

        if (flags_2 != 0)
            secondaryLabel.setText(title);
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {

        boolean variableSet = true;
        // Unknown ids leave every field unchanged and return false.
        if (166 == variable) {
            setSubtitle((String) variableValue);
        } else if (69 == variable) {
            setRightIcon((Drawable) variableValue);
        } else if (177 == variable) {
            setTitle((String) variableValue);
        } else if (68 == variable) {
            setLeftIcon((Drawable) variableValue);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setRightIcon(Drawable RightIcon) {
        this.leftIcon = RightIcon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setLeftIcon(Drawable LeftIcon) {
        this.rightIcon = LeftIcon;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
