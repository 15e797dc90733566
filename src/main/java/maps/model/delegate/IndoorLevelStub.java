/*
 * Receiving-side base for indoor levels, registering the descriptor IndoorLevelProxy sends.
 */
package maps.model.delegate;

public abstract class IndoorLevelStub extends DelegateStub
    implements IndoorLevelDelegate
{

    protected IndoorLevelStub()
    {
        super("com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }

    public static final int NO_TRANSACTION = 0;
}
