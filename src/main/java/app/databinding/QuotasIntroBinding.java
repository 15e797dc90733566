/*
 * Binds a quotas tutorial screen to a QuotasTutorialViewModel. It fills two included layouts, a
 * summary with an icon and two texts and a checkbox footer, and wires a confirm button. The
 * model's loadingState drives the footer checkbox and is written back by it through
 * CheckedCallback, while enabledState decides whether the footer is shown. The confirm click emits
 * a navigate or close event on the model's events, stores the checkbox choice in the quotas
 * repository on the navigate path, and tracks analytics. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are forwarded to both included bindings, so they update together
 * with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.CheckedCallback;
import callback.ClickHandler;

public class QuotasIntroBinding extends PaymentPanelBinding implements ClickHandler.Listener, CheckedCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots; the layout at slot 1 includes view_timeline into slot 3 and
        // view_container_checkbox into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_timeline", "view_container_checkbox"},
            new int[] {3, 4},
            new int[] {br.com.dalderia.R.layout.view_timeline,
                br.com.dalderia.R.layout.view_container_checkbox});
    }
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener callback13;
    /**
     * CheckedCallback source 1 serves the footer checkbox and ClickHandler source 2 (callback13)
     * the confirm button; the handlers below ignore the id because each kind has only one source.
     */
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;

    public QuotasIntroBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are looked up by id, so the id map is null and only the includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private QuotasIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 footer, 1 loadingState, 2 enabledState, 3 summary; the included
        // bindings are observed as well as the model's fields.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (app.databinding.CheckBoxBinding) bindings[4]
            , (app.databinding.ImageTwoTextBinding) bindings[3]
            );
        this.confirmButton.setTag(null);
        // Registers the footer as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.footer);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.summary);
        setRootTag(root);
        // listeners
        mCallback14 = new CheckedCallback(this, 1);
        callback13 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 footer, 0x2 loadingState, 0x4 enabledState, 0x8 summary, 0x10 new
                // model, 0x20 full rebind.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, since their texts, icon and listener are set only
        // during this binding's full pass.
        summary.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here.
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setPaymentInfo((app.quotas.tutorial.QuotasTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentInfo(@Nullable app.quotas.tutorial.QuotasTutorialViewModel PaymentInfo) {
        // Only 0x10 is added; both observable masks (0x32 and 0x34) include it, while the
        // full-rebind block does not run.
        this.mPaymentInfo = PaymentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same owner, so they can observe lifecycle-aware data
        // too.
        summary.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((app.databinding.CheckBoxBinding) object, fieldId);
            case 1 :
                return onChangePaymentInfoLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePaymentInfoEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSummary((app.databinding.ImageTwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(app.databinding.CheckBoxBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentInfoLoadingState(androidx.databinding.ObservableBoolean PaymentInfoLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentInfoEnabledState(androidx.databinding.ObservableBoolean PaymentInfoEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(app.databinding.ImageTwoTextBinding Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.quotas.tutorial.QuotasTutorialViewModel paymentInfo = mPaymentInfo;
        androidx.databinding.ObservableBoolean paymentInfoLoadingState = null;
        boolean paymentInfoLoadingStateGet = false;
        int postValue = 0;
        androidx.databinding.ObservableBoolean paymentInfoEnabledState = null;
        boolean paymentInfoEnabledStateGet = false;

        // 0x36 covers loadingState, enabledState, a new model and a full rebind; a footer or
        // summary bit on its own skips all reads.
        if ((dirtyFlags & 0x36L) != 0) {



                if ((dirtyFlags & 0x32L) != 0) {

                        if (paymentInfo != null) {
                            // read paymentInfo.getLoadingState()
                            paymentInfoLoadingState = paymentInfo.getLoadingState();
                        }
                        // Null is registered too, which detaches a previous model's observable
                        // from slot 1.
                        updateRegistration(1, paymentInfoLoadingState);


                        if (paymentInfoLoadingState != null) {
                            // read paymentInfo.getLoadingState().get()
                            paymentInfoLoadingStateGet = paymentInfoLoadingState.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (paymentInfo != null) {
                            // read paymentInfo.getEnabledState()
                            paymentInfoEnabledState = paymentInfo.getEnabledState();
                        }
                        updateRegistration(2, paymentInfoEnabledState);


                        if (paymentInfoEnabledState != null) {
                            // read paymentInfo.getEnabledState().get()
                            paymentInfoEnabledStateGet = paymentInfoEnabledState.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(paymentInfoEnabledStateGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read paymentInfo.getEnabledState().get() ? 0 : 8
                    postValue = ((paymentInfoEnabledStateGet) ? (0) : (8));
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The static texts, the icon and the listeners are set only on a full rebind, using
            // the root view's resources and context.
            app.ui.binding3.BindingAdapters.setOnClick(this.confirmButton, callback13);
            this.footer.setText(getRoot().getResources().getString(br.com.dalderia.R.string.not_see_message_again));
            this.footer.setCheckedListener(mCallback14);
            this.summary.setSubtitle(getRoot().getResources().getString(br.com.dalderia.R.string.quotas_tutorial_description));
            this.summary.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.dalderia.R.drawable.ic_support_search));
            this.summary.setTitle(getRoot().getResources().getString(br.com.dalderia.R.string.quotas_tutorial_title));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: when enabledState is true, postValue is 0 (View.VISIBLE) and the footer
            // shows; when it is false or the model is missing, postValue is 8 (View.GONE).
            this.footer.getRoot().setVisibility(postValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The checkbox mirrors loadingState; ticking it sets loadingState through
            // CheckedCallback, and the same value comes back here.
            this.footer.setChecked(paymentInfoLoadingStateGet);
        }
        // The included bindings run after this binding has pushed its values into them, so their
        // views show those values in the same pass.
        executeBindingsOn(this.summary);
        executeBindingsOn(this.footer);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // paymentInfo != null
        boolean paymentInfoJavaLangObjectNull = false;
        // paymentInfo.getEvents().l(methodArg) [0]
        app.quotas.tutorial.QuotasTutorialViewModel.QuotasTutorialEvent eventsLMethodArg = null;
        // paymentInfo.getEnabled()
        boolean paymentInfoIsEnabled = false;
        // paymentInfoIsEnabled ? NavigateToQuotas : (CloseTutorial)
        app.quotas.tutorial.QuotasTutorialViewModel.QuotasTutorialEvent paymentInfoIsEnabledNavigateToQuotasCloseTutorial = null;
        // paymentInfo
        app.quotas.tutorial.QuotasTutorialViewModel paymentInfo = mPaymentInfo;
        // paymentInfo.getEvents()
        app.events.SingleEventLiveData<app.quotas.tutorial.QuotasTutorialViewModel.QuotasTutorialEvent> paymentInfoEvents = null;


        // A click does nothing when no model is set.
        paymentInfoJavaLangObjectNull = (paymentInfo) != (null);
        if (paymentInfoJavaLangObjectNull) {



            paymentInfoEvents = paymentInfo.getEvents();
            // getEnabled is read directly at click time, not taken from the enabledState value
            // bound above.
            paymentInfoIsEnabled = paymentInfo.getEnabled();
            if(paymentInfoIsEnabled) {
                // keep the "don't show again" choice before leaving the intro
                app.usecase.QuotasUseCase paymentInfoQuotasUseCase = paymentInfo.getQuotaUseCase();
                boolean paymentInfoLoadingStateGet = paymentInfo.getLoadingState().get();
                // The checkbox value is stored before the event is emitted, and only on the
                // navigate path.
                paymentInfoQuotasUseCase.getQuotasRepository().setQuotaEnabled(paymentInfoLoadingStateGet);
                paymentInfoIsEnabledNavigateToQuotasCloseTutorial = app.quotas.tutorial.QuotasTutorialViewModel.QuotasTutorialEvent.NavigateToQuotas.INSTANCE;
            }
            else {
                paymentInfoIsEnabledNavigateToQuotasCloseTutorial = app.quotas.tutorial.QuotasTutorialViewModel.QuotasTutorialEvent.CloseTutorial.INSTANCE;
            }
            eventsLMethodArg = paymentInfoIsEnabledNavigateToQuotasCloseTutorial;


            // Example: with enabled true and the box ticked, true is stored, NavigateToQuotas is
            // emitted, and both the confirm and hide clicks are tracked; with enabled false,
            // CloseTutorial is emitted and the repository is not written.
            paymentInfoEvents.setValue(eventsLMethodArg);
            paymentInfo.getAnalytics().trackEvent(app.analytics.AnalyticsEvent.QUOTAS_INTRO_CONFIRM_CLICK, java.util.Collections.emptyMap());
            // loadingState is read again here, so a ticked box adds the hide event after the
            // confirm event.
            if (paymentInfo.getLoadingState().get()) {
                paymentInfo.getAnalytics().trackEvent(app.analytics.AnalyticsEvent.QUOTAS_INTRO_HIDE_CLICK, java.util.Collections.emptyMap());
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The "don't show again" box writes its state back to paymentInfo.loadingState.
        app.quotas.tutorial.QuotasTutorialViewModel paymentInfo = mPaymentInfo;
        if (paymentInfo != null) {
            // Writing loadingState fires local field 1, which sets bit 0x2 and re-applies
            // setChecked with the same value.
            paymentInfo.getLoadingState().set(callbackArg_1);
        }
    }
}
