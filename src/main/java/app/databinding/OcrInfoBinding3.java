/*
 * Binds an OCR info screen to a truck registration view model plus a title string. The title
 * enters through setTitle or setVariable id 177, is stored in text and marked with bit 0x2, and
 * executeBindings applies it to titleText on the next pass. The click listeners and underline are
 * attached only on the 0x4 pass that invalidateAll triggers. Clicks read item when they fire and
 * post either an instructions event or a photo event to its actionEvents, doing nothing while item
 * is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;

public class OcrInfoBinding3 extends DetailTextBinding implements ClickHandler.Listener {

    /**
     * Maps view ids to slots 4 to 15 of 16; slots 0 to 3 have no id entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks setItem, 0x2 setTitle and 0x4 invalidateAll; the initial -1 has every bit set,
     * so both executeBindings blocks would run.
     */
    public long dirtyFlags = -1L;

    public OcrInfoBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private OcrInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 3, the scroll view from slot 0, and slots 1 and 2 supply the
        // last two text views of the base constructor.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[3]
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
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        photoButton.setTag(null);
        scrollView.setTag(null);
        titleText.setTag(null);
        instructionsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 2);
        // Ids match _internalCallbackOnClick: mCallback3 (id 1) sends the instructions event and
        // mCallback4 (id 2) above sends the photo event.
        mCallback3 = new ClickHandler(this, 1);
        // Sets the flags to exactly 0x4 and schedules the first pass, which attaches the listeners
        // and applies the title.
        invalidateAll();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1: the current item is read once, and a null item drops the click.
            case 1: {
                // localize variables for thread safety
                // item
                app.registration.TruckRegisterViewModel viewModel = this.item;
                // item != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.getActionEvents().setValue(app.registration.TruckRegisterViewModel.TruckRegisterAction.ShowOcrInstructionsEvent.INSTANCE);
                }
                break;
            }
            // Id 2: posts a new ShowOcrCrlvPhotoEvent carrying "CRLV" on each click when item is
            // non-null.
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                app.registration.TruckRegisterViewModel truckRegisterViewModel = this.item;
                viewModelJavaLangObjectNull = (truckRegisterViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // item.actionEvents
                    truckRegisterViewModel.getActionEvents().setValue(new app.registration.TruckRegisterViewModel.TruckRegisterAction.ShowOcrCrlvPhotoEvent("CRLV"));
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Flags are taken and cleared under the lock, so bits a concurrent setter sets are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field text
        java.lang.String text = this.text;
        // The mask 0x6 covers setTitle (0x2) and invalidateAll (0x4). For example, after
        // setTitle("Title") the flags are 0x2, and 0x6 & 0x2 = 2, so only setText runs; after
        // invalidateAll both blocks run and the title is applied again.
        long textDirty = 0x6L & dirtyFlags;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // This block depends only on 0x4, so setItem (0x1) or setTitle (0x2) alone never
            // reattaches listeners.
            BindingAdapters.setClickListener(photoButton, mCallback4);
            BindingAdapters.setClickListener(instructionsText, mCallback3);
            TextViewBindingAdaptersKt.setEnableUnderline(instructionsText, Boolean.TRUE);
        }
        // A null text is passed to TextViewBindingAdapter.setText unchanged.
        if (textDirty != 0) {
            // text
            TextViewBindingAdapter.setText(titleText, text);
        }
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, including the 0x1 bit that only setItem produces.
            if (dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the earlier bits rather than ORing into them.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Text) {
        // Stores into the inherited text field that executeBindings reads; 177 is both the
        // notified property id and the id setVariable routes here.
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 195 and 177 are accepted; a value of the wrong type throws ClassCastException at the
        // cast, and any other id returns false.
        if (195 == variableId) {
            setItem((app.registration.TruckRegisterViewModel) variable);
        }
        else if (177 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.registration.TruckRegisterViewModel Item) {
        // Only records the item; bit 0x1 changes no view in executeBindings, and the click cases
        // read the item later.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * With localFieldCount 0 nothing is observed, so this always reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
