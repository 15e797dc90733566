/*
 * Exposes a queue-position layout's button and three text views, and carries a QueuePosition, a
 * click listener and a subtitle as bindable values. A concrete subclass must implement the
 * abstract setters, and the getters return the stored fields, which are null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.QueuePosition;

public abstract class QueuePositionBinding6 extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final AppCompatTextView detailText;

    @Bindable
    public QueuePosition mQueuePosition;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public String mSubtitle;

    /**
     * Parameter names do not match the stored roles. textView2 becomes titleText,
     * textViewIndicator becomes subtitleText and FooterInclude becomes detailText, while
     * endGuideLine, startGuideline and Footer are not kept.
     */
    public QueuePositionBinding6(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 AppCompatButton primaryButton,
                                 View endGuideLine,
                                 AppCompatTextView startGuideline,
                                 AppCompatTextView textView2,
                                 TextView textViewIndicator,
                                 TextView Footer,
                                 AppCompatTextView FooterInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = textView2;
        this.subtitleText = textViewIndicator;
        this.detailText = FooterInclude;
    }

    public abstract void setQueuePosition(QueuePosition queuePosition);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setSubtitle(String subtitle);


    /**
     * Each getter returns the public field as is, so a direct write to the field shows up here
     * without passing through the setter.
     */
    public QueuePosition getQueuePosition() {
        return mQueuePosition;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public String getSubtitle() {
        return mSubtitle;
    }
}
