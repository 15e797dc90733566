/*
 * Base binding for a screen built on a CoordinatorLayout. The screen includes two other layouts,
 * one for page state and one for the toolbar, and exposes the root layout together with the
 * bindings of both includes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorScreenBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final PageStateBinding contentInclude;

    @NonNull
    public final ToolbarBinding3 toolbarInclude;

    /**
     * The first include argument becomes contentInclude and the second becomes toolbarInclude.
     */
    public CoordinatorScreenBinding(Object obj, View root, int localFieldCount, CoordinatorLayout coordinatorLayout
            , PageStateBinding contentTestMe, ToolbarBinding3 contentTestMe1) {
        super(obj, root, localFieldCount);
        this.rootLayout = coordinatorLayout;
        this.contentInclude = contentTestMe;
        this.toolbarInclude = contentTestMe1;
    }
}
