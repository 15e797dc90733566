/*
 * Concrete binding for one option button that restyles and relabels itself from two inherited
 * variables, mEnabled and mLabel. Each setter stores its value, sets a bit in dirtyFlags, notifies
 * its property id and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the parts they name: bit 0x1 stands for enabled, 0x2 for label and 0x4 for the full
 * refresh set by invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.dalderia.R;

import androidx.appcompat.content.res.AppCompatResources;

public class OptionButtonBinding extends ButtonStateBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public OptionButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (AppCompatButton) ViewDataBinding.mapBindings(
                bindingComponent, root, 1, null, null)[0]);
        actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlag;
        // The snapshot and the clear use the same lock as the setters, so a bit set after this
        // point stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean ESB = mEnabled;
        String LE = mLabel;

        int color = 0;
        Drawable background = null;

        // Bits 0x1 or 0x4 mean the style must be re-applied. A null mEnabled unboxes to false,
        // which gives darkGrey text and the unselected background; true gives orange and the
        // selected one.
        long dataFlag = dirtyFlag & 5L;
        if (dataFlag != 0L) {
            boolean is = safeUnbox(ESB);
            if (dataFlag != 0L) {
                if (is) {
                    dirtyFlag |= 0x10L;
                    dirtyFlag |= 0x40L;
                } else {
                    dirtyFlag |= 8L;
                    dirtyFlag |= 0x20L;
                }
            }
            color = ViewDataBinding.getColorFromResource(actionButton, is ? R.color.orange : R.color.darkGrey);
            background = AppCompatResources.getDrawable(is ? actionButton.getContext() : actionButton.getContext(),
                    is ? R.drawable.bg_rounded_option_selected : R.drawable.bg_rounded_option_unselected);
        }
        if ((dirtyFlag & 5L) != 0L) {
            ViewBindingAdapter.setBackground(actionButton, background);
            actionButton.setTextColor(color);
        }
        // Example: after only setLabel the flags are 2, so 2 & 5 is 0 and the style is left alone,
        // while 2 & 6 is 2 and only the text changes.
        if ((6L & dirtyFlag) != 0L) {
            TextViewBindingAdapter.setText(actionButton, LE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false to show this layout lacks that variable, and a value of the wrong type fails the
        // cast.
        if (142 == variableId) {
            setEnabled((Boolean) variable);
        } else if (115 == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean bolean) {
        this.mEnabled = bolean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
}
