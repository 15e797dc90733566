/*
 * Keeps three TextView references and one bindable result, which only subclasses assign through
 * setResult.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.journey.SyroVexResult;

/**
 * Base for a layout that shows a SyroVexResult in three text views.
 */
public abstract class JourneyResultBindingBase extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    @Bindable
    public SyroVexResult mResult;

    public final TextView thirdText;

    /**
     * firstText, secondText and thirdText take textView, view and view1 in that order; the image
     * view comes before them in the argument list and the line view after them.
     */
    public JourneyResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, TextView textView, TextView view, TextView view1, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = textView;
        this.secondText = view;
        this.thirdText = view1;
    }

    public abstract void setResult(SyroVexResult result);
}
