/*
 * Abstract binding base with no views or variables of its own; its constructor only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBindingBase extends ViewDataBinding {

    public GuidelineBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Guideline leftGuideline, Guideline rightGuideline, AppCompatImageView imagem, TextView view) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
