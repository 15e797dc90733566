/*
 * Drives a place list screen from a PlaceListViewModel.Presentation: the loading bar, the
 * RecyclerView and two included layouts, one for an empty result and one for a load error with
 * retry. Setters, invalidateAll and changes inside the included bindings each set a bit in
 * dirtyFlags; executeBindings derives visibilities from loading, error and empty state, sets the
 * included texts on a full refresh, then runs the included bindings. The retry click goes to
 * PlaceListViewModel.retryLoad.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.mechanical.places.PlaceListViewModel;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;

public class PageListStateBinding extends RecyclerListBinding implements ClickHandler.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots; the root in slot 0 includes view_page_error into slot 3 and view_empty into
        // slot 4.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_page_error", "view_empty"},
                new int[] {3, 4},
                new int[] {R.layout.view_page_error,
                        R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }

    /**
     * Bits 1 and 2 mark changes inside the two included bindings, 4 the presentation, 8 the view
     * model, 16 a full refresh; -1 keeps all pending until invalidateAll stores 16.
     */
    public long dirtyFlags = -1;

    public final View.OnClickListener retryClickListener;

    public PageListStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PageListStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives observer slots 0 and 1 to the included bindings; slot 4
        // (view_empty) arrives as the ActionButtonBinding and slot 3 (view_page_error) as the
        // ButtonCardBinding.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[1],
                (ActionButtonBinding) bindings[4],
                (ButtonCardBinding) bindings[3]);
        loadingBar.setTag(null);
        recyclerView.setTag(null);
        rootLayout.setTag(null);
        // Marking the included bindings as contained routes their rebind requests to this binding.
        setContainedBinding(itemList);
        setContainedBinding(emptyPlaceholder);
        setRootTag(root);
        retryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Only the retry listener exists, so the index is ignored; a null mListState makes retry a
     * no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        PlaceListViewModel viewModel = mListState;

        if ((viewModel != null ? true : false)) {
            viewModel.retryLoad();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PlaceListViewModel.Presentation item = mListItemState;
        boolean isLoading = false;
        boolean isListVisible = false;
        boolean isEmptyPlaceholderVisible = false;

        int recyclerViewVisibility = 0;
        int itemListVisibility = 0;
        int emptyPlaceholderVisibility = 0;

        // Mask 20 is bits 16 and 4, so setListState alone never recomputes visibility. An error
        // string counts only while not loading.
        if ((dirtyFlags & 20) != 0) {
            isLoading = (item != null) ? item.isLoading() : false;

            String error = (item != null) ? item.getInitialLoadingError() : null;
            boolean errorJavaLangObjectNull = (error != null);
            boolean errorRemoteError = errorJavaLangObjectNull && !isLoading;

            // The list shows only when there is neither an error nor an empty result
            isListVisible = (item != null) && !(errorRemoteError || item.isEmpty());

            isEmptyPlaceholderVisible = (item != null) ? item.isEmpty() : false;

            // These bits change only the local snapshot, recording which branch each value took;
            // this.dirtyFlags stays cleared.
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags |= errorRemoteError ? 256 : 128;
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags |= isListVisible ? 64 : 32;
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags |= isEmptyPlaceholderVisible ? 1024 : 512;
            }

            // 0 is View.VISIBLE, 8 View.GONE. Example: not loading, error "x", not empty:
            // emptyPlaceholder shows, RecyclerView and itemList hide. A null presentation hides
            // all three and the loading bar.
            emptyPlaceholderVisibility = errorRemoteError ? 0 : 8;
            recyclerViewVisibility = isListVisible ? 0 : 8;
            itemListVisibility = isEmptyPlaceholderVisible ? 0 : 8;
        }

        if ((dirtyFlags & 20) != 0) {
            BindingAdapters.setVisible(loadingBar, isLoading);
            recyclerView.setVisibility(recyclerViewVisibility);

            // Views binding
            itemList.getRoot().setVisibility(itemListVisibility);
            emptyPlaceholder.getRoot().setVisibility(emptyPlaceholderVisibility);
        }

        // Full refresh only: itemList gets the empty-list title and subtitle, emptyPlaceholder the
        // default error message and the retry listener.
        if ((dirtyFlags & 16) != 0) {
            itemList.setTitle(getRoot().getResources().getString(R.string.place_empty_list_title));
            itemList.setDescription(getRoot().getResources().getString(R.string.place_empty_list_subtitle));

            emptyPlaceholder.setTitle(getRoot().getResources().getString(R.string.default_error_message));
            emptyPlaceholder.setClickListener(retryClickListener);
        }

        // Child changes (bits 1 and 2) match no block above; they reach the views only through
        // these calls in the same pass.
        executeBindingsOn(emptyPlaceholder);
        executeBindingsOn(itemList);
    }

    /**
     * Also true when either included binding still has pending work, even with this binding's bits
     * clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (itemList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the bits with 16 and invalidates both included bindings, so every level redraws
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        emptyPlaceholder.invalidateAll();
        itemList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean dataChanged = true;
        if (125 == variableId) {
            setListItemState((PlaceListViewModel.Presentation) variable);
        }
        else if (195 == variableId) {
            setListState((PlaceListViewModel) variable);
        }
        else {
            dataChanged = false;
        }
        return dataChanged;
    }

    /**
     * Bit 4 matches mask 20, so a new presentation recomputes every visibility.
     */
    @Override
    public void setListItemState(PlaceListViewModel.Presentation listItemState) {
        this.mListItemState = listItemState;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    /**
     * Bit 8 updates no view; mListState is read only when retry is clicked.
     */
    @Override
    public void setListState(PlaceListViewModel listState) {
        this.mListState = listState;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Hands the same owner to both included bindings so they follow this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyPlaceholder.setLifecycleOwner(lifecycleOwner);
        itemList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is itemList and slot 1 emptyPlaceholder; a fieldId 0 change sets bit 1 or 2 and
     * returns true so a rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeEmptyPlaceholder((ButtonCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemList(ActionButtonBinding emptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyPlaceholder(ButtonCardBinding pageErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

}
