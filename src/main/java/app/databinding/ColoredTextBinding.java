/*
 * Binds a single coloured label. The title sets both the text and whether the root layout is
 * visible, count supplies the root's background tint, and position supplies the text colour. Each
 * setter ORs its own bit (title 1, count 2, position 4) and requests a rebind. executeBindings
 * consumes those bits and updates only the affected views, while the bit 8 set by invalidateAll
 * forces all three.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

public class ColoredTextBinding extends TitleCountBinding {

    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public ColoredTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the title TextView; there are no
        // includes and no id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ColoredTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        int i;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str2 = this.title;
        Integer num = this.count;
        Integer num2 = this.position;
        // The masks 9, 10 and 12 each pair one setter bit (title, count or position) with the
        // full-invalidation bit 8.
        long j2 = j & 9;
        boolean z3 = false;
        if (j2 != 0) {
            // A null title leaves z false, so setVisible receives false for the root and setText
            // receives null.
            if (str2 != null) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        long j3 = j & 10;
        if (j3 != 0) {
            // Example: a null count picks R.color.orange for the tint, while a count holding a
            // colour int uses that int directly.
            if (num == null) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (j3 != 0) {
                j |= z2 ? 128 : 64;
            }
        } else {
            z2 = false;
        }
        long j4 = j & 12;
        if (j4 != 0) {
            // Position follows the same pattern: null falls back to R.color.white for the text
            // colour.
            if (num2 == null) {
                z3 = true;
            }
            if (j4 != 0) {
                j |= z3 ? 32 : 16;
            }
        }
        // Fall back to the default colours when no colour is bound
        if ((j & 12) != 0) {
            if (z3) {
                i = ViewDataBinding.getColorFromResource(this.titleView, R.color.white);
            } else {
                i = num2.intValue();
            }
        } else {
            i = 0;
        }
        if ((j & 10) != 0) {
            if (z2) {
                i2 = ViewDataBinding.getColorFromResource(this.rootLayout, R.color.orange);
            } else {
                i2 = num.intValue();
            }
        } else {
            i2 = 0;
        }
        // View.setBackgroundTintList exists only from API 21, so older devices keep the background
        // untinted.
        if ((j & 10) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(i2));
        }
        if ((j & 9) != 0) {
            BindingAdapters.setVisible(this.rootLayout, z);
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
        if ((j & 12) != 0) {
            this.titleView.setTextColor(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 meets all three masks, so the first pass applies visibility, text, tint and
            // text colour.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * The binding registers no observable fields (count 0), so no field change can mark it dirty.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // The property ids 32, 14 and 174 map to title, count and position; any other id returns
        // false.
        if (32 == i) {
            setTitle((String) obj);
        } else if (14 == i) {
            setCount((Integer) obj);
        } else if (174 != i) {
            return false;
        } else {
            setPosition((Integer) obj);
        }
        return true;
    }
}
