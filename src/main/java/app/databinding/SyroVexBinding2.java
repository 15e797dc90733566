/*
 * Binds one result object to three text views of a journey screen. setResult stores the result and
 * requests a rebind; executeBindings then reads date, time, day of week and terminal from it. The
 * date and time are formatted into one string resource for the first text, and the day of week and
 * the terminal go to the other two. The compound icon on the third text is applied only on a full
 * rebind, since it depends on no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.journey.SyroVexResult;

/**
 * Binds one SyroVexResult (variable id 140) to three texts. Bit 1 of dirtyFlags means
 * the result changed and bit 2 means a full rebind, so mask 3 means "either".
 */
public class SyroVexBinding2 extends JourneyResultBindingBase  {
    /**
     * Places the untagged view and the icon image, which no binding expression touches, in slots 4
     * and 5.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * The constructor's invalidateAll replaces the initial all-ones value with 2.
     */
    public long dirtyFlags = -1L;

    public SyroVexBinding2(DataBindingComponent dataBindingComponent, View view2) {
        this(dataBindingComponent, view2, ViewDataBinding.mapBindings(dataBindingComponent, view2, 6, null, viewIdIndexMap));
    }

    private SyroVexBinding2(DataBindingComponent dataBindingComponent, View view2, Object[] objArr) {
        // Slot 0 is the root layout; slots 1 to 5 fill the base class's view fields.
        super(dataBindingComponent, view2, 0, (AppCompatImageView) objArr[5], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[3], (View) objArr[4]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(view2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The super call passes zero observed fields, so there are no field changes to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 140 is the only variable; anything else returns false.
        if (140 != i) {
            return false;
        }
        setResult((SyroVexResult) obj);
        return true;
    }

    @Override // app.databinding.JourneyResultBindingBase
    public void setResult(SyroVexResult syroVexResult) {
        this.mResult = syroVexResult;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        long j;
        String str2;
        String str3;
        String terminal;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SyroVexResult syroVexResult = this.mResult;
        if ((j & 3) != 0) {
            // A null result sets every piece to null, so the second and third texts are cleared,
            // while the first still receives the resource formatted with null arguments.
            if (syroVexResult != null) {
                terminal = syroVexResult.getTerminal();
                str3 = syroVexResult.dateSchedulingTimeFormat();
                String dateSchedulingDayOfWeek = syroVexResult.dateSchedulingDayOfWeek();
                str2 = syroVexResult.dateSchedulingDateFormat();
                str = dateSchedulingDayOfWeek;
            } else {
                str2 = null;
                terminal = null;
                str3 = null;
                str = null;
            }
            // str2 is reused: the raw date goes in as the first format argument and the time as
            // the second, then the formatted string replaces it.
            str2 = this.firstText.getResources().getString(R.string.journey_scheduling_date, str2, str3);
        } else {
            str2 = null;
            terminal = null;
            str = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstText, str2);
            TextViewBindingAdapter.setText(this.secondText, str);
            TextViewBindingAdapter.setText(this.thirdText, terminal);
        }
        if ((j & 2) != 0) {
            // getDimension returns the margin in pixels; it is passed with the drawable and a null
            // second icon.
            TextViewBindingAdaptersKt.setCompoundIcons(this.thirdText, AppCompatResources.getDrawable(this.thirdText.getContext(), R.drawable.ic_small_local), null, this.thirdText.getResources().getDimension(R.dimen.margin_16));
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.view, 4);
        sparseIntArray.put(R.id.iv_icon, 5);
    }
}
