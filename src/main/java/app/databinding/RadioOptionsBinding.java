/*
 * Declares the abstract binding for a radio option layout. It holds the RadioButton and three
 * @Bindable fields, which concrete bindings fill through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioButton;
    @Bindable
    public Boolean mOtherChecked;
    @Bindable
    public String mLabel;
    @Bindable
    public Boolean mCheckedOption;

    /**
     * _localFieldCount passes through to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    public RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
    public abstract void setCheckedState(@Nullable Boolean otherChecked);
    public abstract void setLabel(@Nullable String label);
    public abstract void setEnabledState(@Nullable Boolean checkedOption);
}
