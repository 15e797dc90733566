/*
 * Abstract binding base for a dialog item row: an IconButton, two images and two text views, bound
 * to one IconDialogViewModel through an abstract setItem that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.IconDialogViewModel;

import br.com.dalderia.presentation.ui.custom.view.IconButton;

public abstract class IconItemBinding extends ViewDataBinding {
    public final IconButton actionButton;
    public final AppCompatImageView startImage;
    public final AppCompatImageView endImage;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    // variables
    @Bindable
    public IconDialogViewModel mItem;
    public abstract void setItem(IconDialogViewModel item);

    /**
     * All five views are stored as given. The two images share a type and the two text views share
     * a type, so their order must match the subclass's slot casts.
     */
    public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconButton actionButton
        , AppCompatImageView startImage
        , AppCompatImageView endImage
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.startImage = startImage;
        this.endImage = endImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

  /**
   * Returns mItem; nothing in this class assigns it.
   */
  public IconDialogViewModel getItem() {
    return mItem;
  }
}
