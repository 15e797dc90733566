/*
 * Base binding for a spinner field with a leading icon, a second icon, a CustomSpinner and a hint
 * text. Its bindable values give the icon as a Drawable or a resource id, and the title and hint
 * as resource ids, with the hint also available as a string. The options are a list of strings,
 * and a SpinnerItemListener is also bound. Subclasses implement the setters and decide how these
 * inputs combine.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.CustomSpinner;

import app.ui.util.SpinnerItemListener;

import java.util.List;

public abstract class SpinnerFieldBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icPrev;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CustomSpinner spinner;

    @NonNull
    public final TextView hintView;

    @Nullable
    @Bindable
    public Drawable mIcon;
    /**
     * The resource-id fields are boxed Integers, so null is a possible value alongside any id.
     */
    @Nullable
    @Bindable
    public Integer mTitleRes;
    @Nullable
    @Bindable
    public Integer mIconRes;
    @Nullable
    @Bindable
    public SpinnerItemListener mSpinnerModel;
    @Nullable
    @Bindable
    public Boolean mVisible;
    @Nullable
    @Bindable
    public String mHint;
    @Nullable
    @Bindable
    public Boolean mRequired;
    @Nullable
    @Bindable
    public Integer mHintRes;
    /**
     * The options list is held as passed, and the spinner's entries come from this list when a
     * subclass binds it.
     */
    @Nullable
    @Bindable
    public List<String> mOptions;

    /**
     * prev becomes icPrev, next becomes iconView, and label becomes hintView.
     */
    public SpinnerFieldBinding(Object obj, View root, int localFieldCount, AppCompatImageView prev
            , AppCompatImageView next, CustomSpinner spinner, TextView label) {
        super(obj, root, localFieldCount);
        this.icPrev = prev;
        this.iconView = next;
        this.spinner = spinner;
        this.hintView = label;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setTitleRes(@Nullable Integer titleRes);

    public abstract void setIconRes(@Nullable Integer iconRes);

    public abstract void setSpinnerModel(@Nullable SpinnerItemListener spinnerModel);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setHint(@Nullable String hint);

    /**
     * The hint can also be set as a resource id, separately from the string setter above.
     */
    public abstract void setHintRes(@Nullable Integer hintRes);

    public abstract void setOptions(@Nullable List<String> options);
}
