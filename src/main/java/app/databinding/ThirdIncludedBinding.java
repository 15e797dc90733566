/*
 * Abstract binding holder that exposes no views. The constructor takes two guidelines, an icon and
 * a description view, but passes only the binding component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ThirdIncludedBinding extends ViewDataBinding {

    public ThirdIncludedBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView ivIcon, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);

    }




}
