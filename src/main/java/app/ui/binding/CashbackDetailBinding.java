/*
 * Abstract contract for the cashback detail dialog layout. It keeps the action button, scroll
 * container and title text passed in by the subclass, and it declares a single bindable
 * DialogViewModel. The constructor accepts guidelines, an icon, a subtitle and a header view but
 * does not store them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class CashbackDetailBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final NestedScrollView contentScroll;
    public final AppCompatTextView titleText;

    @Bindable
    public DialogViewModel mViewModel;

    /**
     * The int is passed on as the observed local field count; the implementation uses 1, for the
     * view model's primaryText.
     */
    public CashbackDetailBinding(Object obj, View view, int i, AppCompatButton actionButton, Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView iconImage, NestedScrollView contentScroll, AppCompatTextView subtitleText, AppCompatTextView headerText, AppCompatTextView titleText) {
        super(obj, view, i);
        this.actionButton = actionButton;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
    }

    public abstract void setViewModel(DialogViewModel viewModel);
}
