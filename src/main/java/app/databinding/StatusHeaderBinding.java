/*
 * Holds a status header's group, two icons and three text views for code working with the inflated
 * layout; it has no bindable variables and keeps every view it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class StatusHeaderBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group passes visibility changes on to each view it references, so
     * changing group's visibility changes all of them at once.
     */
    public final Group group;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;

    public StatusHeaderBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               Group group,
                               AppCompatImageView leftIcon,
                               AppCompatImageView rightIcon,
                               AppCompatTextView title,
                               AppCompatTextView subtitle,
                               AppCompatTextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = value;
    }

}
