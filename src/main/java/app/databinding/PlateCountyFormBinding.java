/*
 * Abstract data-binding base for the plate and county form panel that both truck plate screens
 * include as detailsPanel. It holds seven @Bindable slots (title, county, plate text, hint text,
 * loading, back and next listeners) and the panel's widgets; a concrete subclass implements the
 * setters the including screens call.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class PlateCountyFormBinding extends ViewDataBinding {
	
	
	public abstract void setLoading(Boolean loading);
	
	public abstract void setTitle(String title);
	
	public abstract void setBackClickListener(View.OnClickListener backClickListener);
	
	@Bindable
	public View.OnClickListener mNextClickListener;
	@Bindable
	public String mTitle;
	@Bindable
	public String mCounty;
	/**
	 * Boxed, so it is null until assigned.
	 */
	@Bindable
	public Boolean mLoading;
	@Bindable
	public String mPlateText;
	// Two-way bound; read back by the inverse listeners of the including layouts
	@Bindable
	public String mHintText;
	@Bindable
	public View.OnClickListener mBackClickListener;
	/**
	 * Several constructor parameters land in fields with other names: countyEditText becomes
	 * plateEditText, targetPlateText titleView, titleImage hintView and title errorView.
	 */
	public final AppCompatEditText plateEditText;
	public final Guideline startGuideline;
	public final Guideline endGuideline;
	public final TextInputLayout plateInputLayout;
	public final AppCompatTextView titleView;
	public final AppCompatTextView hintView;
	public final AppCompatTextView errorView;
	public abstract void setNextClickListener(View.OnClickListener nextClickListener);
	
	public abstract void setCounty(String county);
	
	public abstract void setPlate(String plate);
	
	public abstract void setHint(String hint);
	
	public PlateCountyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatEditText countyEditText, Guideline startGuideline, Guideline endGuideline,
			TextInputLayout plateInputLayout, AppCompatTextView plateText,
			AppCompatTextView targetPlateText, AppCompatTextView titleImage,
			AppCompatTextView title) {
		// The guidelines and plateInputLayout keep their parameter names.
		super(_bindingComponent, _root, _localFieldCount);
		this.plateEditText = countyEditText;
		this.startGuideline = startGuideline;
		this.endGuideline = endGuideline;
		this.plateInputLayout = plateInputLayout;
		this.titleView = targetPlateText;
		this.hintView = titleImage;
		this.errorView = title;
		
	}
	
}
