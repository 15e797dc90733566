/*
 * Keeps a card's views in step with six bound values: icon, selected state, title, click listener,
 * subtitle and description. Each setter stores its value, raises its own bit in dirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose bits are set. invalidateAll raises a separate bit, 0x40, which every mask in
 * executeBindings includes, so the full refresh the constructor triggers applies every value once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.ui.binding3.BindingAdapters;

public class CardButtonBinding extends CardActionBinding {

    /**
     * Bits 0x01 to 0x20 belong to the six setters and 0x40 marks a full refresh; zero means no
     * pass is pending. The constructor's invalidateAll replaces this starting value.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CardButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns six view slots, which the private
        // constructor casts into the named view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // Receives the views mapped once by mapBindings.
    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[5],
                (CardView) bindings[0],
                (AppCompatImageButton) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        // Clears the tags mapBindings used to locate the views; setRootTag then ties the root view
        // back to this binding.
        actionButton.setTag(null);
        cardView.setTag(null);
        closeButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x40 alone already selects every
            // branch in executeBindings.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a numeric variable id to its typed setter. An unknown id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (64 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else if (74 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (177 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (99 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (37 == variableId) {
            setSubtitle((String) variable);
        } else if (173 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        // The bit is raised under the same lock executeBindings uses to take the flags. For
        // example, setIcon leaves dirtyFlags at 0x01, and 0x01 & 0x41 is non-zero, so only the
        // closeButton drawable is refreshed on the next pass.
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x01;
        }
        // Observers get the same id that setVariable uses. requestRebind schedules executeBindings
        // instead of running it now, so several setters in a row share one pass.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x02;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x04;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x08;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x10;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x20;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock means a setter that runs during the pass
        // raises its bit again and gets another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.mIcon;
        java.lang.Boolean selected = this.mSelected;
        java.lang.String title = this.mTitle;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        String subtitle = this.mSubtitle;
        String description = this.mDescription;

        long longIconJavaLangObjectNull = 0;
        long longSelectedJavaLangBooleanSafeUnboxSelected = 0;
        boolean selectedJavaLangBooleanSafeUnbox = false;
        long longTitleJavaLangStringNull = 0;
        long longSubtitleJavaLangObjectNull = 0;
        long longDescriptionJavaLangObjectNull = 0;

        longIconJavaLangObjectNull = (dirtyFlags & 0x41L);

        longSelectedJavaLangBooleanSafeUnboxSelected = (dirtyFlags & 0x42L);
        // safeUnbox turns a null selected into false, so clearing the value deselects the button
        // instead of throwing on unboxing.
        if (longSelectedJavaLangBooleanSafeUnboxSelected != 0) {
            selectedJavaLangBooleanSafeUnbox = androidx.databinding.ViewDataBinding
                    .safeUnbox(selected);
        }

        longTitleJavaLangStringNull = (dirtyFlags & 0x44L);

        longSubtitleJavaLangObjectNull = (dirtyFlags & 0x50L);

        longDescriptionJavaLangObjectNull = (dirtyFlags & 0x60L);

        // 0x48 fires for a new listener or a full refresh. The same listener goes on both the
        // button and the whole layout, so a tap on either one reaches it.
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setClickListener(this.actionButton, clickListener);
            BindingAdapters.setClickListener(this.rootLayout, clickListener);
        }

        if (longDescriptionJavaLangObjectNull != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, description);
        }

        if (longSelectedJavaLangBooleanSafeUnboxSelected != 0) {
            this.actionButton.setSelected(selectedJavaLangBooleanSafeUnbox);
        }

        if (longIconJavaLangObjectNull != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeButton, icon);
        }

        if (longSubtitleJavaLangObjectNull != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }

        if (longTitleJavaLangStringNull != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }
}
