/*
 * Binds a fixed truck card layout with no bound variables: a card holding a truck image, a title,
 * a subtitle and an indicator. The dirty flag only records a pending pass, which executeBindings
 * clears without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import br.com.dalderia.R;

public class TruckCardBinding extends CardItemBinding {

    /**
     * Maps view ids to slots 1 to 4; slot 0, the root card, is not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_truck, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_subtitle, 3);
        viewIds.put(R.id.iv_indicator, 4);
    }


    public long dirtyFlags = -1L;

    public TruckCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private TruckCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.card.setTag(null);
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
