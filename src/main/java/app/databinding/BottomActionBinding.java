/*
 * Holds direct references to three views of an inflated layout so callers can reach them without a
 * lookup by id; it declares no bindable variables and runs no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class BottomActionBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final AppCompatImageView image;
    public final NestedScrollView scrollView;

    /**
     * The base constructor takes the binding component, root and observed-field count. Only
     * actionButton, the second image argument imageView and scrollView are kept, while both
     * guidelines, imageView2 and the two text views are dropped.
     */
    public BottomActionBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               AppCompatButton actionButton,
                               Guideline bottomGuideline,
                               Guideline startGuideline,
                               AppCompatImageView imageView2,
                               AppCompatImageView imageView,
                               NestedScrollView scrollView,
                               AppCompatTextView textView2,
                               AppCompatTextView textViewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = actionButton;
        this.image = imageView;
        this.scrollView = scrollView;
    }

}
