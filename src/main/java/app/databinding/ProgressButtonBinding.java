/*
 * Base binding for a ProgressButton layout. It exposes only the button and offers abstract setters
 * for an enabled flag and a click listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    @NonNull
    public final ProgressButton button;

    @Nullable
    @Bindable
    public View.OnClickListener mClickListener;
    @Nullable
    @Bindable
    public Boolean mEnabled;

    /**
     * The icon, title and subtitle arguments are accepted but only the ProgressButton is stored.
     */
    public ProgressButtonBinding(Object obj, View root, int localFieldCount, ProgressButton view
            , AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
        super(obj, root, localFieldCount);
        this.button = view;

    }

    /**
     * Takes a boxed Boolean, so implementations also receive null.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
