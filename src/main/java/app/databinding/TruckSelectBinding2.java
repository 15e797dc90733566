/*
 * Binds up to ten variables to a CustomTruckSelectInfoView and to an included view_truck_tractor
 * layout held as a TractorFormBindingBase. Each setter stores its value, sets its own bit from 0x2
 * to 0x400 under the lock, notifies and requests a rebind. Bit 0x800 marks a full invalidation,
 * and bit 0x1 marks a change reported by the included binding. executeBindings pushes each changed
 * value to one or both views, then runs the included binding's pending work in the same pass.
 * invalidateAll, setLifecycleOwner and hasPendingBindings all pass through to the included
 * binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.freight.TruckTractorForm;

import app.ui.binding3.BindingAdapters;

public class TruckSelectBinding2 extends TruckSelectBinding {

    /**
     * Declares that the root (index 0) contains an included view_truck_tractor layout in slot 2,
     * so mapBindings creates its binding object and places it there.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"view_truck_tractor"}
                , new int[] {2}
                , new int[] { R.layout.view_truck_tractor });
    }

    public long dirtyFlags;

    public TruckSelectBinding2(DataBindingComponent bindingComponent, View view) {
        // The array has 3 slots: 0 is the root ConstraintLayout, 1 is the info view and 2 is the
        // included layout's binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private TruckSelectBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observed slot, local id 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, view, 1
                , (br.com.dalderia.presentation.ui.custom.view.info.CustomTruckSelectInfoView) bindings[1]
                , (app.databinding.TractorFormBindingBase) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.infoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the included binding to this one, so that its rebind requests are scheduled
        // through this binding.
        setContainedBinding(this.truckSelector);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is pending if this binding has any bit set or if the included binding still
            // has work of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (truckSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask tested in executeBindings, so this rebinds every value.
            // The included binding is invalidated as well, so its own views refresh.
            dirtyFlags = 0x800L;
        }
        truckSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        truckSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTruckSelector((TractorFormBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTruckSelector(TractorFormBindingBase TruckSelector, int fieldId) {
        // Only fieldId 0, the generic change notification, sets bit 0x1. Other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known variable id goes to its typed setter, and unknown ids return false. A value
        // of the wrong type for an id fails at the cast.
        boolean variableSet = true;
        if (64 == variableId) {
            setIcon((Drawable) variable);
        } else if (187 == variableId) {
            setForm((TruckTractorForm) variable);
        } else if (103 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        } else if (154 == variableId) {
            setThirdFlag((Boolean) variable);
        } else if (166 == variableId) {
            setSubtitle((String) variable);
        } else if (106 == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        } else if (177 == variableId) {
            setTitle((String) variable);
        } else if (156 == variableId) {
            setFifthFlag((Boolean) variable);
        } else if (153 == variableId) {
            setFourthFlag((Boolean) variable);
        } else if (44 == variableId) {
            setFirstFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setForm(TruckTractorForm Form) {
        this.form = Form;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setFirstClickListener(android.view.View.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setThirdFlag(Boolean ThirdFlag) {
        this.thirdFlag = ThirdFlag;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(android.view.View.OnClickListener SecondClickListener) {
        this.secondClickListener = SecondClickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setFifthFlag(Boolean FifthFlag) {
        this.fifthFlag = FifthFlag;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setFourthFlag(Boolean FourthFlag) {
        this.fourthFlag = FourthFlag;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setFirstFlag(Boolean FirstFlag) {
        this.firstFlag = FirstFlag;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        br.com.dalderia.domain.model.freight.TruckTractorForm form = this.form;
        android.view.View.OnClickListener firstClickListener = this.firstClickListener;
        java.lang.Boolean thirdFlag = this.thirdFlag;
        java.lang.String subtitle = this.subtitle;
        android.view.View.OnClickListener secondClickListener = this.secondClickListener;
        java.lang.String title = this.title;
        java.lang.Boolean fifthFlag = this.fifthFlag;
        java.lang.Boolean fourthFlag = this.fourthFlag;
        java.lang.Boolean firstFlag = this.firstFlag;
        // Each flag is unboxed only when its own bit or the full-invalidation bit is set.
        // safeUnbox turns a null Boolean into false. For example, flags 0x10 with thirdFlag null
        // give false, and the info view is hidden.
        boolean thirdFlagUnboxed = (dirtyFlags & 0x810L) != 0 ? ViewDataBinding.safeUnbox(thirdFlag) : false;
        boolean fifthFlagUnboxed = (dirtyFlags & 0x900L) != 0 ? ViewDataBinding.safeUnbox(fifthFlag) : false;
        boolean fourthFlagUnboxed = (dirtyFlags & 0xa00L) != 0 ? ViewDataBinding.safeUnbox(fourthFlag) : false;
        boolean firstFlagUnboxed = (dirtyFlags & 0xc00L) != 0 ? ViewDataBinding.safeUnbox(firstFlag) : false;
        if ((dirtyFlags & 0x840L) != 0) {

            BindingAdapters.setOnClick(this.infoView, secondClickListener);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // The icon is shared by both views, so one setIcon call refreshes the info view and
            // the truck selector together.
            this.infoView.setIcon(icon);
            this.truckSelector.setIcon(icon);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.infoView.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.infoView.setActive(firstFlagUnboxed);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.infoView.setTitle(title);
            // The same title string is also used as the plate shown by the truck selector.
            this.truckSelector.setPlate(title);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            BindingAdapters.setVisible(this.infoView, thirdFlagUnboxed);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            ((CardItemBinding) this.infoView.getBinding()).rightIcon.setVisibility(fourthFlagUnboxed ? 0 : 8);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.truckSelector.setClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // The included layout's root view is hidden or shown as a whole, according to the
            // fifth flag.
            BindingAdapters.setVisible(this.truckSelector.getRoot(), fifthFlagUnboxed);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.truckSelector.setForm(form);
        }
        // Runs the included binding's pending bindings after the values above were pushed into it,
        // so it shows them in this same frame.
        ViewDataBinding.executeBindingsOn(this.truckSelector);
    }
}
