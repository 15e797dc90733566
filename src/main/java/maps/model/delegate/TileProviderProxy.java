/*
 * Client side of the tile provider. getTile writes x, y and z in that order, sends them under code
 * 1, reads the Tile from the reply through Tile.CREATOR and recycles the reply. The argument order
 * and the code pair with TileProviderStub.dispatchTransaction.
 */
package maps.model.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

import com.google.android.gms.internal.maps.zza;

public final class TileProviderProxy extends zza implements TileProviderDelegate {
    public TileProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final com.google.android.gms.maps.model.Tile getTile(int x, int y, int z) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeInt(x);
        parcel.writeInt(y);
        parcel.writeInt(z);
        parcel = zza(1, parcel);
        com.google.android.gms.maps.model.Tile tile = zzc.zza(parcel, Tile.CREATOR);
        parcel.recycle();
        return tile;
    }
}
