/*
 * Receiving-side base for markers, attaching the descriptor MarkerProxy sends.
 */
package maps.model.delegate;

public abstract class MarkerStub extends DelegateStub
    implements MarkerDelegate
{

    protected MarkerStub()
    {
        super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    public static final int NO_TRANSACTION = 0;
}
