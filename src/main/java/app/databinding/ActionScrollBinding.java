/*
 * Abstract data-binding holder for a layout with an action button, an image view and a scroll
 * container, each kept as a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionScrollBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final NestedScrollView scrollView;


    /**
     * Only three of the eight view arguments are stored: actionButton as given, iconView from the
     * titleView argument and scrollView from inputLayout. The guidelines, subtitleView, errorView
     * and forgotPassword are dropped.
     */
    public ActionScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, Guideline iconView, Guideline scrollView, AppCompatImageView titleView, AppCompatImageView subtitleView, NestedScrollView inputLayout, TextView errorView, TextView forgotPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = titleView;
        this.scrollView = inputLayout;

    }




}
