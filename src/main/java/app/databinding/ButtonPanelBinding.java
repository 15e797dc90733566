/*
 * Base binding for a panel that holds a button, a row of views and an icon. Only those three views
 * are exposed as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Of the views passed in, the ConstraintLayout and the TextView are not kept. The button, the
     * LinearLayout row and the icon are stored.
     */
    public ButtonPanelBinding(Object obj, View root, int localFieldCount, AppCompatButton button
            , ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatImageView iconView, TextView textView) {
        super(obj, root, localFieldCount);
        this.actionButton = button;
        this.buttonRow = linearLayout;
        this.iconView = iconView;
    }
}
