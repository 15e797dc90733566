/*
 * Abstract binding for a FAQ subject row. It keeps the container and the title and subtitle text
 * views, and holds the bound FaqSubject. Concrete subclasses implement setFaqSubject.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.faq.FaqSubject;

public abstract class FaqSubjectBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    @Bindable
    public FaqSubject mFaqSubject;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The subclass resolves the views before calling; i is passed to ViewDataBinding as the count
     * of locally observed fields.
     */
    public FaqSubjectBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public FaqSubject getFaqSubject() {
        return mFaqSubject;
    }

    public abstract void setFaqSubject(FaqSubject faqSubject);
}
