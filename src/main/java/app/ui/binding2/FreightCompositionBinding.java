/*
 * Concrete binding for the freight composition step. It maps thirteen view slots, two of them
 * included layouts, and drives the progress bar, content group and included toolbar from a
 * FreightViewModel.UiState. It also routes three button clicks to the view model. Setters and
 * field-change callbacks OR bits into mDirtyFlags under the instance lock; executeBindings reads
 * and clears the mask, applies only the parts whose bits are set, then flushes both included
 * bindings. Clicks read mViewModel at click time rather than through a bound expression.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.BindingAdapters;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callback.ClickHandler;
import app.freight2.FreightViewModel;
import app.databinding.ButtonCardBinding;
import app.databinding.ToolbarBinding3;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

public class FreightCompositionBinding extends ProgressStepBinding implements ClickHandler.Listener {
   /**
    * Declares which slots hold included layouts, so mapBindings returns nested bindings for them
    * instead of plain views.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   /**
    * Bits 1 and 2 mark changes in the two observed local fields, 4 a new state, 8 a new view model
    * and 16 a full rebind; nonzero means work is pending.
    */
   public long mDirtyFlags;
   public final ProgressBar progressBar;
   public final Group contentGroup;
   /**
    * Each listener is a ClickHandler whose source id onClick switches on: confirmVehicleListener
    * uses 1, changeVehicleListener 2 and retryListener 3.
    */
   public final View.OnClickListener confirmVehicleListener;
   public final View.OnClickListener retryListener;
   public final View.OnClickListener changeVehicleListener;

   static {
      // Thirteen slots: 0 is the root coordinator, 1 the inner constraint layout, 2 the step line,
      // 3 and 4 the buttons, 5 the progress bar, 6 the content group, 7 and 8 the included
      // layouts, and 9 to 12 views found only by id.
      ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
      INCLUDES = includedLayouts;
      // The root in slot 0 includes the toolbar-gradient layout into slot 7, and the next line has
      // slot 1 include the page-error layout into slot 8.
      includedLayouts.setIncludes(0, new String[]{"view_toolbar_gradient"}, new int[]{7}, new int[]{R.layout.view_toolbar_gradient});
      INCLUDES.setIncludes(1, new String[]{"view_page_error"}, new int[]{8}, new int[]{R.layout.view_page_error});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.tv_title, 9);
      VIEW_IDS.put(R.id.rv_compositions, 10);
      VIEW_IDS.put(R.id.guideline_left, 11);
      VIEW_IDS.put(R.id.guideline_right, 12);
   }

   public FreightCompositionBinding(DataBindingComponent component, View rootView) {
      this(component, rootView, mapBindings(component, rootView, 13, INCLUDES, VIEW_IDS));
   }

   private FreightCompositionBinding(DataBindingComponent component, View rootView, Object[] bindings) {
      // The local field count of 2 matches the two local field ids that onFieldChange accepts.
      super(component, rootView, 2, (AppCompatButton)bindings[4], (AppCompatButton)bindings[3], (ConstraintLayout)bindings[1], (Guideline)bindings[11], (Guideline)bindings[12], (ProgressStepLineView)bindings[2], (RecyclerView)bindings[10], (AppCompatTextView)bindings[9], (ButtonCardBinding)bindings[8], (ToolbarBinding3)bindings[7]);
      // All bits are set until invalidateAll at the end narrows the mask to 16.
      this.mDirtyFlags = -1L;
      this.backButton.setTag((Object)null);
      this.nextButton.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[5];
      this.progressBar.setTag((Object)null);
      this.contentGroup = (Group)bindings[6];
      this.contentGroup.setTag((Object)null);
      this.stepLineView.setTag((Object)null);
      // Registering both includes as contained bindings routes the rebinds they request through
      // this binding.
      this.setContainedBinding(this.toolbarGradient);
      this.setContainedBinding(this.pageError);
      this.setRootTag(rootView);
      // These must exist before the first executeBindings, which attaches them under the
      // full-rebind bit 16.
      this.confirmVehicleListener = new ClickHandler(this, 1);
      this.retryListener = new ClickHandler(this, 3);
      this.changeVehicleListener = new ClickHandler(this, 2);
      this.invalidateAll();
   }

   /**
    * Each branch does nothing while no view model is set. Source 1 logs the vehicle-confirm event
    * and posts ChangeRequested, source 2 logs the vehicle-change event and posts ShowChangeDialog,
    * and source 3 reloads the composition. Analytics events carry an empty parameter map.
    */
   @Override
   public final void onClick(int sourceId, View view) {
      FreightViewModel viewmodel;
      switch(sourceId) {
      case 1:
         viewmodel = this.mViewModel;
         if (viewmodel != null) {
            viewmodel.getAnalytics().trackEvent(AnalyticsEvent.FREIGHT_VEHICLE_CONFIRM_CLICK, java.util.Collections.emptyMap());
            viewmodel.getEvents().setValue(FreightViewModel.FreightEvent.ChangeRequested.INSTANCE);
         }
         break;
      case 2:
         viewmodel = this.mViewModel;
         if (viewmodel != null) {
            viewmodel.getAnalytics().trackEvent(AnalyticsEvent.FREIGHT_VEHICLECHANGE_CONFIRM_CLICK, java.util.Collections.emptyMap());
            viewmodel.getEvents().setValue(FreightViewModel.FreightEvent.ShowChangeDialog.INSTANCE);
         }
         break;
      case 3:
         viewmodel = this.mViewModel;
         if (viewmodel != null) {
            viewmodel.loadComposition();
         }
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FreightViewModel.UiState state = this.mState;
      String message = null;
      boolean loading = false;
      boolean dataVisible;
      int errorVisibility;
      // bit 16: first binding, bit 4: state changed
      if ((dirtyFlags & 20L) != 0L) {
         // Example: the first pass with state ERROR has mask 20, so error is true, loading and
         // dataVisible are false, and errorVisibility is 0 (VISIBLE). With LOADING,
         // errorVisibility becomes 8 (GONE) and only the progress bar shows. A null state matches
         // none of the three cases and leaves message null.
         boolean error = state == FreightViewModel.UiState.ERROR;
         loading = state == FreightViewModel.UiState.LOADING;
         dataVisible = state == FreightViewModel.UiState.DATA;
         if ((dirtyFlags & 20L) != 0L) {
            if (error) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }

         if (state != null) {
            message = state.getMessage();
         }

         errorVisibility = 0;
         if (!error) {
            errorVisibility = 8;
         }
      } else {
         // These values only make the locals definitely assigned; every reader of them sits under
         // the same mask 20 test.
         errorVisibility = 0;
         dataVisible = false;
      }

      // Only invalidateAll sets bit 16. So the listeners, the container flag, the step line
      // position of 2 out of 4 and the page-error title are applied once per full rebind, not on
      // each state change.
      if ((dirtyFlags & 16L) != 0L) {
         BindingAdapters.setOnClick(this.backButton, this.changeVehicleListener);
         BindingAdapters.setOnClick(this.nextButton, this.confirmVehicleListener);
         BindingAdapters.setContainerFlag(this.rootLayout, true);
         this.stepLineView.setCurrentStep(2);
         this.stepLineView.setMaxStep(4);
         this.toolbarGradient.setClickListener(this.retryListener);
         this.pageError.setTitle(this.getRoot().getResources().getString(R.string.freight_composition_toolbar_title));
      }

      // On a new state or a full rebind, the progress bar follows LOADING and the content group
      // follows DATA. The included toolbar-gradient layout shows only for ERROR, with the state's
      // message as its title.
      if ((dirtyFlags & 20L) != 0L) {
         BindingAdapters.setVisible(this.progressBar, loading);
         BindingAdapters.setVisible(this.contentGroup, dataVisible);
         this.toolbarGradient.getRoot().setVisibility(errorVisibility);
         this.toolbarGradient.setTitle(message);
      }

      // The included bindings are flushed after this binding's own updates, so the title and
      // visibility set above reach their views in the same pass.
      executeBindingsOn(this.pageError);
      executeBindingsOn(this.toolbarGradient);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either included binding counts as pending here, because executeBindings
      // flushes them too.
      if (this.pageError.hasPendingBindings()) {
         return true;
      }
      if (this.toolbarGradient.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigned rather than OR-ed: mask 20 includes bit 16, so a full rebind reapplies
         // everything executeBindings tests. The includes are invalidated as well so they redraw
         // fully.
         this.mDirtyFlags = 16L;
      }

      this.pageError.invalidateAll();
      this.toolbarGradient.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only a field id of 0 on local field 0 or 1 is accepted; it sets bit 1 or 2 and returns
      // true so a rebind follows. Anything else returns false.
      switch(localFieldId) {
      case 0:
         if (fieldId != 0) {
            return false;
         }

         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      case 1:
         if (fieldId != 0) {
            return false;
         }

         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      default:
         return false;
      }
   }

   /**
    * Passes the same owner to both includes so anything they observe follows one lifecycle.
    */
   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.pageError.setLifecycleOwner(lifecycleOwner);
      this.toolbarGradient.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setState(FreightViewModel.UiState state) {
      this.mState = state;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      // 125 is the property id for state, and setVariable uses the same id.
      this.notifyPropertyChanged(125);
      super.requestRebind();
   }

   /**
    * No mask in executeBindings tests bit 8. The click listeners read mViewModel when clicked, so
    * a new view model takes effect without redrawing views.
    */
   @Override
   public void setViewModel(FreightViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(195);
      super.requestRebind();
   }

   /**
    * Id 125 maps to state and 195 to the view model; any other id returns false. The casts throw
    * ClassCastException if a value of another type arrives under these ids.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (125 == variableId) {
         this.setState((FreightViewModel.UiState)variable);
      } else if (195 == variableId) {
         this.setViewModel((FreightViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
