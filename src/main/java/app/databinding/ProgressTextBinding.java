/*
 * Exposes a progress bar and two labels, plus three bindable values: a Boolean enabled flag and
 * title and subtitle strings. The setters are abstract and no getters are declared, so current
 * values are read from the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    /**
     * mEnabled is a boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mTitle;

    public ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView firstLabel
        , android.widget.TextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

}
