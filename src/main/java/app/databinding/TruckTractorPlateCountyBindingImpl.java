/*
 * Binds the truck tractor county-plate step: a PresentationForm fills the included plate panel and
 * enables the submit button, and a TruckRegisterViewModel receives the clicks. Setters store a
 * variable, set a dirty bit and request a rebind; executeBindings snapshots the bits, pushes
 * values into the panel through its setters and then runs the panel's own pending bindings. A
 * two-way listener writes the panel's hint text back into the form's field value.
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

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;

public class TruckTractorPlateCountyBindingImpl extends SimpleFormBinding implements ClickHandler.Listener {
	
	public static final IncludedLayouts INCLUDES;
	
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags;
	
	/**
	 * ClickHandler source 2 is clickListenerNext, 3 is clickListenerBack and 1 is
	 * clickListenerCounty; onClick switches on these numbers, not on the field names.
	 */
	public final View.OnClickListener clickListenerNext;
	public final View.OnClickListener clickListenerBack;
	public final View.OnClickListener clickListenerCounty;
	
	/**
	 * The listener last registered on the panel, kept so the next setBindingInverseListener call
	 * can remove it; null before the first full pass.
	 */
	public InverseBindingListener plateInverseListener;
	
	/**
	 * Fires when property 33 of the panel changes and copies the panel's mHintText into formState
	 * with setFieldValue; does nothing while formState is null.
	 */
	public PropertyChangedInverseListener plateChangeListener
			= new PropertyChangedInverseListener(33) {
		@Override
		public void onChange() {
			// Inverse of detailsPanel.hintText
			String callbackArg = detailsPanel.mHintText;
			PresentationForm formStateTrigger = formState;
			boolean formStateJavaLangObjectNull = false;
			
			formStateJavaLangObjectNull = (formStateTrigger) != (null);
			if (formStateJavaLangObjectNull) {
				formStateTrigger.setFieldValue(((String) (callbackArg)));
			}
		}
	};
	
	static {
		// Six binding slots; the view in slot 1 includes the plate-county form layout, whose
		// binding goes to slot 3.
		INCLUDES = new IncludedLayouts(6);
		INCLUDES.setIncludes(1, new String[]{"view_item_truck_tractor_plate_county_form"},
				new int[]{3},
				new int[]{R.layout.view_item_truck_tractor_plate_county_form});
		// The two guidelines are found by id and placed in slots 4 and 5.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.guideline_left, 4);
		viewIdMap.put(R.id.guideline_right, 5);
	}
	
	public TruckTractorPlateCountyBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, viewIdMap));
	}
	
	private TruckTractorPlateCountyBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Local field count 1: slot 0 tracks the included panel, whose changes come back through
		// onFieldChange.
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
		clickListenerNext = new ClickHandler(this, 2);
		clickListenerBack = new ClickHandler(this, 3);
		clickListenerCounty = new ClickHandler(this, 1);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 matches both masks used in executeBindings (0x8 and 0xa), so the first pass
			// sets listeners, strings and form values.
			dirtyFlags = 8;
		}
		// The panel is invalidated too, so it rebinds fully when executeBindingsOn runs.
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
				setFormState(((PresentationForm) variable));
				break;
			case 195 :
				setFormModel(((TruckRegisterViewModel) variable));
				break;
			default :
				variableSet = false;
				break;
		}
		return variableSet;
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Forwarded so the included panel observes with the same lifecycle owner.
		super.setLifecycleOwner(lifecycleOwner);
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
		// Only field id 0 sets bit 0x1; returning true makes ViewDataBinding request a rebind. No
		// mask in executeBindings tests 0x1, so that pass only runs the panel's own bindings.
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
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PresentationForm formState = this.formState;
		boolean ok = false;
		boolean loading = false;
		String textPlate = null;
		// 0xa is formState (0x2) or full invalidation (0x8). Example: setFormModel alone leaves
		// 0x4, so neither mask matches and no view changes; the model is only read in onClick.
		if ((dirtyFlags & 0xaL) != 0) {
			// With a null formState the button ends disabled, loading false and the strings null.
			if ((formState != null)) {
				// read formState.fieldValue
				textPlate = formState.getFieldValue();
				// read formState.error
				textPlateFormatted = formState.getFieldError();
				// read formState.loading
				loading = formState.getShowTextField();
				// read formState.validButton
				ok = formState.isValidButton();
			}
		}
		String detailsPanelTitle = null;
		if ((dirtyFlags & 0x8L) != 0) {
			detailsPanelTitle = getRoot().getResources().getString(R.string.title_truck_tractor_county);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Constant wiring, done only on full invalidation: submitButton gets source 3, the
			// panel's back listener source 2 and its next listener source 1.
			BindingAdapters.setClickListener(this.submitButton, this.clickListenerBack);
			BindingAdapters.setLayoutFlag(this.rootLayout, true);
			this.detailsPanel.setBackClickListener(this.clickListenerNext);
			this.detailsPanel.setNextClickListener(this.clickListenerCounty);
			this.detailsPanel.setCounty(getRoot().getResources().getString(R.string.hint_truck_tractor_plate_county));
			// Swaps the previous inverse listener, null the first time, for plateChangeListener.
			ViewDataBinding.setBindingInverseListener(
					this.detailsPanel, plateInverseListener, plateChangeListener
			);
			this.detailsPanel.setPlate(detailsPanelTitle);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.submitButton.setButtonEnabled(ok);
			this.detailsPanel.setTitle(textPlateFormatted);
			this.detailsPanel.setHint(textPlate);
			this.detailsPanel.setLoading(loading);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Recorded after registration so the next full pass hands it in as the old listener to
			// remove.
			InverseBindingListener newValue = plateChangeListener;
			plateInverseListener = newValue;
		}
		// Runs the panel's pending bindings now, so the values set above show in this same pass.
		executeBindingsOn(detailsPanel);
	}
	
	@Override
	public void setFormState(PresentationForm FormState) {
		this.formState = FormState;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(125);
		super.requestRebind();
	}
	
	@Override
	public void setFormModel(TruckRegisterViewModel FormModel) {
		this.formModel = FormModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(195);
		super.requestRebind();
	}
	
	// callback impls
	@Override
	public final void onClick(int sourceId, View callbackArg0) {
		boolean externalFormModelJavaLangObjectNull = false;
		final TruckRegisterViewModel formModel = this.formModel;
		// Every case does nothing while formModel is null.
		switch (sourceId) {
			case 2: {
				// formModel != null
				externalFormModelJavaLangObjectNull = (formModel) != (null);
				if (externalFormModelJavaLangObjectNull) {
					// Source 2 (the panel's help text) posts the dialog event. Sources 1 (the
					// keyboard's done action) and 3 both validate the county.
					formModel.getActionEvents().setValue(TruckRegisterViewModel.TruckRegisterAction.ShowCountyPlateDialogEvent.INSTANCE);
				}
				break;
			}
			case 3: {
				// formModel != null
				externalFormModelJavaLangObjectNull = (formModel) != (null);
				if (externalFormModelJavaLangObjectNull) {
					formModel.validateTractorCounty();
				}
				break;
			}
			case 1: {
				// formModel != null
				externalFormModelJavaLangObjectNull = (formModel) != (null);
				if (externalFormModelJavaLangObjectNull) {
					formModel.validateTractorCounty();
				}
				break;
			}
		}
	}
}
