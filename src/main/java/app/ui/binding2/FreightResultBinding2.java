/*
 * Abstract binding that exposes thirty typed view and nested-binding references, plus three
 * bindable variables: an aggregator, a load state and a view model. A subclass implements the
 * setters and binds the views.
 */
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

import app.freight.contact.FreightViewModel;
import app.databinding.ButtonCardBinding;
import app.databinding.QuadTextBinding;
import app.databinding.ToolbarBinding3;

import br.com.dalderia.domain.model.freight.FreightAggregatorResult;
import br.com.dalderia.presentation.ui.custom.view.IconButton;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Result screen for one aggregator: header and footer layouts, a scrolling body of
 * TextPairBinding sections, six labels and a loading bar.
 */
public abstract class FreightResultBinding2 extends ViewDataBinding {
   /**
    * The info sections are nested TextPairBinding objects, so their content is set through those
    * bindings rather than on views held here.
    */
   public final TextPairBinding bodyTypeInfo;
   public final IconButton callButton;
   public final TextPairBinding collectStartInfo;
   public final View unavailableLayout;
   public final View observationsDivider;
   public final View internalFreightView;
   public final TextPairBinding weightInfo;
   public final QuadTextBinding localInfo;
   /**
    * toolbar is the ToolbarBinding3 include, unrelated to the ConciergeViewModel variables named
    * toolbar in other bindings of this package.
    */
   public final ToolbarBinding3 toolbar;
   public final CoordinatorLayout coordinatorLayout;
   public final ContentLoadingProgressBar progressBar;
   public final AppCompatTextView observationsTitle;
   public final AppCompatTextView observationsText;
   public final AppCompatTextView cashAdvancementText;
   public final AppCompatTextView paymentText;
   public final AppCompatTextView distanceText;
   public final AppCompatTextView clientNameText;
   public final ShapeableImageView clientImageView;
   public final TextPairBinding packingTypeInfo;
   public final TextPairBinding truckTypesInfo;
   public final TextPairBinding productInfo;
   public final TextPairBinding publishedAtInfo;
   public final NestedScrollView scrollView;
   public final AppCompatButton partnerButton;
   public final IconButton whatsAppButton;
   public final ConstraintLayout availableLayout;
   public final TextPairBinding tollInfo;
   /**
    * pageError is a ButtonCardBinding, filled from the constructor argument named toolbarBinding.
    */
   public final ButtonCardBinding pageError;
   public final AppCompatTextView externalFreightText;
   public final TextPairBinding trackersInfo;
   /**
    * The bindable fields are public, so assigning one directly bypasses the abstract setter and
    * anything it does.
    */
   @Bindable
   public FreightAggregatorResult.FreightAggregator freight;
   @Bindable
   public FreightViewModel.LoadState uiState;
   @Bindable
   public FreightViewModel viewModel;

   /**
    * All arguments are positional, and many share a type. A swap between two
    * TextPairBinding, AppCompatTextView or View slots compiles unnoticed and binds
    * the wrong view. The barrier, flows, guidelines and some views only serve the layout and are
    * not kept.
    */
   public FreightResultBinding2(Object _bindingComponent, View _root, int _localFieldCount, Barrier actionBarrier, TextPairBinding actionBinding, IconButton backButton, AppCompatButton nextButton, IconButton closeButton, ConstraintLayout rootLayout, View divider, TextPairBinding detailBinding, View divider2, View divider3, Flow extraContainer, AppCompatTextView titleText, View divider4, Flow footerContainer, Flow headerContainer, Guideline nestedGuideline, Guideline rightGuideline, ShapeableImageView logo, TextPairBinding summaryBinding, TextPairBinding priceBinding, ContentLoadingProgressBar loadingBar, TextPairBinding routeBinding, CoordinatorLayout coordinator, NestedScrollView scrollView, TextPairBinding vehicleBinding, TextPairBinding paymentBinding, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, TextPairBinding observationBinding, ButtonCardBinding toolbarBinding, QuadTextBinding footerBinding, ToolbarBinding3 headerBinding, TextPairBinding extraBinding) {
      // Argument names do not match the fields they fill. For example, backButton becomes
      // callButton, nextButton becomes partnerButton, closeButton becomes whatsAppButton,
      // rootLayout becomes availableLayout, divider becomes unavailableLayout and headerBinding
      // becomes toolbar. Of the plain View arguments, only divider2 is dropped.
      super(_bindingComponent, _root, _localFieldCount);
      this.toolbar = headerBinding;
      this.callButton = backButton;
      this.partnerButton = nextButton;
      this.whatsAppButton = closeButton;
      this.availableLayout = rootLayout;
      this.unavailableLayout = divider;
      this.collectStartInfo = detailBinding;
      this.observationsDivider = divider3;
      this.externalFreightText = titleText;
      this.internalFreightView = divider4;
      this.clientImageView = logo;
      this.tollInfo = summaryBinding;
      this.productInfo = priceBinding;
      this.progressBar = loadingBar;
      this.publishedAtInfo = routeBinding;
      this.coordinatorLayout = coordinator;
      this.scrollView = scrollView;
      this.trackersInfo = vehicleBinding;
      this.truckTypesInfo = paymentBinding;
      this.cashAdvancementText = labelOne;
      this.clientNameText = labelTwo;
      this.distanceText = labelThree;
      this.observationsText = labelFour;
      this.observationsTitle = labelFive;
      this.paymentText = labelSix;
      this.packingTypeInfo = observationBinding;
      this.pageError = toolbarBinding;
      this.localInfo = footerBinding;
      this.bodyTypeInfo = actionBinding;
      this.weightInfo = extraBinding;
   }

   /**
    * The setter names do not follow the field names freight, uiState and viewModel, so searching
    * by field name will not find them.
    */
   public abstract void setFreightAggregator(FreightAggregatorResult.FreightAggregator aggregator);

   public abstract void setUiState(FreightViewModel.LoadState callback);

   public abstract void setFreightViewModel(FreightViewModel viewModel);
}
