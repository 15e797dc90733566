/*
 * Binds a clickable row to three variables (an enabled flag, a click listener and a label) and
 * tracks which of them changed in a bit mask, so the next binding pass updates only the affected
 * views. Each setter stores its value, sets its dirty bit, notifies the property id that
 * setVariable also routes on, and asks for a rebind. executeBindings then takes a snapshot of the
 * mask, clears it and pushes the values to the root layout, the title text and the icon.
 * invalidateAll sets a separate bit that every mask in executeBindings contains, so all three
 * views are refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;

public class ActionItemBinding extends ClickableItemBinding {

    /**
     * Routes the iv_icon view into slot 3 of the array that mapBindings fills; the constructor
     * reads the icon from that slot.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is enabled, 2 the click listener, 4 the label and 8 a full refresh; every read and
     * write of this mask happens under this object's lock.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_icon, 3);
    }

    public ActionItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private ActionItemBinding(DataBindingComponent component, View view, Object[] mapped) {
        super(component, view, 0, (AppCompatImageView) mapped[3], (TextView) mapped[2], (View) mapped[1]);
        // Starts with all bits set; invalidateAll right below narrows the mask to the full-refresh
        // bit 8.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) mapped[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isEnabled = false;

        // Taking the snapshot and clearing under the lock means a setter called during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean enabled = this.enabled;
        View.OnClickListener clickAction = this.clickListener;
        String label = this.label;

        // Mask 9 is enabled (1) or full refresh (8). For example, after only setLabel the mask is
        // 4, so neither this step nor the icon step runs. safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 9) != 0) {
            isEnabled = safeUnbox(enabled);
        }

        if ((dirtyFlags & 10) != 0) {
            BindingAdapters.setOnClick(this.rootLayout, clickAction);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }

        if ((dirtyFlags & 9) != 0) {
            BindingAdapters.setVisible(this.iconView, isEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 151 :
                setEnabled((Boolean) variable);
                break;
            case 99 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 172 :
                setLabel((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
}
