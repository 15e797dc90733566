/*
 * Declares a map marker handle: position, title, snippet, icon and default icon, anchors,
 * rotation, alpha, z-index, and the draggable, flat and visible flags. It also covers info-window
 * control, comparison and removal. MarkerProxy implements each method as one call under its own
 * transaction code.
 */
package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Marker handle. Anchors take two floats, icons are IObjectWrapper handles, and every call
 * may throw RemoteException.
 */
public interface MarkerDelegate
    extends IInterface
{

    /**
     * MarkerProxy reads this as an int under code 21, and any nonzero value means true.
     */
    public abstract boolean isDraggable()
        throws RemoteException;

    public abstract void setRotation(float f)
        throws RemoteException;

    public abstract float getRotation()
        throws RemoteException;

    /**
     * MarkerProxy writes both floats in argument order under code 19, so the first argument is
     * always read first.
     */
    public abstract void setInfoWindowAnchor(float f, float f1)
        throws RemoteException;

    public abstract void setIcon(IObjectWrapper cameraupdatedelegate)
        throws RemoteException;

    public abstract boolean isInfoWindowShown()
        throws RemoteException;

    public abstract void hideInfoWindow()
        throws RemoteException;

    public abstract void showInfoWindow()
        throws RemoteException;

    public abstract void setAlpha(float f)
        throws RemoteException;

    public abstract String getSnippet()
        throws RemoteException;

    /**
     * An int obtained under code 17, separate from this object's own Object.hashCode.
     */
    public abstract int hashCodeRemote()
        throws RemoteException;

    public abstract void setSnippet(String s)
        throws RemoteException;

    public abstract IObjectWrapper getIcon()
        throws RemoteException;

    public abstract void setZIndex(float f)
        throws RemoteException;

    public abstract float getZIndex()
        throws RemoteException;

    public abstract boolean isFlat()
        throws RemoteException;

    /**
     * Separate from setIcon, though both take a IObjectWrapper handle.
     */
    public abstract void setDefaultIcon(IObjectWrapper cameraupdatedelegate)
        throws RemoteException;

    /**
     * MarkerProxy writes the other marker into the request, and the reply int decides the result.
     */
    public abstract boolean isSameMarker(MarkerDelegate markerdelegate)
        throws RemoteException;

    public abstract String getId()
        throws RemoteException;

    /**
     * MarkerProxy reads the result back through LatLng.CREATOR under code 4.
     */
    public abstract LatLng getPosition()
        throws RemoteException;

    public abstract String getTitle()
        throws RemoteException;

    public abstract boolean isVisible()
        throws RemoteException;

    public abstract void setDraggable(boolean flag)
        throws RemoteException;

    public abstract void setFlat(boolean flag)
        throws RemoteException;

    public abstract void setTitle(String s)
        throws RemoteException;

    public abstract float getAlpha()
        throws RemoteException;

    /**
     * Same two-float layout as setInfoWindowAnchor, but under code 24.
     */
    public abstract void setAnchor(float f, float f1)
        throws RemoteException;

    public abstract void remove()
        throws RemoteException;

    public abstract void setVisible(boolean flag)
        throws RemoteException;

    public abstract void setPosition(LatLng latlng)
        throws RemoteException;
}
