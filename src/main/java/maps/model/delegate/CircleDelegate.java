/*
 * Declares a circle handle: radius, stroke width, visibility and clickability accessors,
 * invalidate, removal, and comparison with another CircleDelegate. Without throws clauses,
 * implementations cannot throw RemoteException from these methods.
 */
package maps.model.delegate;

import android.os.IInterface;

public interface CircleDelegate
    extends IInterface
{

    public abstract float getStrokeWidth();

    public abstract boolean isClickable();

    public abstract int hashCodeRemote();

    public abstract void setRadius(float f);

    public abstract float getRadius();

    public abstract String getId();

    public abstract boolean isVisible();

    public abstract void invalidate();

    public abstract void remove();

    public abstract void setStrokeWidth(float f);

    public abstract boolean isSameCircle(CircleDelegate circle);

    public abstract void setVisible(boolean flag);

    public abstract void setClickable(boolean flag);
}
