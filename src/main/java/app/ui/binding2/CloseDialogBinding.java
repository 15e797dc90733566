/*
 * Base binding for a close dialog: it keeps the close button as its only view field and passes the
 * binding component, root view and observed-field count up to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CloseDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton closeButton;

    /**
     * ivCheck, tvDescription, tvTitle and viewIndicator are accepted here but not kept in fields.
     */
    public CloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton closeButton,
        AppCompatImageView ivCheck,
        AppCompatTextView tvDescription,
        AppCompatTextView tvTitle, View viewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }
}
