/*
 * Binds an OCR capture screen to a truck registration view model, with two click callbacks that
 * post events to the model's actionEvents. setItem only records the item and requests a rebind,
 * because the click handlers read item when the click happens, so a new item takes effect without
 * any view update. executeBindings attaches the listeners and the loading and underline adapters
 * only on a pass flagged 0x2 by invalidateAll, which the constructor triggers for the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;

public class OcrCaptureBinding extends EmptyStateBinding2 implements ClickHandler.Listener {

    /**
     * Maps layout view ids to slots 3 to 15 of the 16-entry bindings array; slots 0 to 2 have no
     * id entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ocr_title, 3);
        sViewsWithIds.put(R.id.iv_ocr_cnh_front, 4);
        sViewsWithIds.put(R.id.iv_ocr_lamp, 5);
        sViewsWithIds.put(R.id.tv_ocr_info_photo_title, 6);
        sViewsWithIds.put(R.id.tv_ocr_info_photo_sub_title, 7);
        sViewsWithIds.put(R.id.iv_ocr_info, 8);
        sViewsWithIds.put(R.id.tv_ocr_info_review_title, 9);
        sViewsWithIds.put(R.id.tv_ocr_info_review, 10);
        sViewsWithIds.put(R.id.iv_ocr_facility, 11);
        sViewsWithIds.put(R.id.tv_ocr_info_facility_title, 12);
        sViewsWithIds.put(R.id.tv_ocr_info_facility, 13);
        sViewsWithIds.put(R.id.guideline_left, 14);
        sViewsWithIds.put(R.id.guideline_right, 15);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 records setItem and bit 0x2 records invalidateAll; starting at -1 sets every bit, so
     * a pass that ran before invalidateAll would still wire the views.
     */
    public long dirtyFlags = -1L;

    public OcrCaptureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots, one more than the highest index (15) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private OcrCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Once mapping is done, the tags on the three mapped views are cleared, and setRootTag
        // records this binding on the root view.
        photoButton.setTag(null);
        scrollView.setTag(null);
        instructionsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // mCallback1 uses id 1, the instructions case in _internalCallbackOnClick, just as
        // mCallback2 above uses id 2, the photo case.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1: the item is read once, and a null item drops the click; otherwise the
            // singleton instructions event is set on actionEvents.
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                app.registration.TruckRegisterViewModel viewModel = this.item;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // item.actionEvents
                    viewModel.getActionEvents().setValue(app.registration.TruckRegisterViewModel.TruckRegisterAction.ShowOcrInstructionsEvent.INSTANCE);
                }
                break;
            }
            // Id 2 builds a fresh photo event carrying the string "CRLV" on every click and sets
            // it the same way.
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                app.registration.TruckRegisterViewModel viewModel = this.item;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // item.actionEvents
                    viewModel.getActionEvents().setValue(new app.registration.TruckRegisterViewModel.TruckRegisterAction.ShowOcrCrlvPhotoEvent("CRLV"));
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Flags are copied and zeroed under the lock and views are updated outside it, so bits a
        // concurrent setter sets during this pass survive and schedule the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2) != 0) {
            // Reached only when bit 0x2 is set; a setItem alone leaves flags at 0x1, and 0x1 & 0x2
            // = 0, so no view is touched.
            BindingAdapters.setClickListener(photoButton, mCallback2);
            BindingAdapters.setLoading(photoButton, true);
            BindingAdapters.setClickListener(instructionsText, mCallback1);
            TextViewBindingAdaptersKt.setEnableUnderline(instructionsText, Boolean.TRUE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 195 is the only id this binding accepts; any other id returns false with nothing stored,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (195 == variableId) {
            setItem((app.registration.TruckRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.registration.TruckRegisterViewModel Item) {
        // The field is written before the lock is taken, and notifyPropertyChanged uses the same
        // id 195 that setVariable routes here.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * With localFieldCount 0 nothing is observed, so there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
