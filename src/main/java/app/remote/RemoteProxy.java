/*
 * Client-side base for a binder interface: subclasses get a request from newRequestParcel, which
 * writes the descriptor token first, fill it, then pass it to transact and must recycle the reply
 * it returns.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface
{
	private final IBinder binder;

	private final String descriptor;

	protected RemoteProxy( IBinder binder, String descriptor )
	{
		this.binder = binder;
		this.descriptor = descriptor;
	}

	protected final Parcel newRequestParcel()
	{
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken( descriptor );
		return data;
	}

	@Override
	public final IBinder asBinder()
	{
		return binder;
	}

	// Sends the request and returns the reply; the request parcel is always recycled.
	protected final Parcel transact( int code, Parcel data )
		throws RemoteException
	{
		Parcel reply = Parcel.obtain();
		try
		{
			binder.transact( code, data, reply, 0 );
			// Rethrows any exception the remote side wrote into the reply, so on failure the reply
			// is recycled here instead of returned.
			reply.readException();
		}
		catch (RemoteException | RuntimeException e)
		{
			reply.recycle();
			throw e;
		}
		finally
		{
			data.recycle();
		}
		return reply;
	}
}
