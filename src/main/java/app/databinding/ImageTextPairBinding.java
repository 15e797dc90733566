/*
 * Abstract data-binding base for an icon, label and value layout; its constructor only forwards
 * the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {
	
	
	public ImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView iconImage, TextView labelText, TextView valueText) {
		super(_bindingComponent, _root, _localFieldCount);
		
	}
	
}
