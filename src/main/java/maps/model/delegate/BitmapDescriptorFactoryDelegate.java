package maps.model.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Each method returns a IObjectWrapper handle, which the proxy reads back as a strong
 * binder. Every call may throw RemoteException.
 */
public interface BitmapDescriptorFactoryDelegate
    extends IInterface
{

    public abstract IObjectWrapper fromHue(float f)
        throws RemoteException;

    public abstract IObjectWrapper fromFile(String s)
        throws RemoteException;

    public abstract IObjectWrapper defaultMarker()
        throws RemoteException;

    public abstract IObjectWrapper fromPath(String s)
        throws RemoteException;

    public abstract IObjectWrapper fromResource(int i)
        throws RemoteException;

    public abstract IObjectWrapper fromBitmap(Bitmap bitmap)
        throws RemoteException;

    public abstract IObjectWrapper fromAsset(String s)
        throws RemoteException;
}
