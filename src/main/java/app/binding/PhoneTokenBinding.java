/*
 * Binds a dialog whose message text shows a phone number taken from remote config and acts as a
 * link. The initial pass makes the message clickable, underlined and bold. The text is rebuilt on
 * the first pass and after every setViewModel. A click logs an analytics event and asks the view
 * model to start a bank phone call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.navigation2.DigitalAccountHomeViewModel;

import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType;

import callback.ClickHandler;

public class PhoneTokenBinding extends DialogBindingBase implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id and placed at slots 2 to 6; the root and the message text, at
        // slots 0 and 1, come from binding tags.
        sViewsWithIds.put(R.id.tv_dialog_description, 2);
        sViewsWithIds.put(R.id.tv_dialog_hint, 3);
        sViewsWithIds.put(R.id.bt_dialog_positive, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }
    // bit 0: view model, bit 1: initial binding
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback18;

    public PhoneTokenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PhoneTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        mCallback18 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setViewModel((DigitalAccountHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DigitalAccountHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DigitalAccountHomeViewModel viewModel = mViewModel;
        String phoneNumberText = null;
        // 0x3 is bit 0 or bit 1, so the number is read on the first pass and after each
        // setViewModel.
        long viewModelFlags = dirtyFlags & 0x3L;

        if (viewModelFlags != 0) {
                if (viewModel != null) {
                    // With no view model the lookup is skipped and null goes into the format call
                    // below, so the string resource is still formatted and shown.
                    phoneNumberText = viewModel.getRemoteConfig().getString("rodobank_phone_number");
                }
                // The remote value is the format argument of freight_payment_phone_number, so the
                // resource controls the text around the number.
                phoneNumberText = messageText.getResources().getString(R.string.freight_payment_phone_number, phoneNumberText);
        }
        // Runs only on the initial pass; a later setViewModel changes the text but keeps the
        // listener, underline and bold font set here.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setClickListener(this.messageText, mCallback18);
            TextViewBindingAdaptersKt.setEnableUnderline(this.messageText, Boolean.TRUE);
            TextViewBindingAdaptersKt.setFontFamilyType(this.messageText, FontType.BOLD);
        }
        if (viewModelFlags != 0) {
            TextViewBindingAdapter.setText(this.messageText, phoneNumberText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click before setViewModel does nothing; otherwise the event is tracked first and then
        // the call is requested.
        DigitalAccountHomeViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.getAnalytics().trackAction(AnalyticsEvent.BANK_PHONEMANDTOKEN_SELECT_CLICK, "", "");
            viewModel.requestBankPhoneCall();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change reaches here.
        return false;
    }
}
