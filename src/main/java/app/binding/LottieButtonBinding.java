/*
 * Abstract base for a binding with a title, a description and one button. It keeps those three
 * views, plus a bindable click listener and two bindable strings that subclasses assign through
 * the three setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieButtonBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public final AppCompatButton actionButton;

    /**
     * Bindable, so a subclass can attach it to the button when the variable changes.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public String description;

    @Bindable
    public String title;

    /**
     * The LottieAnimationView argument is passed in by the subclass along with the three stored
     * views.
     */
    public LottieButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, LottieAnimationView view, AppCompatTextView titleText, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setDescription(String mainLayout);

    public abstract void setClickListener(View.OnClickListener actionButton);

    public abstract void setTitle(String actionButton);
}
