/*
 * Binds the benefit-details screen: a loading spinner plus four included sub-layouts (toolbar,
 * benefit data, empty notice, error card), whose visibility follows the current
 * BenefitDetailsState. Each setter stores its value, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, touches only the views
 * whose inputs changed, and then runs each child binding. invalidateAll marks everything dirty, so
 * the fixed strings, the retry listener and the toolbar title are applied on the first pass. A
 * click on the error card reaches _internalCallbackOnClick, which asks the view model to load the
 * benefit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.benefit.ui.BenefitDetailsViewModel;
import app.benefit.ui.BenefitDetailsViewModel.BenefitDetailsState;
import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.Benefit;

public class BenefitDetailsBinding extends BenefitBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes the toolbar at slot 3, and the inner ConstraintLayout (index
        // 1) includes the data, empty and error layouts at slots 4, 5 and 6. The casts in the
        // private constructor depend on these slot numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_gradient"}, new int[]{3}, new int[]{R.layout.view_toolbar_gradient});
        sIncludes.setIncludes(1, new String[]{"view_benefit_data", "view_empty", "view_page_error"}, new int[]{4, 5, 6}, new int[]{R.layout.view_benefit_data, R.layout.view_empty, R.layout.view_page_error});
        // Views that have ids but no bindings; the two guidelines land in slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
    }

    /**
     * The only listener, created with id 1; a full rebind attaches it to the button card and it
     * routes clicks to _internalCallbackOnClick.
     */
    public final View.OnClickListener clickListener;
    /**
     * Pending-change bits: 1, 2, 4 and 8 for buttonCard, benefitItem, actionButton and toolbar, 16
     * for the state, 32 for the view model, 64 for the benefit and 128 for a full invalidation. It
     * starts at -1 so every bit is set until invalidateAll replaces it with 128.
     */
    public long dirtyFlags = -1L;

    public BenefitDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private BenefitDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 is the number of locally observed fields, one per included binding, matching ids 0
        // to 3 in onFieldChange.
        super(dataBindingComponent, view, 4, (Guideline) bindings[7], (Guideline) bindings[8], (ProgressBar) bindings[2],
                (BenefitItemBinding) bindings[4], (ActionButtonBinding) bindings[5], (ButtonCardBinding) bindings[6],
                (ToolbarBinding3) bindings[3]);
        this.progressBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers each included binding as a child of this one, so a rebind requested by a child
        // is routed through this binding.
        setContainedBinding(this.benefitItem);
        setContainedBinding(this.actionButton);
        setContainedBinding(this.buttonCard);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The view id is ignored because only one listener exists; with no view model set, the
        // click does nothing.
        BenefitDetailsViewModel benefitDetailsViewModel = this.mDetail;
        if (benefitDetailsViewModel != null) {
            benefitDetailsViewModel.loadBenefit();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        boolean z = false;
        boolean z2;
        boolean z3;
        boolean z4;
        int i;
        int i2;
        int i3;
        // The flags are copied and zeroed together under the lock, so a bit set by a setter during
        // this pass survives for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BenefitDetailsState benefitDetailsState = this.mDetailState;
        Benefit benefit = this.mBenefit;
        // 144 is 16 (state) plus 128 (full invalidation); the visibility work runs only when one
        // of them is pending.
        long j3 = j & 144;
        if (j3 != 0) {
            // Each comparison is false for a null state, so a null state sets all three
            // sub-layouts to GONE, passes false for the spinner and gives the card a null title.
            if (benefitDetailsState == BenefitDetailsState.LOADING) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (benefitDetailsState == BenefitDetailsState.DATA) {
                z3 = true;
            } else {
                z3 = false;
            }
            if (benefitDetailsState == BenefitDetailsState.ERROR) {
                z4 = true;
            } else {
                z4 = false;
            }
            if (benefitDetailsState == BenefitDetailsState.EMPTY) {
                z = true;
            }
            if (j3 != 0) {
                j |= z3 ? 8192 : 4096;
            }
            if ((j & 144) != 0) {
                j |= z4 ? 512 : 256;
            }
            if ((j & 144) != 0) {
                j |= z ? 2048 : 1024;
            }
            str = benefitDetailsState != null ? benefitDetailsState.getErrorMessage() : null;
            // 0 is View.VISIBLE and 8 is View.GONE. Example: ERROR gives i3 = 0 and i2 = i = 8, so
            // only the error card shows, titled with the state's error message.
            i2 = z3 ? 0 : 8;
            i3 = z4 ? 0 : 8;
            i = z ? 0 : 8;
            // z is reused here: its EMPTY result has already gone into i, and from now on it
            // carries the LOADING flag for the spinner.
            z = z2;
        } else {
            // These defaults are never applied, because the same 144 test guards their use below.
            str = null;
            i3 = 0;
            i2 = 0;
            i = 0;
        }
        // 192 is 64 (benefit) plus 128 (full invalidation).
        long j4 = j & 192;
        if ((j & 144) != 0) {
            BindingAdapters.setVisible(this.progressBar, z);
            this.benefitItem.getRoot().setVisibility(i2);
            this.actionButton.getRoot().setVisibility(i);
            this.buttonCard.getRoot().setVisibility(i3);
            this.buttonCard.setTitle(str);
        }
        if (j4 != 0) {
            this.benefitItem.setBenefit(benefit);
        }
        // Only a full invalidation sets bit 128, so the fixed strings and the retry listener are
        // set once per invalidateAll, not on every state change.
        if ((j & 128) != 0) {
            this.actionButton.setTitle(getRoot().getResources().getString(R.string.benefits_details_empty_title));
            this.actionButton.setDescription(getRoot().getResources().getString(R.string.benefits_details_empty_description));
            this.buttonCard.setClickListener(this.clickListener);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.benefits));
        }
        // The children run after this binding has pushed titles and the benefit into them, so they
        // apply the new values in the same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.benefitItem);
        executeBindingsOn(this.actionButton);
        executeBindingsOn(this.buttonCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings() || this.benefitItem.hasPendingBindings() || this.actionButton.hasPendingBindings() || this.buttonCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because 128 alone meets every mask tested in
            // executeBindings.
            this.dirtyFlags = 128;
        }
        this.toolbar.invalidateAll();
        this.benefitItem.invalidateAll();
        this.actionButton.invalidateAll();
        this.buttonCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // i follows the field order registered for the includes (0 buttonCard, 1 benefitItem, 2
        // actionButton, 3 toolbar). Only field id 0, the whole-object change, marks a bit.
        if (i == 0) {
            ButtonCardBinding buttonCardBinding = (ButtonCardBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    z = true;
                }
            }
        } else if (i == 1) {
            BenefitItemBinding benefitItemBinding = (BenefitItemBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
        } else if (i == 2) {
            ActionButtonBinding actionButtonBinding = (ActionButtonBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                    z = true;
                }
            }
        } else if (i != 3) {
            // An unknown field id reports no change.
            return false;
        } else {
            ToolbarBinding3 toolbarBinding3 = (ToolbarBinding3) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public void setBenefit(Benefit benefit) {
        this.mBenefit = benefit;
        synchronized (this) {
            // Bit 64 makes the next pass push the benefit into benefitItem.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setDetailState(BenefitDetailsState benefitDetailsState) {
        this.mDetailState = benefitDetailsState;
        synchronized (this) {
            // Bit 16 drives the visibility block on the next pass.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so the included layouts observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.benefitItem.setLifecycleOwner(lifecycleOwner);
        this.actionButton.setLifecycleOwner(lifecycleOwner);
        this.buttonCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Maps the property ids 126 (state), 195 (view model) and 18 (benefit) to their setters;
        // any other id returns false, so the caller knows it was not handled.
        if (126 == i) {
            setDetailState((BenefitDetailsState) obj);
        } else if (195 == i) {
            setDetail((BenefitDetailsViewModel) obj);
        } else if (18 != i) {
            return false;
        } else {
            setBenefit((Benefit) obj);
        }
        return true;
    }

    @Override
    public void setDetail(BenefitDetailsViewModel benefitDetailsViewModel) {
        this.mDetail = benefitDetailsViewModel;
        synchronized (this) {
            // Bit 32 drives no view here. The view model is read only when the retry card is
            // clicked, so a new one takes effect on the next click.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
}
