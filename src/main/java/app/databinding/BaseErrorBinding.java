/*
 * Keeps the four views of a retry row as final fields, so a subclass built from a view map passes
 * them up once and callers reach them directly. It declares no variables and no binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** A list row that tells of a failed load and offers to retry it (item_page_error). */
public abstract class BaseErrorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView refreshIcon;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView retryText;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then stores each
     * view exactly as given.
     */
    public BaseErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
            AppCompatImageView refreshIcon, TextView errorText, TextView retryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshIcon = refreshIcon;
        this.errorText = errorText;
        this.retryText = retryText;
    }
}
