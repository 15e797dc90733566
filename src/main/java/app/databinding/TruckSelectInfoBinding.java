/*
 * Binds a plate input form made of an info view, an edit text inside a TextInputLayout and an
 * error text view, spread over several root views. Each setter stores its value, ORs a distinct
 * bit into dirtyFlags and requests a rebind; executeBindings then updates only the views whose
 * bits are set. The field text is two-way: the text watcher feeds typed text back through
 * setPlaceholder, which marks bit 2 so the next pass writes it back to the field. The input mask,
 * caps and input type are set only on a full invalidation.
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

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask;
import br.com.dalderia.presentation.beagle.designsystem.attr.InputType;
import br.com.dalderia.presentation.ui.custom.view.info.CustomTruckSelectInfoView;

import com.google.android.material.textfield.TextInputLayout;

public class TruckSelectInfoBinding extends TruckSelectFormBinding {

    /**
     * Runs after each text change in the input field and stores the text through setPlaceholder.
     * TextViewBindingAdapter.setText skips text that has not changed, so the write-back on the
     * next pass does not start the cycle again.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(TruckSelectInfoBinding.this.inputField);
            TruckSelectInfoBinding truckSelectInfoBinding = TruckSelectInfoBinding.this;
            String str = truckSelectInfoBinding.placeholder;
            if (truckSelectInfoBinding != null) {
                truckSelectInfoBinding.setPlaceholder(textString);
            }
        }
    };

    /**
     * Bits: 2 placeholder, 4 subtitle, 8 error text, 16 icon, 32 title, 64 click listener, 128
     * enabled, 256 hint, 512 full invalidation. -1 keeps all of them set until the constructor
     * sets 512.
     */
    public long dirtyFlags = -1L;

    public TruckSelectInfoBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // The layout has several roots, so mapBindings walks the whole array into 6 slots and
        // viewArr[0] becomes the binding's root.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 6, null, null));
    }

    private TruckSelectInfoBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] bindings) {
        super(dataBindingComponent, viewArr[0], 0, (CustomTruckSelectInfoView) bindings[0], (AppCompatEditText) bindings[3],
                (Guideline) bindings[4], (Guideline) bindings[5], (TextInputLayout) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.infoView.setTag(null);
        this.inputField.setTag(null);
        this.startGuide.setTag(null);
        this.endGuide.setTag(null);
        this.inputLayout.setTag(null);
        this.errorView.setTag(null);
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z = false;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str6 = this.placeholder;
        String str7 = this.subtitle;
        String str8 = this.errorText;
        Drawable drawable2 = this.icon;
        String str9 = this.title;
        View.OnClickListener onClickListener2 = this.clickListener;
        Boolean bool2 = this.enabled;
        String str10 = this.hint;
        // Each mask pairs one setter bit with 512, so a full invalidation refreshes every view.
        // Example: setHint sets 256, j & 768 is nonzero, and only the input layout's hint is
        // updated.
        long j2 = j & 514;
        long j3 = j & 516;
        long j4 = j & 520;
        long j5 = j & 528;
        long j6 = j & 544;
        long j7 = j & 576;
        long j8 = j & 640;
        if (j8 != 0) {
            // safeUnbox turns a null Boolean into false, so an unset enabled passes false to
            // setVisible for both the info view and the error view.
            z = ViewDataBinding.safeUnbox(bool2);
        }
        long j9 = j & 768;
        if (j5 != 0) {
            this.infoView.setIcon(drawable2);
        }
        if (j3 != 0) {
            // The subtitle value becomes the info view's title.
            this.infoView.setTitle(str7);
        }
        if (j8 != 0) {
            BindingAdapters.setVisible(this.infoView, z);
            BindingAdapters.setVisible(this.errorView, z);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.inputField, str6);
        }
        // One-time setup of the plate input
        if ((j & 512) != 0) {
            EditTextBindingAdaptersKt.setAllCaps(this.inputField, true);
            EditTextBindingAdaptersKt.setInputMask(this.inputField, InputMask.PLATE);
            EditTextBindingAdaptersKt.setInputType(this.inputField, InputType.TEXT_AND_NUMBER);
            // Registers the inverse listener only as an after-change hook. Being under bit 512, it
            // is registered again on each invalidateAll, replacing the watcher set by the previous
            // full pass.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textChangeListener);
        }
        if (j7 != 0) {
            EditTextBindingAdaptersKt.setOnActionDone(this.inputField, onClickListener2);
        }
        if (j9 != 0) {
            this.inputLayout.setHint(str10);
        }
        if (j4 != 0) {
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, str8, true);
        }
        if (j6 != 0) {
            // The title value is shown in the error view, not in the info view.
            TextViewBindingAdapter.setText(this.errorView, str9);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 meets every mask above, so the first pass applies all values together with
            // the one-time field setup.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setErrorText(String str) {
        this.errorText = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setHint(String str) {
        this.hint = str;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setPlaceholder(String str) {
        this.placeholder = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Property ids are mapped to their setters; an id not listed here returns false.
        if (185 == i) {
            String str = (String) obj;
        } else if (123 == i) {
            setPlaceholder((String) obj);
        } else if (186 == i) {
            setSubtitle((String) obj);
        } else if (47 == i) {
            setErrorText((String) obj);
        } else if (64 == i) {
            setIcon((Drawable) obj);
        } else if (177 == i) {
            setTitle((String) obj);
        } else if (4 == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (158 == i) {
            setEnabled((Boolean) obj);
        } else if (61 != i) {
            return false;
        } else {
            setHint((String) obj);
        }
        return true;
    }
}
