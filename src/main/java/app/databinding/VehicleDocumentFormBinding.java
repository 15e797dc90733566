/*
 * Binds a plate entry form spread over several root views: a text field inside a TextInputLayout,
 * a title with a help icon, an underlined clickable hint text and an error text. The edit text's
 * content is two-way bound to the hint variable. A text watcher, attached on a full rebind, calls
 * an inverse listener that writes the typed text back through setHint. Each setter sets one bit,
 * and executeBindings writes each variable to its view only when that bit or the full bit 0x80 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.ui.binding3.TextViewBindingAdaptersKt;
import app.resources.DrawableResolver;

public class VehicleDocumentFormBinding extends PlateCountyFormBinding {

    /**
     * Maps the tv_crlv id to slot 8 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_crlv, 8);
    }
    // Writes the edited text back into the hint variable
    public InverseBindingListener plateEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String. setHint then sets bit 0x8, so the next
            // pass writes the same text back; TextViewBindingAdapter.setText leaves text with
            // unchanged content alone, which keeps the two directions from looping.
            String callbackArg0 = TextViewBindingAdapter.getTextString(plateEditText);
            VehicleDocumentFormBinding binding = VehicleDocumentFormBinding.this;
            if (binding != null) {
                binding.setHint(callbackArg0);
            }
        }
    };
    /**
     * Bit 0x1 is county, 0x2 title, 0x4 plate, 0x8 hint, 0x10 next listener, 0x20 back listener,
     * 0x40 loading and 0x80 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public VehicleDocumentFormBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings searches every root view and fills 9 slots; only roots[0] goes to the base
        // class as the root, while setRootTag below tags all of them.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, null, sViewsWithIds));
    }
    private VehicleDocumentFormBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatEditText) bindings[2]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (TextInputLayout) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[0]
            );
        this.plateEditText.setTag(null);
        this.startGuideline.setTag(null);
        this.endGuideline.setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.plateInputLayout.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.errorView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long __dataBindingDirtyFlags;
        synchronized (this) {
            __dataBindingDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String countyText = this.mCounty;
        String titleText = this.mTitle;
        String plateTextTitle = this.mPlateText;
        String hintText = this.mHintText;
        View.OnClickListener nextClickListener = this.mNextClickListener;
        View.OnClickListener backClickListener = this.mBackClickListener;
        Boolean loading = this.mLoading;
        boolean loadingBoolean = false;

        // 0xc0 is the loading bit or the full bit; safeUnbox turns a null Boolean into false.
        if ((__dataBindingDirtyFlags & 0xc0L) != 0) {
            loadingBoolean = ViewDataBinding.safeUnbox(loading);
        }
        // 0x88 is the hint bit or the full bit, and it pushes the hint variable into the edit
        // text; this is the forward half of the two-way binding.
        if ((__dataBindingDirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.plateEditText, hintText);
        }
        if ((__dataBindingDirtyFlags & 0x90L) != 0) {
            // The next listener is attached to the keyboard's done action on the edit text rather
            // than to a button.
            EditTextBindingAdaptersKt.setOnActionDone(this.plateEditText, nextClickListener);
        }
        if ((__dataBindingDirtyFlags & 0x80L) != 0) {
            // The watcher is attached only on a full rebind. After that, every text change runs
            // the inverse listener without any further binding work.
            TextViewBindingAdapter.setTextWatcher(this.plateEditText, null, null, null, plateEditTextandroidTextAttrChanged);
            TextView titleView = this.titleView;
            // Passes the help drawable, null for the second icon and the margin_24 dimension to
            // setCompoundIcons.
            TextViewBindingAdaptersKt.setCompoundIcons(titleView, DrawableResolver.getDrawable(titleView.getContext(), R.drawable.ic_small_help), null,
                    this.titleView.getResources().getDimension(R.dimen.margin_24));
            TextViewBindingAdaptersKt.setEnableUnderline(this.hintView, Boolean.TRUE);
        }
        if ((__dataBindingDirtyFlags & 0x81L) != 0) {
            // The county variable becomes the floating hint of the input layout.
            this.plateInputLayout.setHint(countyText);
        }
        if ((__dataBindingDirtyFlags & 0x82L) != 0) {
            // The title variable goes to setCheckError on the input layout together with true; it
            // is not shown in the title view.
            EditTextBindingAdaptersKt.setCheckError(this.plateInputLayout, titleText, true);
        }
        if ((__dataBindingDirtyFlags & 0xa0L) != 0) {
            // 0xa0 is the back listener or the full bit; the underlined hint view is the view that
            // receives the click.
            BindingAdapters.setOnClick(this.hintView, backClickListener);
        }
        if ((__dataBindingDirtyFlags & 0x84L) != 0) {
            // The plate variable fills the error view's text, and the loading flag below controls
            // whether that same view is visible.
            TextViewBindingAdapter.setText(this.errorView, plateTextTitle);
        }
        if ((__dataBindingDirtyFlags & 0xc0L) != 0) {
            BindingAdapters.setVisible(this.errorView, loadingBoolean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setNextClickListener(View.OnClickListener NextClickListener) {
        this.mNextClickListener = NextClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHint(String Hint) {
        // Stored in mHintText, which also receives the typed text through the inverse listener; id
        // 33 is the one notified.
        this.mHintText = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 59, 47, 177, 33, 4, 102 and 158 map to county, title, plate, hint, next listener,
        // back listener and loading; any other id returns false.
        if (59 == variableId) {
            setCounty((String) variable);
        } else if (47 == variableId) {
            setTitle((String) variable);
        } else if (177 == variableId) {
            setPlate((String) variable);
        } else if (33 == variableId) {
            setHint((String) variable);
        } else if (4 == variableId) {
            setNextClickListener((View.OnClickListener) variable);
        } else if (102 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        } else {
            if (158 != variableId) {
                return false;
            }
            setLoading((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setCounty(String County) {
        this.mCounty = County;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setPlate(String Plate) {
        // The plate value is stored in mPlateText, which is shown in the error view under bit 0x4.
        this.mPlateText = Plate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind; user
        // edits come in through the inverse listener instead.
        return false;
    }
}
