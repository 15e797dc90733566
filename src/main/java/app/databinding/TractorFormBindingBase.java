/*
 * Abstract binding base for a form card with a back button, a photo image and six text labels,
 * bound to an icon drawable, a TruckTractorForm, a plate string and a click listener. Its bindable
 * fields have no m prefix, and subclasses implement the four setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.freight.TruckTractorForm;

public abstract class TractorFormBindingBase extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    @Bindable
    public Drawable icon;

    /**
     * The label fields are not declared in their numbered order; the constructor, not this order,
     * decides which view each label holds.
     */
    public final TextView firstLabel;

    public final TextView fourthLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fifthLabel;

    public final AppCompatImageView photoView;

    public final AppCompatTextView sixthLabel;

    @Bindable
    public TruckTractorForm form;

    @Bindable
    public String plate;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Labels are filled in argument order: textView, view, view1, view2 and view3 become
     * firstLabel through fifthLabel, and the AppCompatTextView view4 becomes sixthLabel. photoView
     * takes imagem.
     */
    public TractorFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backbutton, AppCompatImageView imagem, TextView textView, TextView view, TextView view1, TextView view2, TextView view3, AppCompatTextView view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backbutton;
        this.photoView = imagem;
        this.firstLabel = textView;
        this.secondLabel = view;
        this.thirdLabel = view1;
        this.fourthLabel = view2;
        this.fifthLabel = view3;
        this.sixthLabel = view4;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPlate(String plate);

    public abstract void setForm(TruckTractorForm form);
}
