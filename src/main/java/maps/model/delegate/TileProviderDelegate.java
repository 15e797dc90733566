/*
 * Declares one call that returns the Tile for integer coordinates x, y and z and may throw
 * RemoteException.
 */
package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface TileProviderDelegate extends IInterface {
    public abstract com.google.android.gms.maps.model.Tile getTile(int x, int y, int z) throws RemoteException;
}
