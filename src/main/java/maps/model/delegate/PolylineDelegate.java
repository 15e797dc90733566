/*
 * Declares a polyline handle: color, width, dash offset, points added one at a time, pattern,
 * joint type, z-index, visibility, the geodesic flag and removal. Its methods declare no
 * RemoteException, so implementations cannot throw it as a checked exception.
 */
package maps.model.delegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Polyline handle. Texture and pattern image travel as IObjectWrapper handles, and identity
 * uses isSamePolyline and hashCodeRemote.
 */
public interface PolylineDelegate
    extends IInterface
{

    /**
     * The dash offset is this interface's only double-valued property; setDashOffset takes a
     * double to match.
     */
    public abstract double getDashOffset();

    public abstract void setColor(int i);

    public abstract void setWidth(float f);

    public abstract float getWidth();

    public abstract void setDashOffset(double d);

    /**
     * Points here are single LatLng values: addPoint takes one and getLastPoint returns one.
     */
    public abstract LatLng getLastPoint();

    public abstract void addPoint(LatLng latlng);

    public abstract int hashCodeRemote();

    public abstract IObjectWrapper getPatternImage();

    public abstract void setZIndex(float f);

    public abstract float getZIndex();

    public abstract void setTexture(IObjectWrapper cameraupdatedelegate);

    public abstract boolean isGeodesic();

    public abstract void setGeodesic(boolean flag);

    public abstract String getId();

    public abstract boolean isVisible();

    public abstract int getColor();

    public abstract int getJointType();

    public abstract void setJointType(int i);

    public abstract void setPattern(List<PatternItem> list);

    public abstract void remove();

    public abstract void setVisible(boolean flag);

    public abstract boolean isSamePolyline(PolylineDelegate polyline);

    public abstract List<PatternItem> getPattern();
}
