/*
 * Binds an IconDialogViewModel to a row with two images, a title, a subtitle and an action button.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then pushes only the affected values into the
 * views. The item's title, message and icon fields are observed through local field ids 0, 1 and
 * 2. Clicks come back through ClickHandler instances into handleClick, which forwards them to the
 * item's dismiss or close events.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.IconButton;
import ui.dialogs.DialogViewModel;
import ui.dialogs.IconDialogViewModel;

public class AlertItemBinding extends IconItemBinding implements ClickHandler.Listener  {

    /**
     * Bit layout: 0x1 title changed, 0x2 message changed, 0x4 icon changed, 0x8 item replaced,
     * 0x10 full invalidation. The field starts with every bit set, and the constructor's
     * invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mClickHandler;
    public final View.OnClickListener mClickHandler1;

    public AlertItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six view slots are mapped from the layout. No ids-only table is passed, so every slot
        // comes from a bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private AlertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable local fields, matching ids 0 to 2 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
            , (IconButton) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        actionButton.setTag(null);
        startImage.setTag(null);
        endImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickHandler = new ClickHandler(this, 2);
        // In handleClick, source id 2 (actionButton) leads to emitDismiss and source id 1
        // (startImage) leads to emitClose. These ids must stay in step with that switch.
        mClickHandler1 = new ClickHandler(this, 1);
        // This must run after both handlers exist, because the first pass, on bit 0x10, attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and callbacks use when writing
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This overwrites the bits instead of ORing them. 0x10 alone matches every mask in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10), so every view is refreshed.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs then sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        IconDialogViewModel item = mItem;
        Drawable iconOrAlert = null;
        String item_title;
        Drawable icon;
        String item_subtitle;
        boolean iconMissing;

        // 0x1f covers any change. With no bits set, nothing is read from the item and all locals
        // stay null or false.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is title (0x1) plus item (0x8) plus full (0x10). Example: setItem yields 0x8,
            // which passes this mask and the 0x1a and 0x1c masks, so all three fields are re-read
            // and re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> item_title1 = null;
                if (item != null) {
                    item_title1 = item.title;
                }
                // Ties slot 0 to the current item's title field, so later title changes return
                // through onFieldChange with id 0. A null item registers null here.
                updateRegistration(0, item_title1);

                if (item_title1 != null) {
                    item_title = item_title1.get();
                } else {
                    item_title = null;
                }
            } else {
                item_title = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> item_subtitle1 = null;
                if (item != null) {
                    item_subtitle1 = item.message;
                }
                updateRegistration(1, item_subtitle1);

                if (item_subtitle1 != null) {
                    item_subtitle = item_subtitle1.get();
                } else {
                    item_subtitle = null;
                }
            } else {
                item_subtitle = null;
            }
            // 0x1c is icon (0x4) plus item plus full. A title-only change (0x1) skips this block
            // and leaves the end image as it is.
            long iconFlags = dirtyFlags & 0x1cL;
            if (iconFlags != 0) {
                ObservableField<Drawable> item_icon1 = (item != null) ? item.icon : null;
                updateRegistration(2, item_icon1);
                icon = (item_icon1 != null) ? item_icon1.get() : null;
                iconMissing = icon == null;
                if (iconFlags != 0) {
                    // 0x40: no icon set, fall back to the alert drawable; 0x20: use the item's icon
                    if (iconMissing) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                icon = null;
                iconMissing = false;
            }
        } else {
            icon = null;
            item_title = null;
            item_subtitle = null;
            iconMissing = false;
        }

        // A null icon falls back to the bundled alert drawable on the end image. This includes the
        // case where the item or its icon field is null.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (iconMissing) {
                iconOrAlert = AppCompatResources.getDrawable(endImage.getContext(), R.drawable.ic_support_alert);
            }
            else {
                iconOrAlert = icon;
            }
        }

        // Only a full invalidation attaches the click listeners. Item swaps don't need it, because
        // handleClick reads mItem at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setClickListener(this.actionButton, mClickHandler);
            BindingAdapters.setClickListener(this.startImage, mClickHandler1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.endImage, iconOrAlert);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, item_title);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, item_subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 message, 2 icon.
        // Returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeItemIcon((ObservableField<Drawable>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // ObservableField.set reports its change with field id 0, so only that id marks the title
        // dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSubtitle(ObservableField<String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIcon(ObservableField<Drawable> ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(IconDialogViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read and re-register all three fields of the new
            // item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 195 is the only variable id accepted here. Any other id returns false, telling the
        // caller nothing was set.
        if (195 == variableId) {
            setItem((IconDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            case 2: {
                // A null item turns the click into a no-op.
                DialogViewModel item = mItem;
                if (item != null) {
                    item.emitDismiss();
                }
                break;
            }
            case 1: {
                DialogViewModel item = mItem;
                if (item != null) {
                    item.emitClose();
                }
                break;
            }
        }
    }
}
