/*
 * Exposes a scrolling details layout's button, two images, scroll view and two texts, and carries
 * one bindable value, an IconDialogViewModel. A concrete subclass must implement the abstract
 * setter that pushes this state into the views, and getDetailsState returns whatever the field
 * holds, null until it is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.IconDialogViewModel;

public abstract class DetailsScrollBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The field is public, so assigning it directly skips setDetailsState and whatever view update
     * the implementing setter performs.
     */
    @Bindable
    public IconDialogViewModel mDetailsState;

    /**
     * Both guidelines are dropped and textViewIndicator is stored as subtitleText; every other
     * view is stored under the field named for its role.
     */
    public DetailsScrollBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppCompatButton actionButton,
                                Guideline bottomGuideline,
                                Guideline startGuideline,
                                AppCompatImageView leftImage,
                                AppCompatImageView rightImage,
                                NestedScrollView scrollView,
                                AppCompatTextView titleText,
                                AppCompatTextView textViewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = actionButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = textViewIndicator;
    }

    public abstract void setDetailsState(IconDialogViewModel detailsState);


  public IconDialogViewModel getDetailsState() {
    return mDetailsState;
  }
}
