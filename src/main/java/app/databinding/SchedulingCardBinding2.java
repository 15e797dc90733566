/*
 * Binds a scheduling card: a title built from a Scheduling's date and weekday, a time line, a
 * terminal line with a location icon, and two included layouts, actions and footer, each with its
 * own binding. The five setters mark bits 0x4 to 0x40 of mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits, writes the matching views, passes values into the
 * included bindings and then flushes them with executeBindingsOn in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach both included bindings, and changes reported
 * by them come back through onFieldChange as bits 0x1 and 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;
import app.resources.DrawableResolver;

public class SchedulingCardBinding2 extends SchedulingCardBinding {

    /**
     * Seven slots in all; slot 1, the LinearLayout, contains the two included layouts, which take
     * slots 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static  {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_container_icon_text", "view_container_term_text"},
            new int[] { 5, 6},
            new int[] { R.layout.view_container_icon_text,
                        R.layout.view_container_term_text});
    }

    public SchedulingCardBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private SchedulingCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local ids that onFieldChange handles, 0 for actions and 1 for
        // footer.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (app.databinding.ClickableItemBinding) bindings[5]
            , (app.databinding.ClickableBinding) bindings[6]
            );
        this.card.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.detailText.setTag(null);
        // Links each included binding to this one, so a rebind the child asks for is run through
        // this binding's pass.
        setContainedBinding(this.actions);
        setContainedBinding(this.footer);
        setRootTag(root);
        // Sets only 0x80, which every mask tested in executeBindings includes, and also
        // invalidates both included bindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener homeClickListener = mSecondClickListener;
        java.lang.Boolean homeEnabled = mEnabled;
        br.com.dalderia.domain.model.travel.Scheduling travelScheduling = mScheduling;
        android.view.View.OnClickListener terminalClickListener = mFirstClickListener;
        java.lang.String terminalDescription = mSubtitle;
        java.lang.String textSchedulingDateFormatTravelSchedulingDayOfWeek = null;
        java.lang.String travelScheduling2 = null;
        java.lang.String travelScheduling1 = null;
        boolean terminalDescriptionNull = false;
        java.lang.String travelSchedulingTerminalDescription = null;
        boolean homeEnabledUnboxed = false;

        // Mask 0x88 is enabled (0x8) or a full refresh. A null Boolean skips the unbox and leaves
        // false, which later hides the footer.
        if ((dirtyFlags & 0x88L) != 0) {

                if (homeEnabled != null) {
                    // read homeEnabled.booleanValue()
                    homeEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(homeEnabled);
                }
        }
        // Mask 0x90 is the scheduling (0x10) or a full refresh. The title is
        // scheduling_date_format filled with the date text first and the weekday second; its
        // variable first holds the weekday and is then overwritten with the formatted result. With
        // a null scheduling all four strings stay null, and the format still runs with two null
        // arguments.
        if ((dirtyFlags & 0x90L) != 0) {



                if (travelScheduling != null) {
                    // read travelScheduling.terminalDescription
                    travelSchedulingTerminalDescription = travelScheduling.getTerminalDescription();
                    // read travelScheduling.dateSchedulingDayOfWeek()
                    textSchedulingDateFormatTravelSchedulingDayOfWeek = travelScheduling.dateSchedulingDayOfWeek();
                    // read travelScheduling.dateSchedulingTimeFormat()
                    travelScheduling2 = travelScheduling.dateSchedulingTimeFormat();
                    // read travelScheduling.dateSchedulingDateFormat()
                    travelScheduling1 = travelScheduling.dateSchedulingDateFormat();
                }


                // read @string/scheduling_date_format
                textSchedulingDateFormatTravelSchedulingDayOfWeek = titleText.getResources().getString(R.string.scheduling_date_format, travelScheduling1, textSchedulingDateFormatTravelSchedulingDayOfWeek);
        }
        // terminalDescriptionNull is true when mSubtitle is present, and it drives the visibility
        // of the actions layout.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read subtitle != null
                terminalDescriptionNull = (terminalDescription) != (null);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The title goes to titleText, the time text to priceText, and the terminal
            // description passes through setTextIfNotNull into detailText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textSchedulingDateFormatTravelSchedulingDayOfWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, travelScheduling2);
            app.ui.binding3.TextViewBindingAdaptersKt.setTextIfNotNull(this.detailText, travelSchedulingTerminalDescription);
        }
        // Full refresh only: detailText gets the ic_small_local icon with margin_16 read in
        // pixels, and both included bindings are enabled.
        if ((dirtyFlags & 0x80L) != 0) {

            app.ui.binding3.TextViewBindingAdaptersKt.setCompoundIcons(this.detailText, DrawableResolver.getDrawable(detailText.getContext(), R.drawable.ic_small_local), (android.graphics.drawable.Drawable)null, this.detailText.getResources().getDimension(R.dimen.margin_16));
            this.actions.setEnabled(true);
            this.footer.setEnabled(true);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // The first listener (0x20) goes to actions and the second (0x4) to footer.
                this.actions.setClickListener(terminalClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            app.ui.binding3.BindingAdapters.setVisible(this.actions.getRoot(), terminalDescriptionNull);
            // The label is set even when the subtitle is null, while the actions root is hidden in
            // that case. Example: setSubtitle("A") shows actions labelled A, and setSubtitle(null)
            // hides them.
            this.actions.setLabel(terminalDescription);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                this.footer.setClickListener(homeClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            app.ui.binding3.BindingAdapters.setVisible(this.footer.getRoot(), homeEnabledUnboxed);
        }
        // Both included bindings are flushed after this pass has set their variables, so their
        // views change in the same pass.
        executeBindingsOn(this.actions);
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (actions.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        actions.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each known id goes to one setter; an unknown id returns false and changes nothing.
        if (109 == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else if (157 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (140 == variableId) {
            setScheduling((br.com.dalderia.domain.model.travel.Scheduling) variable);
        }
        else if (101 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else if (175 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Each setter stores its value, sets its bit under the lock, notifies with its variable id
        // and requests a rebind.
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@androidx.annotation.Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@androidx.annotation.Nullable br.com.dalderia.domain.model.travel.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setFirstClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@androidx.annotation.Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this binding.
        this.actions.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the actions binding and 1 is the footer binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeActions((app.databinding.ClickableItemBinding) object, fieldId);
            case 1 :
                return onChangeFooter((app.databinding.ClickableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActions(app.databinding.ClickableItemBinding actions, int fieldId) {
        // Only field id 0 from the included binding marks this one dirty with 0x1; returning true
        // tells the caller a rebind is needed, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(app.databinding.ClickableBinding footer, int fieldId) {
        // Same rule for the footer, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
