/*
 * Keeps four texts and writes them into their views on each rebind. Each setter stores its text,
 * marks the whole binding dirty and requests a rebind. executeBindings then clears the flag and
 * sets all four views from the stored texts in one pass, so the latest value of each text is what
 * shows.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.databinding.QuadTextBinding;

/**
 * The binding of view_local_origin_destiny_new_freight: an icon (slot 1) beside four texts, origin
 * city and place (slots 2, 3), then destination city and place (slots 4, 5).
 */
public class ViewLocalOriginDestinyNewFreightBinding extends QuadTextBinding {
    private long mDirtyFlags = -1L;

    public ViewLocalOriginDestinyNewFreightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five child views at 1 to 5, which the private
        // constructor passes on to QuadTextBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ViewLocalOriginDestinyNewFreightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        text1View.setTag(null);
        text2View.setTag(null);
        text3View.setTag(null);
        text4View.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind writes the stored texts into the views.
        invalidateAll();
    }

    @Override
    public void setText1(@Nullable String text1) {
        mText1 = text1;
        invalidateAll();
    }

    @Override
    public void setText2(@Nullable String text2) {
        mText2 = text2;
        invalidateAll();
    }

    @Override
    public void setText3(@Nullable String text3) {
        mText3 = text3;
        invalidateAll();
    }

    @Override
    public void setText4(@Nullable String text4) {
        mText4 = text4;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every view is rewritten on each pass, whichever setter ran; a null text shows as
            // empty in a TextView.
            mDirtyFlags = 0L;
        }
        text1View.setText(mText1);
        text2View.setText(mText2);
        text3View.setText(mText3);
        text4View.setText(mText4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared, so no id is accepted here; the texts reach the binding
        // only through setText1 to setText4.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
