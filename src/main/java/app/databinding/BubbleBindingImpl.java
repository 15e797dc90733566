/*
 * Binds a text label and an enabled flag onto an included bubble layout, turning the flag into two
 * resource colors. Each setter stores its value, sets its own bit in mDirtyFlags, notifies under
 * its variable id and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and pushes only the affected values into bubbleBinding. Afterwards it runs that child's
 * own pending bindings. invalidateAll marks everything and also invalidates the child, and the
 * constructor calls it once so that the first pass applies all values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

public class BubbleBindingImpl extends ToggleBinding {

    /**
     * Two binding slots: slot 0 is the root container and slot 1 holds the view_bubble include
     * inside it, so mapBindings must be given the same count of 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_bubble"},
            new int[] {1},
            new int[] {R.layout.view_bubble});
    }

    // holder for the data flag
    public long mDirtyFlags = -1;

    public final TitleCountBinding bubbleBinding;

    public BubbleBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private BubbleBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(bindingComponent,
            root,
            0
        );
        bubbleBinding = (TitleCountBinding) bindings[1];
        // Registering the include as a contained binding lets its rebind requests go through this
        // binding.
        setContainedBinding(this.bubbleBinding);
        final ConstraintLayout rootcontainerOverride =
                (ConstraintLayout) bindings[0];
        rootcontainerOverride.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full refresh. It falls inside both masks tested in executeBindings,
            // 0x6 and 0x5, so the label and both colors are all reapplied.
            mDirtyFlags = (1L << 2);
        }
        // The child is invalidated too, because hasPendingBindings also asks it and its values are
        // reset on the next pass.
        bubbleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (bubbleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setLabel((String) variable);
        }
        else if (142 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable final String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5 only, so a new label does not recompute the colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable final Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x6 only, the color step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bubbleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String label = mLabel;
        int bubbleBindingStateColor = 0;
        int bubbleBindingTextColor = 0;
        final Boolean enabled = mEnabled;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing flag is drawn as disabled.
            final boolean enabledUnboxed = safeUnbox(enabled);

            if (enabledUnboxed) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }

            // Example: enabled true gives black as the state color and white as the text color,
            // while false or null gives white and orange.
            bubbleBindingStateColor = enabledUnboxed ? getColorFromResource(getRoot(), R.color.black) : getColorFromResource(getRoot(), R.color.white);

            bubbleBindingTextColor = getColorFromResource(getRoot(), enabledUnboxed ? R.color.white : R.color.orange);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both colors are resolved by the block above under the same mask, so the child never
            // receives the zero placeholders. The text color goes to setPosition and the state
            // color goes to setCount.
            this.bubbleBinding.setPosition(bubbleBindingTextColor);
            this.bubbleBinding.setCount(bubbleBindingStateColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.bubbleBinding.setTitle(label);
        }
        executeBindingsOn(this.bubbleBinding);
    }
}
