/*
 * Collects the views and state of a detail form screen: a submit button, a ProgressButton, the
 * root and scroll containers, an icon, and three included layouts (form fields, a bottom button
 * card and the toolbar). Each included layout is kept as its own child binding. Four bindable
 * values feed the screen: FormPresentation, PicturePresentation, UserDataViewModel and
 * LoadingState. Their setters are abstract, so a concrete subclass decides how each is drawn.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.userdata.presentation.FormPresentation;
import app.userdata.presentation.LoadingState;
import app.userdata.presentation.PicturePresentation;
import app.userdata.presentation.UserDataViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class ServiceDetailBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final ProgressButton progressButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconView;

  public final NestedScrollView scrollView;

  @Bindable
  public FormPresentation mFooterState;

  @Bindable
  public PicturePresentation mButtonState;

  @Bindable
  public UserDataViewModel mEmptyState;

  @Bindable
  public LoadingState mContentState;

  /**
   * Included layouts are held as bindings, not plain views, so their own views and variables are
   * reached through these fields.
   */
  public final FormFieldsBinding headerLayout;

  public final ButtonCardBinding bottomBar;

  public final ToolbarBinding3 toolbar;

  /**
   * Arguments follow this declared order, not the field order above, and must be passed by
   * position.
   */
  public ServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ProgressButton progressButton, ConstraintLayout rootLayout,
      FormFieldsBinding headerLayout, AppCompatImageView iconView, NestedScrollView scrollView,
      ButtonCardBinding bottomBar, ToolbarBinding3 toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.progressButton = progressButton;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
  }

  public abstract void setFooterState(@Nullable FormPresentation footerState);

  public abstract void setButtonState(@Nullable PicturePresentation buttonState);

  public abstract void setContentState(@Nullable LoadingState contentState);

  public abstract void setEmptyState(@Nullable UserDataViewModel emptyState);
}
