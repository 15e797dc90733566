/*
 * Binds a travel scheduling screen from one Travel object and three click listeners. It also
 * drives three included layouts, which have their own bindings: an icon-and-title row, a
 * last-update header and a scheduling card footer. executeBindings reads the travel, its product
 * unit and its scheduling without failing on nulls. The ETA flag chooses whether the amount text
 * and the group or the client-name text are visible. Label-and-value pairs go to the text views,
 * and the travel and scheduling go to the included bindings. Each pass ends by running the
 * included bindings' own passes. invalidateAll, hasPendingBindings and setLifecycleOwner all pass
 * on to the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.ProductUnit;
import br.com.dalderia.domain.model.travel.Scheduling;
import br.com.dalderia.domain.model.travel.Travel;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import androidx.appcompat.content.res.AppCompatResources;

public class SchedulingTravelBinding extends TravelBinding {

    /**
     * sIncludes says that the view in slot 1 holds three included layouts, which fill slots 10, 11
     * and 12 in that order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of slots in the bindings array, shared with mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"view_icon_title", "view_scheduling_last_update", "view_scheduling_date"}
            , new int[] {10, 11, 12}
            , new int[] {R.layout.view_icon_title, R.layout.view_scheduling_last_update, R.layout.view_scheduling_date});

        // Views that have ids but no expressions go to slots 13 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.view_divider_data, 14);
        sViewsWithIds.put(R.id.guideline_left, 15);
        sViewsWithIds.put(R.id.guideline_right, 16);
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes reported by the footer, header and contact bindings. 0x8,
     * 0x10 and 0x40 mark listeners B, A and C, 0x20 the travel and 0x80 a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * The group is held here rather than passed to the base class; its visibility follows the ETA
     * flag.
     */
    public final Group group;

    public SchedulingTravelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SchedulingTravelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding can observe, which matches the ids 0 to
        // 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (Guideline) bindings[15]
            , (Guideline) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (View) bindings[13]
            , (View) bindings[14]
            , (SchedulingUpdateBinding) bindings[11]
            , (SchedulingCardBinding) bindings[12]
            , (IconTextBinding2) bindings[10]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.group = (Group) bindings[3];
        this.group.setTag(null);
        this.originText.setTag(null);
        this.destinationText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.typeText.setTag(null);
        // Links each included binding to this one so their rebind requests go through this
        // binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.contactBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long __dataBindingDirtyFlags;
        synchronized (this) {
            __dataBindingDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListenerB = this.mClickListenerB;
        View.OnClickListener clickListenerA = this.mClickListenerA;
        Travel travel = this.mTravel;
        View.OnClickListener clickListenerC = this.mClickListenerC;
        // With a null travel these defaults stand: all strings are null and the ETA flag is false,
        // so the amount text is invisible, the client-name text is visible and the group is
        // hidden.
        String travelProductName = null;
        String travelProductQuantity = null;
        String travelTruckDriverName = null;
        String travelPlateNumber = null;
        boolean travelShowTerms = false;
        Scheduling travelScheduling = null;
        boolean schedulingCalculatedByEta = false;
        String schedulingClientName = null;
        String statusTextAndroidStringsTravelProductQuantityTravelProductUnitCustomName = null;
        int amountTextVisibility = 0;
        int destinationTextVisibility = 0;

        // 0xa0 is the travel bit 0x20 or the full bit 0x80; every value taken from the travel is
        // refreshed together.
        if ((__dataBindingDirtyFlags & 0xa0L) != 0) {
            ProductUnit travelProductUnit = null;

            if (travel != null) {
                travelProductName = travel.getProductName();
                travelProductQuantity = travel.getProductQuantity();
                travelTruckDriverName = travel.getTruckDriverName();
                travelPlateNumber = travel.getPlateNumber();
                travelShowTerms = travel.showTerms();
                travelProductUnit = travel.getProductUnit();
                travelScheduling = travel.getScheduling();
            }

            // A null product unit passes null as the format argument of the quantity label rather
            // than skipping it.
            String travelProductUnitCustomName = travelProductUnit != null ? travelProductUnit.getCustomName() : null;
            if (travelScheduling != null) {
                schedulingCalculatedByEta = travelScheduling.getCalculatedByEta();
                schedulingClientName = travelScheduling.getClientName();
            }

            // The label itself includes the unit name; the quantity value is added after it as
            // normal text below.
            statusTextAndroidStringsTravelProductQuantityTravelProductUnitCustomName = this.statusText.getResources().getString(R.string.travel_product_quantity, travelProductUnitCustomName);
            // the amount is shown only for an ETA-based schedule, the client name only otherwise
            amountTextVisibility = schedulingCalculatedByEta ? View.VISIBLE : View.INVISIBLE;
            destinationTextVisibility = schedulingCalculatedByEta ? View.INVISIBLE : View.VISIBLE;
        }
        // The same mask is checked again: the values are computed first and the views are written
        // only after that.
        if ((__dataBindingDirtyFlags & 0xa0L) != 0) {
            // The group uses the same ETA flag as the amount text, so both appear and disappear
            // together.
            BindingAdapters.setVisible(this.group, schedulingCalculatedByEta);
            TextView originText = this.originText;
            // Passes a prefix, the client name, a suffix, a resource string for an empty client
            // name and a dark grey colour; setThreePartText decides how these are combined.
            TextViewBindingAdaptersKt.setThreePartText(originText, originText.getResources().getString(R.string.scheduling_first_client_info), schedulingClientName,
                    this.originText.getResources().getString(R.string.scheduling_end_client_info),
                    this.originText.getResources().getString(R.string.scheduling_info_when_client_empty),
                    ViewDataBinding.getColorFromResource(this.originText, R.color.darkGrey));
            // INVISIBLE rather than GONE keeps the view's space in the layout, so views
            // constrained to it do not move when the ETA flag changes.
            this.destinationText.setVisibility(destinationTextVisibility);
            TextView destinationText = this.destinationText;
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(destinationText, destinationText.getResources().getString(R.string.scheduling_client_name), schedulingClientName);
            TextView dateText = this.dateText;
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(dateText, dateText.getResources().getString(R.string.travel_plate_number), travelPlateNumber);
            TextView priceText = this.priceText;
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(priceText, priceText.getResources().getString(R.string.travel_product_name), travelProductName);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.statusText, statusTextAndroidStringsTravelProductQuantityTravelProductUnitCustomName, travelProductQuantity);
            this.amountText.setVisibility(amountTextVisibility);
            TextView typeText = this.typeText;
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(typeText, typeText.getResources().getString(R.string.travel_truck_driver_name), travelTruckDriverName);
            // Only the included bindings' variables are set here; their views update when
            // executeBindingsOn runs at the end of this method.
            this.headerBinding.setTravel(travel);
            this.footerBinding.setScheduling(travelScheduling);
            // The footer's enabled state follows travel.showTerms(), which stays false when travel
            // is null.
            this.footerBinding.setEnabled(travelShowTerms);
        }
        // 0x90 is listener A or the full bit; the amount text is the view that becomes clickable.
        if ((__dataBindingDirtyFlags & 0x90L) != 0) {
            BindingAdapters.setOnClick(this.amountText, clickListenerA);
        }
        // Runs only on a full rebind because these values come from fixed resources and never
        // depend on a variable.
        if ((__dataBindingDirtyFlags & 0x80L) != 0) {
            TextViewBindingAdaptersKt.setEnableUnderline(this.amountText, Boolean.TRUE);
            this.footerBinding.setSubtitle(getRoot().getResources().getString(R.string.scheduling_see_receipt));
            this.contactBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_medium_scheduling));
            this.contactBinding.setText(getRoot().getResources().getString(R.string.scheduling_title));
        }
        // 0x88 is listener B or the full bit, and 0xc0 below is listener C or the full bit; each
        // goes to the footer's first or second click slot.
        if ((__dataBindingDirtyFlags & 0x88L) != 0) {
            this.footerBinding.setFirstClickListener(clickListenerB);
        }
        if ((__dataBindingDirtyFlags & 0xc0L) != 0) {
            this.footerBinding.setSecondClickListener(clickListenerC);
        }
        // Runs the included bindings' pending work now, after their variables were set above, so
        // all views update in the same pass.
        ViewDataBinding.executeBindingsOn(this.contactBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the included bindings are queried, so this binding's lock is
        // never held while their locks are taken.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contactBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full bit covers this binding's own views; the included bindings are invalidated
            // separately so they redraw all of their views too.
            mDirtyFlags = 0x80L;
        }
        this.contactBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    // local field 0 is the footer, 1 the header, 2 the contact binding
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the SchedulingCardBinding footer, 1 the SchedulingUpdateBinding header
        // and 2 the IconTextBinding2 contact. Field id 0 sets that binding's bit and returns true
        // to ask for a rebind; any other id returns false. None of the masks in executeBindings
        // tests these bits, but hasPendingBindings sees them.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                IconTextBinding2 contact = (IconTextBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            SchedulingUpdateBinding header = (SchedulingUpdateBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        SchedulingCardBinding footer = (SchedulingCardBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setClickListenerA(View.OnClickListener ClickListenerA) {
        this.mClickListenerA = ClickListenerA;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setClickListenerB(View.OnClickListener ClickListenerB) {
        this.mClickListenerB = ClickListenerB;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe lifecycle-aware data with the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.contactBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 108, 107, 182 and 109 map to listener B, listener A, the travel and listener C; any
        // other id returns false.
        if (108 == variableId) {
            setClickListenerB((View.OnClickListener) variable);
        } else if (107 == variableId) {
            setClickListenerA((View.OnClickListener) variable);
        } else if (182 == variableId) {
            setTravel((Travel) variable);
        } else {
            if (109 != variableId) {
                return false;
            }
            setClickListenerC((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setClickListenerC(View.OnClickListener ClickListenerC) {
        // Listener C uses bit 0x40, which is out of step with the order of the other listeners;
        // only the 0xc0 mask in executeBindings reads it.
        this.mClickListenerC = ClickListenerC;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setTravel(Travel Travel) {
        // Setting the travel marks 0x20, which refreshes every derived text, the visibility states
        // and the header and footer variables together.
        this.mTravel = Travel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
}
