/*
 * Abstract data-binding base for a title and subtitle layout, keeping the two text views and two
 * @Bindable strings whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding2 extends ViewDataBinding {
	
	
	public abstract void setSubtitle(String subtitle);
	
	public abstract void setTitle(String title);
	
	public final AppCompatTextView subtitleView;
	public final AppCompatTextView titleView;
	/**
	 * The *Text fields hold the bound string values, while the *View fields hold the widgets.
	 */
	@Bindable
	public String subtitleText;
	@Bindable
	public String titleText;
	public TitleSubtitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView iconImage, AppCompatTextView subtitleView,
			AppCompatTextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.subtitleView = subtitleView;
		this.titleView = titleView;
		
	}
	
}
