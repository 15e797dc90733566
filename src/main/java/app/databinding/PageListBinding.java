/*
 * Binds a paged FAQ question list to a Presentation item, which reports loading and error, and to
 * a FaqQuestionsViewModel used for retries. Each pass shows the progress bar while loading and the
 * list only when there is neither loading nor an error. The included error card appears only when
 * there is error text, which becomes its title. The card is a nested binding: it shares the
 * lifecycle owner, is invalidated along with this binding and is executed at the end of every
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.FaqQuestionsViewModel;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;

public class PageListBinding extends ListBindingBase implements ClickHandler.Listener {

    public static final IncludedLayouts sIncludes;

    static {
        // Four binding slots; the view_page_error layout included under the root becomes slot 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_page_error"},
            new int[] {3},
            new int[] {R.layout.view_page_error});
    }

    public final ProgressBar mboundView1;
    public final View.OnClickListener mCallback1;

    /**
     * Bits: 1 card changed, 2 new item, 4 new view model, 8 first pass. The value is -1 until
     * invalidateAll sets 8.
     */
    public long mDirtyFlags = -1;

    public PageListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, PageListBinding.sIncludes, null));
    }

    // Receives the views and included bindings mapped once from the layout
    private PageListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[1]), ((ButtonCardBinding) bindings[3]));

        this.layout.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[2];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches the included card to this binding as local field 0, the one field onFieldChange
        // watches.
        this.setContainedBinding(this.header);
        this.setRootTag(view);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included card uses the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Retry runs only if a view model is set, its current data source exists and that source
        // has a retry action; otherwise the click does nothing.
        FaqQuestionsViewModel viewModel = this.mViewModel;
        if(viewModel != null) {
            app.faq.FaqQuestionDataSource source = viewModel.currentDataSource();
            if(source != null && source.getRetryAction() != null) {
                source.getRetryAction().invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FaqQuestionsViewModel.Presentation item = this.mItem;
        String error = null;
        boolean loading = false;
        boolean listVisible = false;
        int errorVisibility = 0;
        // Flag 2 marks a new item, flag 8 the initial bind
        if((dirtyFlags & 10) != 0) {
            if(item != null) {
                error = item.getError();
                loading = item.getLoading();
                // For example, loading false with error null gives listVisible true; loading true
                // or any error text hides the list.
                listVisible = !loading && error == null;
            }

            boolean hasError = error != null;
            dirtyFlags |= hasError ? 32 : 16;
            if(!hasError) {
                // 8 is View.GONE and the default 0 is View.VISIBLE, so the card hides when there
                // is no error, including when the item is null and error stays null.
                errorVisibility = 8;
            }
        }

        if((dirtyFlags & 10) != 0) {
            BindingAdapters.setVisible(this.mboundView1, loading);
            BindingAdapters.setVisible(this.recyclerView, listVisible);
            this.header.getRoot().setVisibility(errorVisibility);
            this.header.setTitle(error);
        }

        if((8 & dirtyFlags) != 0) {
            // The card's listener is set only on the first pass; it reads the view model when
            // clicked.
            this.header.setClickListener(this.mCallback1);
        }

        // Runs the card's pending bindings now, so the title and listener reach its views in this
        // same pass.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if(this.header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(localFieldId != 0) {
            return false;
        }

        return this.onChangeHeader(((ButtonCardBinding) object), fieldId);
    }

    private boolean onChangeHeader(ButtonCardBinding header, int fieldId) {
        // Only field id 0 of the card sets bit 1 and reports a change; other ids return false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    @Override
    public void setViewModel(FaqQuestionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setItem(FaqQuestionsViewModel.Presentation item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if(125 == variableId) {
            this.setItem(((FaqQuestionsViewModel.Presentation) variable));
            return true;
        }

        if(31 != variableId) {
            return false;
        }

        this.setViewModel(((FaqQuestionsViewModel) variable));
        return true;
    }
}
