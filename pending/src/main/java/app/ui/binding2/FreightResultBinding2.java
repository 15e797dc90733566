package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import aggregator.FreightAggregatorViewModel;
import app.databinding.ButtonCardBinding;
import app.databinding.QuadTextBinding;
import app.databinding.ToolbarBinding3;

import br.com.dalderia.domain.model.freight.FreightAggregatorResult;
import br.com.dalderia.presentation.ui.custom.view.IconButton;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Result screen for one aggregator: header and footer layouts, a scrolling body of
 * FreightAggregatorInfoBinding sections, six labels and a loading bar.
 */
public abstract class FreightResultBinding2 extends ViewDataBinding {
   /**
    * Each section is its own included binding, so its content is set through that binding.
    */
   public final FreightAggregatorInfoBinding actionBinding;
   public final IconButton backButton;
   public final FreightAggregatorInfoBinding detailBinding;
   public final View divider;
   public final View divider2;
   public final View divider3;
   public final FreightAggregatorInfoBinding extraBinding;
   public final QuadTextBinding footerBinding;
   public final ToolbarBinding3 headerBinding;
   public final CoordinatorLayout coordinator;
   public final ContentLoadingProgressBar loadingBar;
   public final AppCompatTextView labelFive;
   public final AppCompatTextView labelFour;
   public final AppCompatTextView labelOne;
   public final AppCompatTextView labelSix;
   public final AppCompatTextView labelThree;
   public final AppCompatTextView labelTwo;
   public final ShapeableImageView logo;
   public final FreightAggregatorInfoBinding observationBinding;
   public final FreightAggregatorInfoBinding paymentBinding;
   public final FreightAggregatorInfoBinding priceBinding;
   public final FreightAggregatorInfoBinding routeBinding;
   public final NestedScrollView scrollView;
   public final AppCompatButton nextButton;
   public final IconButton closeButton;
   public final ConstraintLayout rootLayout;
   public final FreightAggregatorInfoBinding summaryBinding;
   public final ButtonCardBinding toolbarBinding;
   public final AppCompatTextView titleText;
   public final FreightAggregatorInfoBinding vehicleBinding;
   /**
    * Change these through the three setters below. A direct field write schedules no rebind.
    */
   @Bindable
   public FreightAggregatorResult.FreightAggregator aggregator;
   @Bindable
   public FreightAggregatorViewModel.LoadState callback;
   @Bindable
   public FreightAggregatorViewModel viewModel;

   /**
    * All arguments are positional, and many share a type. A swap between two
    * FreightAggregatorInfoBinding, AppCompatTextView or View slots compiles unnoticed and binds
    * the wrong view. The barrier, flows, guidelines and some views only serve the layout and are
    * not kept.
    */
   public FreightResultBinding2(Object _bindingComponent, View _root, int _localFieldCount, Barrier actionBarrier, FreightAggregatorInfoBinding actionBinding, IconButton backButton, AppCompatButton nextButton, IconButton closeButton, ConstraintLayout rootLayout, View divider, FreightAggregatorInfoBinding detailBinding, View divider2, View divider3, Flow extraContainer, AppCompatTextView titleText, View divider4, Flow footerContainer, Flow headerContainer, Guideline nestedGuideline, Guideline rightGuideline, ShapeableImageView logo, FreightAggregatorInfoBinding summaryBinding, FreightAggregatorInfoBinding priceBinding, ContentLoadingProgressBar loadingBar, FreightAggregatorInfoBinding routeBinding, CoordinatorLayout coordinator, NestedScrollView scrollView, FreightAggregatorInfoBinding vehicleBinding, FreightAggregatorInfoBinding paymentBinding, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, FreightAggregatorInfoBinding observationBinding, ButtonCardBinding toolbarBinding, QuadTextBinding footerBinding, ToolbarBinding3 headerBinding, FreightAggregatorInfoBinding extraBinding) {
      super(_bindingComponent, _root, _localFieldCount);
      this.headerBinding = headerBinding;
      this.backButton = backButton;
      this.nextButton = nextButton;
      this.closeButton = closeButton;
      this.rootLayout = rootLayout;
      this.divider = divider;
      this.detailBinding = detailBinding;
      this.divider2 = divider3;
      this.titleText = titleText;
      this.divider3 = divider4;
      this.logo = logo;
      this.summaryBinding = summaryBinding;
      this.priceBinding = priceBinding;
      this.loadingBar = loadingBar;
      this.routeBinding = routeBinding;
      this.coordinator = coordinator;
      this.scrollView = scrollView;
      this.vehicleBinding = vehicleBinding;
      this.paymentBinding = paymentBinding;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.observationBinding = observationBinding;
      this.toolbarBinding = toolbarBinding;
      this.footerBinding = footerBinding;
      this.actionBinding = actionBinding;
      this.extraBinding = extraBinding;
   }

   public abstract void setAggregator(FreightAggregatorResult.FreightAggregator aggregator);

   public abstract void setCallback(FreightAggregatorViewModel.LoadState callback);

   public abstract void setViewModel(FreightAggregatorViewModel viewModel);
}
