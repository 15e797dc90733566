/*
 * Binds a three-text action card to a DialogViewModel. The model's title observable drives the
 * first text, and clicks on the root, second text and third text call emitRetry, emitDismiss and
 * emitIfShown on the model. Setting the model, a title change and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then uses a snapshot of those bits to refresh
 * the text and, only on a full rebind, attach the click listeners. Each ClickHandler carries a
 * source id from 1 to 3, and that id comes back to _internalCallbackOnClick to choose the model
 * method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;

public class ActionCardBinding2 extends TruckThreeTextBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the indicator and the two guidelines are looked up by id, at slots 4 to 6; slots 0
        // to 3 come from tagged views.
        sViewsWithIds.put(R.id.view_indicator, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener callback15;
    /**
     * Each listener wraps this binding with a source id: this one is 1 and fires emitRetry from
     * the root layout, callback15 is 3 and fires emitDismiss from the second text, and mCallback16
     * is 2 and fires emitIfShown from the third text.
     */
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback16;

    public ActionCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActionCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, used for the model's title.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.firstText.setTag(null);
        // The root layout is kept in this class rather than the parent, taken from slot 0, because
        // the full-rebind pass attaches a click listener to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // listeners
        callback15 = new ClickHandler(this, 3);
        mCallback17 = new ClickHandler(this, 1);
        mCallback16 = new ClickHandler(this, 2);
        // The listeners must be created before this call, because the first pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 marks a title change and 0x2 a new model, so the
                // mask 0x7 in executeBindings covers all three.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (195 == variableId) {
            setTruckInfo((ui.dialogs.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTruckInfo(@Nullable ui.dialogs.DialogViewModel TruckInfo) {
        // The field is written before the flag, so the rebind that follows reads the new model; a
        // null model empties the first text.
        this.mTruckInfo = TruckInfo;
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
                // Slot 0 is registered in executeBindings on the model's title and nothing else
                // uses it, so the cast matches.
                return onChangeTruckInfoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTruckInfoTitle(androidx.databinding.ObservableField<java.lang.String> TruckInfoTitle, int fieldId) {
        // Only fieldId 0, meaning the whole observable value changed, marks the title dirty; other
        // ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String truckInfoTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> truckInfoTitle = null;
        // Read once into a local, so every step of this pass uses the same model even if
        // setTruckInfo runs meanwhile.
        ui.dialogs.DialogViewModel truckInfo = mTruckInfo;

        if ((dirtyFlags & 0x7L) != 0) {


                if (truckInfo != null) {
                    // read truckInfo.title
                    truckInfoTitle = truckInfo.title;
                }
                // Also called when the title is null, which detaches the listener from a previous
                // model's title so that model stops triggering rebinds.
                updateRegistration(0, truckInfoTitle);


                if (truckInfoTitle != null) {
                    // read truckInfo.title.get()
                    truckInfoTitleGet = truckInfoTitle.get();
                }
        }
        // Click listeners are set only on a full rebind because they read mTruckInfo when clicked
        // rather than capturing it.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnClick(this.rootLayout, mCallback17);
            BindingAdapters.setOnClick(this.secondText, callback15);
            BindingAdapters.setOnClick(this.thirdText, mCallback16);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with no model, or a title holding null, the first text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, truckInfoTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case re-reads mTruckInfo at click time and does nothing when no model is set.
        switch(sourceId) {
            case 1: {
                // truckInfo
                ui.dialogs.DialogViewModel truckInfo = mTruckInfo;
                // truckInfo != null
                boolean truckInfoJavaLangObjectNull = false;



                truckInfoJavaLangObjectNull = (truckInfo) != (null);
                if (truckInfoJavaLangObjectNull) {
                    truckInfo.emitRetry();
                }
                break;
            }
            case 2: {
                // truckInfo
                ui.dialogs.DialogViewModel truckInfo = mTruckInfo;
                // truckInfo != null
                boolean truckInfoJavaLangObjectNull = false;



                truckInfoJavaLangObjectNull = (truckInfo) != (null);
                if (truckInfoJavaLangObjectNull) {
                    truckInfo.emitIfShown();
                }
                break;
            }
            case 3: {
                // truckInfo
                ui.dialogs.DialogViewModel truckInfo = mTruckInfo;
                // truckInfo != null
                boolean truckInfoJavaLangObjectNull = false;



                truckInfoJavaLangObjectNull = (truckInfo) != (null);
                if (truckInfoJavaLangObjectNull) {
                    truckInfo.emitDismiss();
                }
                break;
            }
        }
    }
}
