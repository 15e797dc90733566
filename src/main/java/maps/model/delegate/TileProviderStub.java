/*
 * Receiving-side base for tile providers. asInterface turns an IBinder into a
 * TileProviderDelegate, returning the local object when one is registered and a TileProviderProxy
 * otherwise. dispatchTransaction serves code 1 by reading three ints, calling getTile and writing
 * the reply.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TileProviderStub extends DelegateStub implements TileProviderDelegate {
    public TileProviderStub() {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    public static TileProviderDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        // In the same process queryLocalInterface returns this stub, so calls skip parceling; a
        // binder from another process gets wrapped in TileProviderProxy.
        return iface instanceof TileProviderDelegate ? (TileProviderDelegate) iface : new TileProviderProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int j) throws RemoteException {
        switch (i) {
        case 1:
            // Java evaluates arguments left to right, so the three reads take x, y and z in the
            // order TileProviderProxy wrote them.
            com.google.android.gms.maps.model.Tile tile = getTile(parcel.readInt(), parcel.readInt(), parcel.readInt());
            parcel2.writeNoException();
            // A leading int marks whether a tile follows
            if (tile == null) {
                parcel2.writeInt(0);
            } else {
                parcel2.writeInt(1);
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the tile as a return
                // value.
                tile.writeToParcel(parcel2, 1);
            }
            return true;

        default:
            return false;
        }
    }
}
