/*
 * Binds a fixed dialog layout with no bound variables: a close icon, a title, a description, an
 * image, a got-it button and two guidelines. The constructor maps the views into slots and hands
 * them to the base class. The dirty flag only records that a pass is pending, and executeBindings
 * just clears it because there are no values to push.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import br.com.dalderia.R;

public class GotItDialogBinding extends BottomActionBinding {

    /**
     * Maps view ids to binding slots 1 to 7; slot 0, the root scroll view, is not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_description, 3);
        viewIds.put(R.id.img_crlv_county_location, 4);
        viewIds.put(R.id.bt_got_it, 5);
        viewIds.put(R.id.guideline_left, 6);
        viewIds.put(R.id.guideline_right, 7);
    }


    public long dirtyFlags = -1L;

    public GotItDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private GotItDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (Guideline) bindings[6],
                (Guideline) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1],
                (NestedScrollView) bindings[0], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit used; it marks a pending pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, because this binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
