/*
 * Binds a gas-station payment presentation to a token payment screen: it writes the presentation's
 * token and payment value into two text views and enables the root container once. setViewModel
 * stores the presentation, sets a dirty bit and requests a rebind. executeBindings then reads both
 * strings and pushes them to the views. The values are read through plain getters, not observed,
 * so a change inside the same presentation object shows only after setViewModel is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding3.BindingAdapters;
import app.token.ui.FormPayingGasStationViewModel;

import br.com.dalderia.R;

public class TokenPaymentBindingImpl extends AbstractTokenPaymentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Views with ids but no expressions fill slots 4 to 10; slots 0 to 3, the scroll view, the
        // container and the two bound text views, come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view_background, 5);
        sViewsWithIds.put(R.id.tv_token, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.tv_payment, 8);
        sViewsWithIds.put(R.id.guideline_left, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
    }
    public long mDirtyFlags = -1L;

    public TokenPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, one more than the highest index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TokenPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed here, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.rootContainer.setTag(null);
        this.scrollView.setTag(null);
        this.tokenView.setTag(null);
        this.paymentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind bit; the 0x3 mask in executeBindings includes it, so the
                // texts are written on the first pass as well.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id sets the presentation; any other id returns false.
        if (125 == variableId) {
            setViewModel((FormPayingGasStationViewModel.Presentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FormPayingGasStationViewModel.Presentation ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 redoes only the texts; the container's enabled state is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String viewModelToken = null;
        java.lang.String viewModelPaymentValue = null;
        FormPayingGasStationViewModel.Presentation viewModel = mViewModel;

        // Example: after setViewModel(p) the flags are 0x1; 0x1 & 0x3 is nonzero, so the token and
        // payment value are read from p, while 0x1 & 0x2 is 0 and the container is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presentation both strings stay null, and null is passed to both text
                // views.
                if (viewModel != null) {
                    // read viewModel.token
                    viewModelToken = viewModel.getToken();
                    // read viewModel.paymentValue
                    viewModelPaymentValue = viewModel.getPaymentValue();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set to a constant once on the first bind; nothing here changes it later.
            BindingAdapters.setEnabled(this.rootContainer, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tokenView, viewModelToken);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentView, viewModelPaymentValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
