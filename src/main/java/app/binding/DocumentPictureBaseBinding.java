/*
 * Declares the abstract binding for a document-photo instruction screen. It keeps references to a
 * progress button, the content layout, the scroll view and the step line, plus a bindable
 * WaitListViewModel. A subclass reads that view model when the button is tapped, and it implements
 * setPresenter to store the value and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.waitlist.WaitListViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

public abstract class DocumentPictureBaseBinding extends ViewDataBinding {
    /**
     * The progress button that the subclass wires to its click handler.
     */
    public final ProgressButton rootLayout;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final ProgressStepLineView stepLine;
    /**
     * Null until setPresenter runs. It is read only when a click arrives.
     */
    @Bindable
    public WaitListViewModel presenter;

    /**
     * Receives every view in the layout in a fixed order that the subclass call must follow.
     * Several parameters share the types AppCompatImageView and AppCompatTextView, so a swapped
     * argument would still compile.
     */
    public DocumentPictureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton rootLayout, ConstraintLayout contentLayout, AppCompatImageView imgIconBrightness, AppCompatImageView imgIconCamera, AppCompatImageView imgIconDoc, AppCompatImageView imgIconEye, NestedScrollView scrollView, ProgressStepLineView stepLine, AppCompatTextView txtDocPicSubtitle, AppCompatTextView txtDocPicTitle, AppCompatTextView txtTipBrightness, AppCompatTextView txtTipCamera, AppCompatTextView txtTipDoc, AppCompatTextView txtTipEye) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.stepLine = stepLine;
    }

    public abstract void setPresenter(WaitListViewModel presenter);

}
