/*
 * Abstract binding holder exposing a text field and the Material TextInputLayout around it as
 * final fields, assigned once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputLayoutBinding extends ViewDataBinding {

    public final EditText inputField;
    public final TextInputLayout inputLayout;


    /**
     * Both views are stored under their own parameter names.
     */
    public InputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

}
