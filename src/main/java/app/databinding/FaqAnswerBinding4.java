/*
 * Binds the FAQ answer screen, which holds a progress bar, an error card (view_page_error, held as
 * includedHeader) and an answer panel (view_faq_answer_data, held as includedFooter) inside a
 * scroll view. The setters store faqAnswer, faqItem or faqCategory, set one dirty bit each and
 * request a rebind. executeBindings then takes and clears the bits under the lock and pushes only
 * the affected values into the views and the two included bindings. faqItem's loading and error
 * state decide which of the progress bar, error card and answer panel show. A click on the error
 * card's retry button calls loadAnswer on faqCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.faq.FaqAnswer;

import faq.answer.FaqAnswerViewModel;

public class FaqAnswerBinding4 extends FaqAnswerBindingBase implements ClickHandler.Listener  {

    /**
     * Five binding slots: slot 1, the ConstraintLayout, hosts the two includes, and they land in
     * slots 3 and 4 in the order listed.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1,
                new String[] {"view_page_error", "view_faq_answer_data"},
                new int[] {3, 4},
                new int[] {R.layout.view_page_error, R.layout.view_faq_answer_data});
    }


    @NonNull
    public final View.OnClickListener retryClickListener;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Bits: 0x1 error card changed, 0x2 answer panel changed, 0x4 faqAnswer, 0x8 faqItem, 0x10
     * faqCategory, 0x20 full refresh. Starting at -1 marks every bit until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    public long dirtyFlags = -1L;

    public FaqAnswerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, null));
    }

    private FaqAnswerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two includes, which onFieldChange
        // receives as ids 0 and 1. Slot order is 0 root scroll view, 1 container, 2 progress bar,
        // 3 error card, 4 answer panel.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[1], (ButtonCardBinding) bindings[3],
                (FaqAnswerBinding) bindings[4]);
        this.constraintLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.progressBar = ((ProgressBar) bindings[2]);
        this.progressBar.setTag(null);
        // Registering the includes as contained bindings ties their rebinds to this binding.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        // Created once with id 0x1 and kept in a final field, so the same listener object is
        // reused on every rebind.
        this.retryClickListener = new ClickHandler(this, 0x1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, because 0x20 alone matches every mask tested in
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so they redraw fully on the next pass.
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (11 == variableId) {
            setFaqAnswer((FaqAnswer) variable);
        }
        else if (125 == variableId) {
            setFaqItem((FaqAnswerViewModel.Presentation) variable);
        }
        else if (31 == variableId) {
            setFaqCategory((FaqAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFaqAnswer(@Nullable FaqAnswer faqAnswer) {
        this.mFaqAnswer = faqAnswer;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so an update that races a rebind is kept for the next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFaqItem(@Nullable FaqAnswerViewModel.Presentation faqItem) {
        this.mFaqItem = faqItem;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setFaqCategory(@Nullable FaqAnswerViewModel faqCategory) {
        this.mFaqCategory = faqCategory;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedHeader((ButtonCardBinding) object, fieldId);
            }
            case 1: {
                return onChangeIncludedFooter((FaqAnswerBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeIncludedHeader(ButtonCardBinding ButtonCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedFooter(FaqAnswerBinding FaqAnswerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step; bits set by setters after this point
        // wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String faqItemError = null;
        FaqAnswer faqAnswer = this.mFaqAnswer;
        FaqAnswerViewModel.Presentation faqItem = this.mFaqItem;
        FaqAnswerViewModel faqCategory = this.mFaqCategory;
        boolean faqItemLoading = false;
        int errorVisibility;
        int dataVisibility;

        // 0x28 means full refresh or a new faqItem. For example, loading true with a null error
        // gives dataShown false and hasError false, so the progress bar is passed true and both
        // the error card and the answer panel go GONE. Loading false with the error "x" shows only
        // the error card, titled "x". A null faqItem hides all three.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean dataShown;
            if (faqItem != null) {
                faqItemError = faqItem.getError();
                faqItemLoading = faqItem.getLoading();
                dataShown = !faqItemLoading && faqItemError == null;
            } else {
                faqItemLoading = false;
                dataShown = false;
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(dataShown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            boolean hasError = faqItemError != null;
            dataVisibility = ((dataShown) ? View.VISIBLE : View.GONE);
            if((dirtyFlags & 0x28L) != 0) {
                if(hasError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            errorVisibility = ((hasError) ? View.VISIBLE : View.GONE);
        } else {
            // These placeholders are never applied, because the view writes below use the same
            // 0x28 test.
            errorVisibility = 0;
            dataVisibility = 0;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setVisibleIf(this.progressBar, faqItemLoading);
            this.includedHeader.getRoot().setVisibility(errorVisibility);
            this.includedHeader.setTitle(faqItemError);
            this.includedFooter.getRoot().setVisibility(dataVisibility);
        }
        // The retry listener is attached only on a full refresh; being final, it never needs
        // replacing.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includedHeader.setClickListener(this.retryClickListener);
        }
        // 0x24 means full refresh or a new faqAnswer.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includedFooter.setAnswer(faqAnswer);
        }
        // 0x30 means full refresh or a new faqCategory, which is passed to the answer panel as its
        // info state.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedFooter.setInfoState(faqCategory);
        }
        // The includes run their own pending bindings after their inputs are set above, so the new
        // values show in this same pass.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
    }

    @Override
    public final void onClick(int sourceViewId, View v) {
        // sourceViewId is not checked; if no faqCategory is set, the click does nothing.
        FaqAnswerViewModel viewModel = this.mFaqCategory;
        if (viewModel != null) {
            viewModel.loadAnswer();
        }
    }
}
