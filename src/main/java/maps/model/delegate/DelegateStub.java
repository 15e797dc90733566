/*
 * Receiving-side Binder base for the delegate stubs. The constructor registers the object under
 * its descriptor, and onTransact checks that descriptor on each user transaction. It then hands
 * the call to dispatchTransaction, which subclasses override per code.
 */
package maps.model.delegate;

import com.google.android.gms.internal.maps.zzd;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DelegateStub extends Binder
    implements IInterface
{

    private static zzd instanceCache;

    public DelegateStub(String s)
    {
        // Because of attachInterface, queryLocalInterface with this descriptor returns this
        // object, and TileProviderStub.asInterface relies on that to skip the proxy within one
        // process.
        attachInterface(this, s);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        boolean flag;
        // Codes above the last user transaction are left to Binder
        if(i > 0xffffff)
            flag = super.onTransact(i, parcel, parcel1, j);
        else
        {
            parcel.enforceInterface(getInterfaceDescriptor());
            flag = false;
        }
        // The result is true if Binder handled the code or dispatchTransaction did; for example,
        // code 1 on a TileProviderStub reaches dispatch, which returns true.
        if(!flag && !dispatchTransaction(i, parcel, parcel1, j))
            flag = false;
        else
            flag = true;
        return flag;
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        // This base handles no codes, so onTransact reports false unless a subclass overrides this
        // method.
        return false;
    }

    public IBinder asBinder()
    {
        return this;
    }
}
