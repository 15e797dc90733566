/*
 * Concrete binding for a form screen: a scroll view, a root layout holding one included input
 * layout, and an action ProgressButton. itemState, a PresentationTrailerForm, fills the include's
 * hint, text, error, helper and helper visibility, and sets the button's enabled alpha. itemModel
 * is read only when a click arrives. Text entered in the include flows back into itemState through
 * an inverse listener, and each executeBindings pass ends by running the include's own pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import app.freight.register.TruckTrailerViewModel;
import app.presentation.model.PresentationTrailerForm;

public class RenavamFormBinding extends ContentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The six-slot array gets the view_item_renavam_form include inside slot 1, with its
        // binding in slot 3. The two guidelines are found by id and placed in slots 4 and 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"view_item_renavam_form"}, new int[]{3}, new int[]{R.layout.view_item_renavam_form});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline_left, 4);
        viewIdMap.put(R.id.guideline_right, 5);
    }

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public InverseBindingListener inverseListener;
    /**
     * Watches the include for property id 139 and, when it fires, copies the include's current
     * text into itemState's field value, which closes the two-way loop with setText in
     * executeBindings.
     */
    public ViewDataBinding.PropertyChangedInverseListener propertyListener = new ViewDataBinding.PropertyChangedInverseListener(139) {
        @Override
        public void onChange() {
            String label = btLicenseInclude.text;
            PresentationTrailerForm form = itemState;
            // only fire if state itemState exists...
            boolean itemStateJavaLangObjectNull = (form) != (null);
            if (itemStateJavaLangObjectNull) {
                form.setFieldValue(label);
            }
        }
    };
    /**
     * Bit 0x1 means the include changed, 0x2 itemState, 0x4 itemModel and 0x8 a full invalidation.
     * The starting value of -1 marks everything dirty until invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    public RenavamFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private RenavamFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ProgressButton) bindings[2],
                (ConstraintLayout) bindings[1],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (NestedScrollView) bindings[0],
                (FormBinding2) bindings[3]);
        actionButton.setTag(null);
        rootLayout.setTag(null);
        scrollView.setTag(null);
        // Registering the include as a contained binding, with the observed-field count of 1
        // passed above, routes its changes to onFieldChange as local field 0.
        setContainedBinding(btLicenseInclude);
        setRootTag(root);
        // Clicks from both handlers reach _internalCallbackOnClick, with id 1 or 2.
        // executeBindings gives id 2 to the action button and id 1 to the include.
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both ids call confirmRenavam when itemModel is non-null and do nothing otherwise.
        // Because itemModel is read here at click time, its bit 0x4 needs no view update.
        switch (sourceId) {
            case 1:
                TruckTrailerViewModel model = itemModel;
                boolean model1JavaLangObjectNull = (model) != (null);
                if (model1JavaLangObjectNull) {
                    model.confirmRenavam();
                }
                break;
            case 2:
                TruckTrailerViewModel trailerModel = itemModel;
                boolean trailerModelJavaLangObjectNull = (trailerModel) != (null);
                if (trailerModelJavaLangObjectNull) {
                    trailerModel.confirmRenavam();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String btLicenseHelper = null;
        PresentationTrailerForm itemState = this.itemState;
        String btLicenseError = null;
        boolean btLicenseEnabled = false;
        boolean disabledAlpha = false;
        java.lang.String btLicenseHint = null;
        java.lang.String btLicenseLabel = null;

        // Mask 0xa matches a new itemState or a full invalidation. With a null itemState every
        // string stays null and both booleans stay false, so the include is cleared and
        // setHelperVisible and applyEnabledAlpha both receive false.
        if ((dirtyFlags & 0xaL) != 0) {

            if (itemState != null) {
                // read itemState.getHint()
                btLicenseHint = itemState.getHint();
            }
            if (itemState != null) {
                // read itemState.isValidButton()
                disabledAlpha = itemState.isValidButton();
            }
            if (itemState != null) {
                // read itemState.getFieldValue()
                btLicenseHelper = itemState.getFieldValue();
            }
            if (itemState != null) {
                // read itemState.getFieldError()
                btLicenseError = itemState.getFieldError();
            }
            if (itemState != null) {
                // read itemState.getTitle()
                btLicenseLabel = itemState.getTitle();
            }
            if (itemState != null) {
                // read itemState.getShowTextField()
                btLicenseEnabled = itemState.getShowTextField();
            }
        }
        // Mask 0x8 matches only a full invalidation, so click listeners, the root's enabled alpha
        // and the inverse listener are wired once and not on every state change.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setClickListener(this.actionButton, this.secondClickListener);
            BindingAdapters.setEnabledAlpha(this.rootLayout, true);
            this.btLicenseInclude.setClickListener(this.firstClickListener);
            // The previous inverseListener, null on the first pass, is handed over so it can be
            // swapped for propertyListener. The assignment further down records the new one, so
            // this call must run first.
            ViewDataBinding.setBindingInverseListener(this.btLicenseInclude, this.inverseListener, this.propertyListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.applyEnabledAlpha(disabledAlpha);
            this.btLicenseInclude.setHint(btLicenseHint);
            this.btLicenseInclude.setText(btLicenseHelper);
            this.btLicenseInclude.setError(btLicenseError);
            this.btLicenseInclude.setHelperVisible(btLicenseEnabled);
            this.btLicenseInclude.setHelper(btLicenseLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            inverseListener = propertyListener;
        }
        // This runs on every pass, so the values just set on the include are applied in the same
        // pass. Bit 0x1 has no block of its own and relies on this call.
        ViewDataBinding.executeBindingsOn(btLicenseInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (btLicenseInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full rebind also refreshes it, and
        // hasPendingBindings reports its pending work.
        btLicenseInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtLicenseInclude((FormBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for fieldId 0, which makes the base class schedule a rebind. Other
     * property ids from the include are ignored here.
     */
    private boolean onChangeBtLicenseInclude(FormBinding2 BtLicenseInclude, int fieldId) {
        // 0 stands for a change of every property of the include
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemState(PresentationTrailerForm itemState) {
        // For example, setItemState(form) sets bit 0x2, so the next pass runs the 0xa blocks and
        // refreshes the include and the button without wiring the listeners again, which needs
        // 0x8.
        this.itemState = itemState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setItemModel(TruckTrailerViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        btLicenseInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (125 == variableId) {
            setItemState((PresentationTrailerForm) variable);
        } else if (195 == variableId) {
            setItemModel((TruckTrailerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

}
