/*
 * Abstract binding for a terminal list item that exposes its root ConstraintLayout and a name text
 * view. A Terminal and a click listener are its bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.Terminal;

public abstract class TerminalItemBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final TextView nameView;

    @Bindable public View.OnClickListener mClickListener;

    @Bindable public Terminal mTerminal;

    /**
     * The image view argument root2 is accepted but not stored.
     */
    public TerminalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, AppCompatImageView root2, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.nameView = nameView;
    }
}
