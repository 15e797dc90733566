/*
 * Binds an alert dialog body to one view model whose message, title, primary button text, icon and
 * loading flag are each observable. setDetailsState sets bit 0x20 and requests a rebind.
 * executeBindings then reads each observable, registers it under a local id from 0 to 4 through
 * updateRegistration, and writes the views. A later change to one observable comes back through
 * onFieldChange, sets only its bit and rebinds only the views that depend on it. Clicks on the
 * left image and the button go to two ClickHandler instances whose ids 1 and 2 select the close or
 * dismiss call in _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;

import callback.ClickHandler;
import br.com.dalderia.R;
import androidx.appcompat.content.res.AppCompatResources;
import ui.dialogs.DialogViewModel;
import ui.dialogs.IconDialogViewModel;

public class SupportAlertBinding extends DetailsScrollBinding implements ClickHandler.Listener {

    /**
     * Only the two guidelines are found by id, into slots 6 and 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 serves the left image and mCallback2 the button; each carries the id that selects
     * its case in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback1;

    public SupportAlertBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SupportAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, ids 0 to 4, one for each observable read
        // from the view model.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.button.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every branch of this pass uses the same
        // instance.
        ui.dialogs.IconDialogViewModel detailsState = mDetailsState;
        java.lang.String primaryTextUnboxed = null;
        java.lang.String descriptionUnboxed = null;
        android.graphics.drawable.Drawable imageResUnboxed = null;
        java.lang.String titleUnboxed = null;
        androidx.databinding.ObservableBoolean detailsStateIsLoadingIconGet = null;
        java.lang.String isBtnNullDetailsStatePrimaryTextInt0 = null;
        boolean isLoadingIconUnboxed = false;
        androidx.databinding.ObservableField<java.lang.String> detailsStatePrimaryText = null;
        boolean isBtnNull = false;
        androidx.databinding.ObservableField<java.lang.String> detailsStateDescription = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> detailsStateImageRes = null;
        androidx.databinding.ObservableField<java.lang.String> detailsStateTitle = null;
        boolean imageResNull = false;

        // Bits: 0x1 message, 0x2 primary text, 0x4 title, 0x8 icon, 0x10 loading flag, 0x20 a new
        // view model, 0x40 full refresh; 0x7f is any of them.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61: message changed, new view model or full refresh. Registration runs even
            // when detailsState is null, passing null so an earlier observable in slot 0 stops
            // being watched.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (detailsState != null) {
                        // read detailsState.description
                        detailsStateDescription = detailsState.message;
                    }
                    updateRegistration(0, detailsStateDescription);


                    if (detailsStateDescription != null) {
                        // read detailsState.description.get()
                        descriptionUnboxed = detailsStateDescription.get();
                    }
            }
            // Mask 0x62, slot 1. A null primary text, or a missing view model, makes the button
            // show @string/got_it; otherwise it shows the primary text as is.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (detailsState != null) {
                        // read detailsState.primaryText
                        detailsStatePrimaryText = detailsState.primaryText;
                    }
                    updateRegistration(1, detailsStatePrimaryText);


                    if (detailsStatePrimaryText != null) {
                        // read detailsState.primaryText.get()
                        primaryTextUnboxed = detailsStatePrimaryText.get();
                    }


                    // read (detailsState.primaryText.get()) == (null)
                    isBtnNull = (primaryTextUnboxed) == (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(isBtnNull) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }
                    // read (detailsState.primaryText.get()) == (null) ? @string/got_it : (detailsState.primaryText.get())
                    isBtnNullDetailsStatePrimaryTextInt0 = ((isBtnNull) ? (button.getResources().getString(R.string.got_it)) : (primaryTextUnboxed));
            }
            // Mask 0x64, slot 2: the title observable, left null when the view model is missing.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (detailsState != null) {
                        // read detailsState.title
                        detailsStateTitle = detailsState.title;
                    }
                    updateRegistration(2, detailsStateTitle);


                    if (detailsStateTitle != null) {
                        // read detailsState.title.get()
                        titleUnboxed = detailsStateTitle.get();
                    }
            }
            // Mask 0x68, slot 3. A null drawable, or a missing view model, falls back to
            // ic_support_alert, loaded through AppCompatResources with the right image's context.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (detailsState != null) {
                        // read detailsState.imageRes
                        detailsStateImageRes = detailsState.icon;
                    }
                    updateRegistration(3, detailsStateImageRes);


                    if (detailsStateImageRes != null) {
                        // read detailsState.imageRes.get()
                        imageResUnboxed = detailsStateImageRes.get();
                    }


                    // read (detailsState.imageRes.get()) == (null)
                    imageResNull = (imageResUnboxed) == (null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(imageResNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read (detailsState.imageRes.get()) == (null) ? @drawable/ic_support_alert : (detailsState.imageRes.get())
                    imageResUnboxed = ((imageResNull) ? (AppCompatResources.getDrawable(rightImage.getContext(), R.drawable.ic_support_alert)) : (imageResUnboxed));
            }
            // Mask 0x70, slot 4. The flag stays false when the view model or its ObservableBoolean
            // is null.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (detailsState != null) {
                        // read detailsState.isLoadingIcon
                        detailsStateIsLoadingIconGet = detailsState.isLoadingIcon;
                    }
                    updateRegistration(4, detailsStateIsLoadingIconGet);


                    if (detailsStateIsLoadingIconGet != null) {
                        // read detailsState.isLoadingIcon.get()
                        isLoadingIconUnboxed = detailsStateIsLoadingIconGet.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, since they are final and never change.
        if ((dirtyFlags & 0x40L) != 0) {

            app.ui.binding3.BindingAdapters.setOnClick(this.button, mCallback2);
            app.ui.binding3.BindingAdapters.setOnClick(this.leftImage, mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, isBtnNullDetailsStatePrimaryTextInt0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Example: isLoadingIcon.get() true shows the left image, which is also the close
            // target; false hides it.
            app.ui.binding3.BindingAdapters.setVisible(this.leftImage, isLoadingIconUnboxed);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightImage, imageResUnboxed);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The message observable fills titleText, and the title observable fills subtitleText
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, descriptionUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, titleUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click while none is set does nothing.
        DialogViewModel detailsState = mDetailsState;
        switch(sourceId) {
            // Id 1 comes from the left image and calls emitClose.
            case 1: {
                // detailsState.onIconClick()
                boolean detailsStateJavaLangObjectNull = false;

                detailsStateJavaLangObjectNull = (detailsState) != (null);
                if (detailsStateJavaLangObjectNull) {


                    detailsState.emitClose();
                }
                break;
            }
            // Id 2 comes from the button and calls emitDismiss.
            case 2: {
                // detailsState.onButtonClick()
                boolean detailsStateJavaLangObjectNull1 = false;

                detailsStateJavaLangObjectNull1 = (detailsState) != (null);
                if (detailsStateJavaLangObjectNull1) {


                    detailsState.emitDismiss();
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask tested in executeBindings includes it, so every
                // branch runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 195 is known; any other id returns false and changes nothing.
        if (195 == variableId) {
            setDetailsState((IconDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsState(@androidx.annotation.Nullable IconDialogViewModel DetailsState) {
        this.mDetailsState = DetailsState;
        synchronized(this) {
            // Bit 0x20 is part of every read mask, so a new view model makes all five observables
            // be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 message, 1 primary
        // text, 2 title, 3 icon, 4 loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsStateDescription((androidx.databinding.ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeDetailsStatePrimaryText((androidx.databinding.ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeDetailsStateTitle((androidx.databinding.ObservableField<?>) object, fieldId);
            case 3 :
                return onChangeDetailsStateImageRes((androidx.databinding.ObservableField<?>) object, fieldId);
            case 4 :
                return onChangeDetailsStateIsLoadingIcon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsStateDescription(androidx.databinding.ObservableField<?> detailsStateDescription, int fieldId) {
        // Only field id 0 marks a change; it sets bit 0x1, and returning true tells the caller a
        // rebind is needed, while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsStatePrimaryText(androidx.databinding.ObservableField<?> detailsStatePrimaryText, int fieldId) {
        // Same rule for the primary text, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsStateTitle(androidx.databinding.ObservableField<?> detailsStateTitle, int fieldId) {
        // Same rule for the title, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsStateImageRes(androidx.databinding.ObservableField<?> detailsStateImageRes, int fieldId) {
        // Same rule for the icon, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsStateIsLoadingIcon(androidx.databinding.ObservableBoolean detailsStateIsLoadingIcon, int fieldId) {
        // Same rule for the loading flag, setting bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
