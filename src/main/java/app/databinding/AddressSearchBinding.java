/*
 * Keeps a place-search screen's text box and search icon in step with a PlaceSearchViewModel held
 * in mSearchText. A new state, or a change to its query LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * the query text into searchInput. Typing flows back through searchInputandroidTextAttrChanged
 * into the query LiveData. Icon taps reach onClick through a ClickHandler with source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.mechanical.placesearch.PlaceSearchViewModel;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;

import com.google.android.material.textfield.TextInputLayout;

public class AddressSearchBinding extends SearchListBinding implements ClickHandler.Listener {

    /**
     * Slots 0 to 2 are not listed here; the constructor reads them directly, so the views looked
     * up by id start at slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ti_address, 5);
        sViewsWithIds.put(R.id.rv_places_list, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
    }
    // listeners
    public final View.OnClickListener callback;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.query
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // state
            PlaceSearchViewModel state = mSearchText;
            // Runs on each text change; with no state or no query LiveData, the typed text is not
            // stored.
            boolean stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {
                // state.query
                MutableLiveData<String> stateQuery = state.getQuery();
                if (stateQuery != null) {
                    // This write fires the query observer, which marks flag 0x1 and rebinds;
                    // TextViewBindingAdapter.setText skips text equal to what the field already
                    // shows, so this does not loop back into the watcher.
                    stateQuery.setValue(callbackArg_0);
                }
            }
        }
    };

    public AddressSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots is the highest slot used, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AddressSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used for the query LiveData; each
        // array slot is cast to the view type the superclass expects.
        super(bindingComponent, root, 1
                , (AppCompatEditText) bindings[2]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[6]
                , (NestedScrollView) bindings[0]
                , (TextInputLayout) bindings[5]
                , (AppCompatTextView) bindings[4]
                );
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        this.resultsScroll.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickHandler(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first pass reads
        // the query and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The state is read at tap time, so a tap before any state is set does nothing.
        final PlaceSearchViewModel state = mSearchText;
        boolean stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
            state.onSearchIconClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // state.query
        LiveData stateQuery = null;
        // state.query.getValue()
        String stateQueryGetValue = null;
        // state
        PlaceSearchViewModel state = mSearchText;

        // Mask 0x7 covers the query (0x1), a new state (0x2) and a full rebind (0x4). For example,
        // setSearchText alone leaves 0x2, and 0x2 & 0x7 is nonzero, so the LiveData registration
        // and the text are both refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (state != null) {
                    stateQuery = state.getQuery();
                }
                // the query LiveData is observed as local field 0
                updateLiveDataRegistration(0, stateQuery);

                // With a null state or query the value stays null, and searchInput is given null
                // text.
                if (stateQuery != null) {
                    stateQueryGetValue = (String) stateQuery.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, stateQueryGetValue);
        }
        // The watcher and click listener are attached only on a full rebind. They read mSearchText when
        // they fire, so a later state needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            BindingAdapters.setOnClick(this.searchIcon, this.callback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 195 is handled; any other id returns false.
        if (195 == variableId) {
            setSearchText((PlaceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchText(PlaceSearchViewModel state) {
        this.mSearchText = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTextQuery((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTextQuery(MutableLiveData<String> SearchTextQuery, int fieldId) {
        // Only field id 0 marks flag 0x1; returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops pending bits, but 0x4 alone passes every check in
                // executeBindings, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): state.query
        flag 1 (0x2L): state
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
