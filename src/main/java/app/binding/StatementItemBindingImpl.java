/*
 * Binds one statement row. setStatement stores the Statement and flags it, and executeBindings
 * copies its title and description into their two text views. The date and value views are mapped
 * by id but are never written here. Because the constructor calls invalidateAll, the first pass
 * runs even before a statement is set and writes null to both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.digitalaccount.Statement;

public class StatementItemBindingImpl extends StatementItemBinding  {

    /**
     * Gives the date and value views slots 3 and 4; the root, title and description come from
     * slots 0 to 2 through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_list_date, 3);
        sViewsWithIds.put(R.id.tv_list_value, 4);
    }
    // 0x1: statement, 0x2: full rebind
    public long mDirtyFlags = -1;

    public StatementItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private StatementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the description, 3 the date, 1 the title and 4 the value, reordered to match
        // the base constructor's parameters.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        this.description.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 164 is the statement's variable id; any other id returns false.
        if (164 == variableId) {
            setStatement((Statement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatement(Statement statement) {
        this.mStatement = statement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Statement statement = mStatement;
        String statementTitle = null;
        String statementDescription = null;

        // Either bit starts the copy. With a null statement both strings stay null, so the title
        // and description are cleared and do not keep an earlier statement's text.
        if ((dirtyFlags & 0x3L) != 0 && statement != null) {
            statementDescription = statement.getDescription();
            statementTitle = statement.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, statementDescription);
            TextViewBindingAdapter.setText(this.title, statementTitle);
        }
    }
}
