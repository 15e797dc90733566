/*
 * Concrete binding for a place-prediction row that shows a Prediction's main and secondary text in
 * two text views. setPrediction stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots the flags and, when 0x1 or the full-rebind bit 0x2 is set, reads both
 * strings and writes them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.domain.model.mechanical.googleplace.Prediction;

public class PredictionItemBinding extends PredictionBinding {

    /**
     * 0x1 tracks the prediction and 0x2 a full rebind. -1 starts with every bit set.
     */
    public long mDirtyFlags = -1L;

    public PredictionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0 and the two text views at 1 and 2. No included
        // layouts or id map are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PredictionItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mainText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // The initial full rebind makes the first pass write both views, as null text if no
        // prediction has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing, since a full rebind covers the prediction
                // bit.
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
            // 120 is the id setPrediction notifies. A value of another type throws
            // ClassCastException in the cast.
            if (120 == variableId) {
                setPrediction((Prediction) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPrediction(Prediction Prediction) {
        this.mPrediction = Prediction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a prediction set mid-pass schedules another rebind
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String prediction_mainText = null;
        String prediction_secondaryText = null;
        Prediction prediction = mPrediction;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null prediction leaves both strings null, so both views are set to null text
                // rather than keeping the previous row's text.
                if (prediction != null) {
                    prediction_mainText = prediction.getMainText();
                    prediction_secondaryText = prediction.getSecondaryText();
                }
        }
        // Uses the same mask as the read above, so the strings written are always the ones just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mainText, prediction_mainText);
            TextViewBindingAdapter.setText(this.descriptionText, prediction_secondaryText);
        }
    }
}
