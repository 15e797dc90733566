package maps.model.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import yd.CameraUpdateDelegate;

/**
 * Each method returns a CameraUpdateDelegate handle, which the proxy reads back as a strong
 * binder. Every call may throw RemoteException.
 */
public interface BitmapDescriptorFactoryDelegate
    extends IInterface
{

    public abstract CameraUpdateDelegate fromHue(float f)
        throws RemoteException;

    public abstract CameraUpdateDelegate fromFile(String s)
        throws RemoteException;

    public abstract CameraUpdateDelegate defaultMarker()
        throws RemoteException;

    public abstract CameraUpdateDelegate fromPath(String s)
        throws RemoteException;

    public abstract CameraUpdateDelegate fromResource(int i)
        throws RemoteException;

    public abstract CameraUpdateDelegate fromBitmap(Bitmap bitmap)
        throws RemoteException;

    public abstract CameraUpdateDelegate fromAsset(String s)
        throws RemoteException;
}
