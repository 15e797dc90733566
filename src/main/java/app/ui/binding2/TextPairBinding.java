/*
 * Declares a pair of labels inside a LinearLayout, with bindable title and subtitle strings that a
 * subclass applies.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    /**
     * Both strings start null and may stay null.
     */
    @Bindable
    public String subtitle;
    @Bindable
    public String title;

    /**
     * The titleLabel parameter becomes firstLabel and subtitleLabel becomes secondLabel;
     * TextPairBindingImpl writes title to the first and subtitle to the second.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout container, AppCompatTextView titleLabel,
                           AppCompatTextView subtitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstLabel = titleLabel;
        this.secondLabel = subtitleLabel;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);
}
