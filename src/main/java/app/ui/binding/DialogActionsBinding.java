/*
 * Abstract binding base for a dialog layout with a message text and negative and positive buttons
 * inside a coordinator layout root. It stores the four views passed in by
 * DialogActionsBindingImpl, which implements setViewModel to record the DialogViewModel in
 * mViewModel, set a dirty bit, announce the change and request a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.DialogViewModel;

public abstract class DialogActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView messageView;

  @Bindable
  public DialogViewModel mViewModel;

  public DialogActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton negativeButton, AppCompatButton positiveButton,
      CoordinatorLayout rootLayout, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rootLayout = rootLayout;
    this.messageView = messageView;
  }

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);
}
