/*
 * Binds a form layout built from several root views to seven stored values: email, password, two
 * error texts, submit and help listeners, and a loading flag. Each setter stores its value, raises
 * one bit of dirtyFlags and requests a rebind; executeBindings takes and clears the bits and runs
 * only the matching view updates. Bit 0x100, set by invalidateAll, is part of every mask and also
 * guards one-time setup: the text watcher and the fixed icon and underline styling. Text edited in
 * passwordInput flows back through passwordInputandroidTextAttrChanged into setEmail, which raises
 * the email bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.registration.TruckRegisterViewModel;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.ui.binding3.TextViewBindingAdaptersKt;

import br.com.dalderia.R;

import com.google.android.material.textfield.TextInputLayout;

import app.resources.DrawableResolver;

public class CrlvFormBinding extends ModelFormItemBinding {

    /**
     * Maps a view id that carries no binding tag to its slot, so mapBindings can still place that
     * text view in slot 8.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_crlv, 8);
    }

    /**
     * Each setter owns one bit and 0x100 marks a full refresh; zero means no pass is pending.
     */
    public long dirtyFlags = -1L;

    public CrlvFormBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The layout has several root views, so mapBindings walks all of them to fill nine slots,
        // and roots[0] becomes the binding's root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, null, viewIds));
    }

    // Receives the views mapped once by mapBindings.
    private CrlvFormBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (AppCompatEditText) bindings[2],
                (Guideline) bindings[6],
                (Guideline) bindings[7],
                (TextInputLayout) bindings[1],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[0]);
        passwordInput.setTag(null);
        guidelineLeft.setTag(null);
        guidelineRight.setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        emailLayout.setTag(null);
        submitButton.setTag(null);
        helpButton.setTag(null);
        hintText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x100 is enough, since every mask in executeBindings
            // includes that bit.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps numeric variable ids to typed setters. Ids not listed return false, and an object
        // of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (90 == variableId) {
            setEmail((java.lang.String) variable);
        } else if (195 == variableId) {
            // accepted but not bound by this layout
            TruckRegisterViewModel vm = (TruckRegisterViewModel) variable;
        } else if (60 == variableId) {
            setPasswordError((java.lang.String) variable);
        } else if (47 == variableId) {
            setEmailError((java.lang.String) variable);
        } else if (177 == variableId) {
            setPassword((java.lang.String) variable);
        } else if (4 == variableId) {
            setOnSubmitClick((android.view.View.OnClickListener) variable);
        } else if (102 == variableId) {
            setOnHelpClick((android.view.View.OnClickListener) variable);
        } else if (158 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmail(@Nullable String email) {
        this.email = email;
        // Raised under the lock executeBindings uses to take and clear the flags, so a change made
        // while a pass runs is kept for the next one.
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x01;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setPasswordError(@Nullable String passwordError) {
        this.passwordError = passwordError;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x04;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setEmailError(@Nullable String emailError) {
        this.emailError = emailError;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x08;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setPassword(@Nullable String password) {
        this.password = password;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x10;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setOnSubmitClick(@Nullable android.view.View.OnClickListener onSubmitClick) {
        this.onSubmitClick = onSubmitClick;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x20;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOnHelpClick(@Nullable android.view.View.OnClickListener onHelpClick) {
        this.onHelpClick = onHelpClick;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x40;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x80;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step; bits raised afterwards schedule a fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String email = this.email;
        boolean loadingUnboxed = false;
        java.lang.String passwordError = this.passwordError;
        java.lang.String emailError = this.emailError;
        java.lang.String password = this.password;
        android.view.View.OnClickListener onSubmitClick = this.onSubmitClick;
        android.view.View.OnClickListener onHelpClick = this.onHelpClick;
        java.lang.Boolean loading = this.loading;

        long longEmailJavaLangStringNull = 0;
        long longLoadingJavaLangBooleanNull = 0;

        // Example: setEmail alone leaves dirtyFlags at 0x01. Since 0x01 & 0x101 is non-zero the
        // text is pushed to passwordInput, while 0x01 & 0x104 is zero, so that branch is skipped.
        longEmailJavaLangStringNull = (dirtyFlags & 0x101L);

        longLoadingJavaLangBooleanNull = (dirtyFlags & 0x180L);
        if (longLoadingJavaLangBooleanNull != 0) {
            // safeUnbox yields false for a null loading value, so the visibility call below always
            // gets a plain boolean.
            loadingUnboxed = ViewDataBinding.safeUnbox(loading);
        }

        if (longEmailJavaLangStringNull != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, email);
        }

        if ((dirtyFlags & 0x120L) != 0) {
            EditTextBindingAdaptersKt.setOnActionDone(this.passwordInput, onSubmitClick);
        }

        // Runs only on a full refresh, such as the one the constructor triggers, so the watcher is
        // attached and the fixed styling applied once per invalidateAll rather than on every
        // change.
        if ((dirtyFlags & 0x100L) != 0) {
            // The last argument is the listener that writes edited text back into the binding; the
            // three nulls leave the before, during and after text hooks empty.
            androidx.databinding.adapters.TextViewBindingAdapter
                    .setTextWatcher(this.passwordInput, null, null, null, this.passwordInputandroidTextAttrChanged);
            TextView tmpView0 = this.submitButton;
            TextViewBindingAdaptersKt
                    .setCompoundIcons(tmpView0, DrawableResolver.getDrawable(tmpView0.getContext(), R.drawable.ic_small_help), null, this.submitButton
                            .getResources()
                            .getDimension(R.dimen.margin_24));
            TextView view = this.helpButton;
            Boolean valueOf = Boolean.TRUE;
            TextViewBindingAdaptersKt.setEnableUnderline(view, valueOf);
        }

        if ((dirtyFlags & 0x104L) != 0) {
            this.emailLayout.setHint(passwordError);
        }

        if ((dirtyFlags & 0x108L) != 0) {
            EditTextBindingAdaptersKt.setCheckError(this.emailLayout, emailError, true);
        }

        if ((dirtyFlags & 0x140L) != 0) {
            BindingAdapters.setClickListener(this.helpButton, onHelpClick);
        }

        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, password);
        }

        if (longLoadingJavaLangBooleanNull != 0) {
            BindingAdapters.setVisible(this.hintText, loadingUnboxed);
        }
    }

    /**
     * Two-way listener fired when the watched text changes. It hands the current text to setEmail,
     * which raises 0x01 and schedules a pass that writes the same text back; the library's setText
     * skips unchanged text, so the round trip does not loop.
     */
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back through setEmail
            java.lang.String textString = TextViewBindingAdapter.getTextString(passwordInput);
            CrlvFormBinding binding = CrlvFormBinding.this;
            java.lang.String email = binding.email;
            if (binding != null) {
                binding.setEmail(textString);
            }
        }
    };
}
