/*
 * Base binding for a layout with a primary and a secondary button, driven by one dialog view
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class DualButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @Nullable
    @Bindable
    public DialogViewModel mUiState;

    /**
     * The first button becomes primaryButton and the second secondaryButton. The guidelines, texts
     * and dash line are not kept.
     */
    public DualButtonBinding(Object obj, View root, int localFieldCount, AppCompatButton button
            , AppCompatButton button1, Guideline guideline, Guideline guideline1
            , AppCompatTextView title, AppCompatTextView desc, AppCompatTextView note, View dashLine) {
        super(obj, root, localFieldCount);
        this.primaryButton = button;
        this.secondaryButton = button1;
    }
}
