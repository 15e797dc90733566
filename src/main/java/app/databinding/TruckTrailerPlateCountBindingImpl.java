/*
 * Binds the truck trailer county-plate step with the same dirty-bit scheme as the tractor screen:
 * a PresentationTrailerForm fills the included plate panel and enables the submit button, and both
 * click sources call confirmCountyPlate on the TruckTrailerViewModel. Here the county text comes
 * from the form state's hint on every state change, while the plate text is a fixed string set
 * only on full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.freight.register.TruckTrailerViewModel;
import app.presentation.model.PresentationTrailerForm;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;

public class TruckTrailerPlateCountBindingImpl extends TrailerFormBinding implements ClickHandler.Listener {
	
	public static final IncludedLayouts INCLUDES;
	
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags;
	
	/**
	 * clickListenerNext is ClickHandler source 1 and clickListenerBack source 2; onClick switches
	 * on these numbers.
	 */
	public final View.OnClickListener clickListenerNext;
	public final View.OnClickListener clickListenerBack;
	
	/**
	 * The listener last registered on the panel, kept so the next full pass can remove it; null
	 * before the first one.
	 */
	public InverseBindingListener plateInverseListener;
	
	/**
	 * Fires when property 33 of the panel changes and writes the panel's mHintText into
	 * trailerState; ignored while trailerState is null.
	 */
	public PropertyChangedInverseListener plateChangeListener
			= new PropertyChangedInverseListener(33) {
		@Override
		public void onChange() {
			// Inverse of detailsPanel.hintText
			String callbackArg = detailsPanel.mHintText;
			PresentationTrailerForm formStateTrigger = trailerState;
			boolean formStateJavaLangObjectNull = false;
			
			formStateJavaLangObjectNull = (formStateTrigger) != (null);
			if (formStateJavaLangObjectNull) {
				formStateTrigger.setFieldValue(((String) (callbackArg)));
			}
		}
	};
	
	static {
		// Six binding slots; the view in slot 1 includes the plate-county form layout, whose
		// binding lands in slot 3, and the guidelines are mapped by id to slots 4 and 5.
		INCLUDES = new IncludedLayouts(6);
		INCLUDES.setIncludes(1, new String[]{"view_item_truck_tractor_plate_county_form"},
				new int[]{3},
				new int[]{R.layout.view_item_truck_tractor_plate_county_form});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.guideline_left, 4);
		viewIdMap.put(R.id.guideline_right, 5);
	}
	
	public TruckTrailerPlateCountBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, viewIdMap));
	}
	
	private TruckTrailerPlateCountBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Local field count 1: slot 0 is the included panel, routed through onFieldChange.
		super(bindingComponent, root, 1, ((ProgressButton) bindings[2]),
				((ConstraintLayout) bindings[1]), ((Guideline) bindings[4]), ((Guideline) bindings[5]),
				((NestedScrollView) bindings[0]), ((PlateCountyFormBinding) bindings[3]));
		dirtyFlags = -1L;
		submitButton.setTag(null);
		rootLayout.setTag(null);
		scrollView.setTag(null);
		setContainedBinding(detailsPanel);
		setRootTag(root);
		/* listeners */
		clickListenerNext = new ClickHandler(this, 1);
		clickListenerBack = new ClickHandler(this, 2);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 satisfies both the 0x8 and 0xa masks, so the first pass applies the listeners,
			// the plate string and the form values.
			dirtyFlags = 8;
		}
		// Invalidating the panel as well makes its next pass rebind every field.
		this.detailsPanel.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the panel counts here, since executeBindings ends by running it.
		if (detailsPanel.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			case 125 :
				setTrailerState(((PresentationTrailerForm) variable));
				break;
			case 195 :
				setTrailerModel(((TruckTrailerViewModel) variable));
				break;
			default :
				variableSet = false;
				break;
		}
		return variableSet;
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Keeps the panel on the same lifecycle owner as this binding.
		detailsPanel.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeDetailsPanel(((PlateCountyFormBinding) object), fieldId);
		}
		return false;
	}
	
	private boolean onChangeDetailsPanel(PlateCountyFormBinding detailsPanel, int fieldId) {
		// Only field id 0 sets bit 0x1; returning true requests a rebind that runs the panel's
		// bindings.
		if ((fieldId == 0)) {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		String textPlateFormatted = null;
		String detailsPanelHint = null;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PresentationTrailerForm trailerState = this.trailerState;
		boolean ok = false;
		boolean loading = false;
		String textPlate = null;
		// 0xa is trailerState (0x2) or full invalidation (0x8). Example: setTrailerModel alone
		// sets 0x4, which matches neither mask, so no view changes.
		if ((dirtyFlags & 0xaL) != 0) {
			// With a null trailerState the button is disabled and the hint, error and value
			// strings stay null.
			if ((trailerState != null)) {
				// read trailerState.fieldValue
				textPlate = trailerState.getFieldValue();
				// read trailerState.hint
				detailsPanelHint = trailerState.getHint();
				// read trailerState.error
				textPlateFormatted = trailerState.getFieldError();
				// read trailerState.loading
				loading = trailerState.getShowTextField();
				// read trailerState.validButton
				ok = trailerState.isValidButton();
			}
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Only on full invalidation: submitButton gets source 2 and the panel's back listener
			// source 1.
			BindingAdapters.setClickListener(this.submitButton, this.clickListenerBack);
			BindingAdapters.setLayoutFlag(this.rootLayout, true);
			this.detailsPanel.setBackClickListener(this.clickListenerNext);
			ViewDataBinding.setBindingInverseListener(
					this.detailsPanel, plateInverseListener, plateChangeListener
			);
			this.detailsPanel.setPlate(getRoot().getResources().getString(R.string.title_truck_trailer_count_plate));
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.submitButton.setButtonEnabled(ok);
			this.detailsPanel.setTitle(textPlateFormatted);
			this.detailsPanel.setHint(textPlate);
			// The county text follows the form state's hint rather than a fixed string.
			this.detailsPanel.setCounty(detailsPanelHint);
			this.detailsPanel.setLoading(loading);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Stored after registration so the next full pass removes it as the old listener.
			InverseBindingListener newValue = plateChangeListener;
			plateInverseListener = newValue;
		}
		// Runs the panel's pending bindings so the values just set appear in this pass.
		executeBindingsOn(detailsPanel);
	}
	
	@Override
	public void setTrailerState(PresentationTrailerForm TrailerState) {
		this.trailerState = TrailerState;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(125);
		super.requestRebind();
	}
	
	@Override
	public void setTrailerModel(TruckTrailerViewModel TrailerModel) {
		this.trailerModel = TrailerModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(195);
		super.requestRebind();
	}
	
	// callback impls
	@Override
	public final void onClick(int sourceId, View callbackArg0) {
		boolean externalTrailerModelJavaLangObjectNull = false;
		final TruckTrailerViewModel trailerModel = this.trailerModel;
		// Sources 1 and 2 do the same thing, and neither does anything while trailerModel is null.
		switch (sourceId) {
			case 1: {
				// trailerModel != null
				externalTrailerModelJavaLangObjectNull = (trailerModel) != (null);
				if (externalTrailerModelJavaLangObjectNull) {
					trailerModel.confirmCountyPlate();
				}
				break;
			}
			case 2: {
				// trailerModel != null
				externalTrailerModelJavaLangObjectNull = (trailerModel) != (null);
				if (externalTrailerModelJavaLangObjectNull) {
					trailerModel.confirmCountyPlate();
				}
				break;
			}
		}
	}
}
