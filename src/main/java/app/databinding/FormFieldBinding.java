/*
 * Binds a reusable form field whose layout has several roots: an edit text inside a text input
 * layout with a hint and an error, plus a caption used as helper text. Each variable setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then updates only
 * the views tied to the set bits. User edits come back through textListener into setText, so the
 * text variable stays in step with the input.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;

public class FormFieldBinding extends FormBinding2 {
    // Inverse Binding Event Handlers
    public InverseBindingListener textListener = new InverseBindingListener() {
        // Inverse side of the text binding. After each edit it copies the input's text into the
        // text variable through setText, which sets bit 0x40 and schedules a rebind; that rebind
        // then writes the same text back to the input.
        @Override
        public void onChange() {
            // Pushes the edited input text back into the text variable
            String newText = TextViewBindingAdapter.getTextString(FormFieldBinding.this.input);
            FormFieldBinding binding = FormFieldBinding.this;
            String currentText = binding.text;
            if (binding != null) {
                binding.setText(newText);
            }
        }
    };
    /**
     * Bits are 0x1 error, 0x4 hint, 0x8 helper, 0x10 click listener, 0x20 helper visibility, 0x40
     * text and 0x80 full rebind. The constructor's invalidateAll replaces the initial all-ones
     * value with 0x80.
     */
    public long mDirtyFlags = -1L;

    public FormFieldBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The root array is searched for five views. Only roots[0] is passed up as the binding
        // root, while setRootTag tags all of the roots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, null));
    }

    private FormFieldBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (AppCompatEditText) bindings[2], (Guideline) bindings[3],
                (Guideline) bindings[4], (TextInputLayout) bindings[1], (AppCompatTextView) bindings[0]);
        this.input.setTag(null);
        this.leftGuideline.setTag(null);
        this.rightGuideline.setTag(null);
        this.inputLayout.setTag(null);
        this.caption.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String error = this.error;
        String hint = this.hint;
        boolean helperVisibleUnboxed = false;
        String helper = this.helper;
        View.OnClickListener clickListener = this.clickListener;
        Boolean helperVisible = this.helperVisible;
        String text = this.text;
        // Bit 0x80 marks a full rebind; the other bits mark the changed variables
        long dirtyFlagsError = dirtyFlags & 0x81L;
        // For example, after setHint alone the flags are 0x4, so only dirtyFlagsHint is non-zero
        // and only the hint is set, leaving the other views alone. After invalidateAll, every mask
        // below is non-zero.
        long dirtyFlagsHint = dirtyFlags & 0x84L;
        long dirtyFlagsHelper = dirtyFlags & 0x88L;
        long dirtyFlagsClickListener = dirtyFlags & 0x90L;
        long dirtyFlagsHelperVisible = dirtyFlags & 0xa0L;

        if (dirtyFlagsHelperVisible != 0L) {
            // safeUnbox turns a null helperVisible into false, so a missing value hides the
            // caption.
            helperVisibleUnboxed = ViewDataBinding.safeUnbox(helperVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            TextViewBindingAdapter.setText(this.input, text);
        }
        if (dirtyFlagsClickListener != 0L) {
            EditTextBindingAdaptersKt.setOnActionDone(this.input, clickListener);
        }
        // The watcher is attached only on a full rebind; later text updates keep using it.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textListener);
        }
        if (dirtyFlagsHint != 0L) {
            this.inputLayout.setHint(hint);
        }
        if (dirtyFlagsError != 0L) {
            // setCheckError receives the error string and true on every error change or full
            // rebind, so a null error is pushed as well.
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, error, true);
        }
        if (dirtyFlagsHelper != 0L) {
            TextViewBindingAdapter.setText(this.caption, helper);
        }
        if (dirtyFlagsHelperVisible != 0L) {
            BindingAdapters.setVisible(this.caption, helperVisibleUnboxed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setError(String error) {
        this.error = error;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (47 == variableId) {
            setError((String) variable);
        } else if (64 == variableId) {
            Drawable drawable = (Drawable) variable;
        } else if (62 == variableId) {
            setHint((String) variable);
        } else if (177 == variableId) {
            setHelper((String) variable);
        } else if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (158 == variableId) {
            setHelperVisible((Boolean) variable);
        } else {
            if (139 != variableId) {
                return false;
            }
            setText((String) variable);
        }
        return true;
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setHelperVisible(Boolean helperVisible) {
        this.helperVisible = helperVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setHelper(String helper) {
        this.helper = helper;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
