/*
 * Base binding for a list screen with an empty-state text and an included card binding kept as
 * toolbar. It holds an FaqViewModel header and a Presentation section as bindable values, set
 * through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import faq2.FaqViewModel;
import faq2.FaqViewModel.Presentation;

public abstract class HeaderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ButtonCardBinding toolbar;

  @Bindable
  public Presentation mSection;

  @Bindable
  public FaqViewModel mHeader;

  /**
   * The two guidelines are taken in argument order but not stored; the root, the list, the empty
   * text and the included toolbar binding are.
   */
  public HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline firstGuideline, Guideline secondGuideline,
      RecyclerView listView, TextView emptyText, ButtonCardBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  public abstract void setHeader(@Nullable FaqViewModel header);

  public abstract void setSection(@Nullable Presentation section);
}
