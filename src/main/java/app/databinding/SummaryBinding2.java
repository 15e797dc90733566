/*
 * Abstract binding holder with no view fields, only three bindable variables: an enabled flag, a
 * SwitchListener and a text. The view passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.SwitchListener;

public abstract class SummaryBinding2 extends ViewDataBinding {

    @Bindable public Boolean mEnabled;

    @Bindable public SwitchListener mStateHolder;

    @Bindable public String mText;

    public SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount, View value) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
