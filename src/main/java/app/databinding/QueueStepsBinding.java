/*
 * Binds a progress-step screen that includes a toolbar layout. A single step variable drives the
 * progress line's current step, maximum step and visibility. The included toolbar binding is
 * registered as a child, and invalidation, pending checks, the lifecycle owner and each bind pass
 * are forwarded to it; its bindings run after the parent's view updates.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.journey.SyroVexViewModel.Presentation;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

public class QueueStepsBinding extends ProgressStepBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the toolbar layout, whose binding lands in slot 2. The
        // container in slot 3 is found by id, which leaves slot 1 for the progress line.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_gradient"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_gradient});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 3);
    }

    public QueueStepsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QueueStepsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included toolbar binding, the
        // slot onFieldChange checks.
        super(bindingComponent, root, 1
        , (androidx.fragment.app.FragmentContainerView) bindings[3], (ProgressStepLineView) bindings[1]
        , (app.databinding.ToolbarBinding3) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressLine.setTag(null);
        // Registers the toolbar binding as contained, tying it to this binding's rebind cycle.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full refresh; 0x1 marks a toolbar change and 0x2 a step change.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh also rebinds the toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included toolbar has any.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the toolbar, is observed. Field id 0 sets bit 0x1 and returns true to
        // request a rebind; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        // the included toolbar binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setStep((Presentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable Presentation Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int previousPageCurrentStep = 0;
        int previousPageMaxStep = 0;
        Presentation previousPage = mStep;
        boolean previousPageShowSteps = false;

        // Mask 0x6 covers a step change or a full refresh. A null step leaves both counts at 0 and
        // showSteps false, so the line gets step 0 of 0 and false for its visibility.
        if ((dirtyFlags & 0x6L) != 0) {



                if (previousPage != null) {
                    // read previousPage.getMaxStep()
                    previousPageMaxStep = previousPage.getMaxStep();
                    // read previousPage.getCurrentStep()
                    previousPageCurrentStep = previousPage.getCurrentStep();
                    // read previousPage.getShowSteps()
                    previousPageShowSteps = previousPage.getShowSteps();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressLine.setCurrentStep(previousPageCurrentStep);
            this.progressLine.setMaxStep(previousPageMaxStep);
            app.ui.binding3.BindingAdapters.setVisibleWithAnimation(this.progressLine, previousPageShowSteps);
        }
        // Runs after the parent's own updates, so the toolbar's pending bindings are flushed in
        // the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
