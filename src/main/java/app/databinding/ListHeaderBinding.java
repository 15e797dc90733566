/*
 * Base binding for a list header made of an included title-and-count bar, a root ConstraintLayout,
 * a divider, two icons and a text. No bindable variables are declared, so subclasses have only
 * fixed views to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {

    /**
     * This field holds the binding of an included layout, not a plain View.
     */
    @NonNull
    public final TitleCountBinding headerBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivIconEnd;

    @NonNull
    public final AppCompatImageView ivIconStart;

    @NonNull
    public final TextView tvText;

    /**
     * The guidelines are not kept. view becomes headerBar, view1 becomes divider, and text becomes
     * tvText.
     */
    public ListHeaderBinding(Object obj, View root, int localFieldCount, TitleCountBinding view
            , ConstraintLayout constraintLayout, View view1, Guideline guideline, Guideline guideline1, AppCompatImageView icon, AppCompatImageView icon1, TextView text) {
        super(obj, root, localFieldCount);
        this.headerBar = view;
        this.rootLayout = constraintLayout;
        this.divider = view1;
        // The first image is the end icon (the arrow) and the second the leading icon.
        this.ivIconEnd = icon;
        this.ivIconStart = icon1;
        this.tvText = text;
    }
}
