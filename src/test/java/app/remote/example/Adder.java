/*
 * A sample Binder interface: Proxy writes two ints under code ADD, and Stub reads them and replies
 * with no exception followed by their sum.
 */
package app.remote.example;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.remote.RemoteProxy;
import app.remote.RemoteStub;

// A caller's own Binder interface: one call that adds two ints.
public interface Adder
{
	String DESCRIPTOR = "app.remote.example.Adder";

	int ADD = IBinder.FIRST_CALL_TRANSACTION;

	class Stub extends RemoteStub
	{
		public Stub()
		{
			super( DESCRIPTOR );
		}

		@Override
		protected boolean handleTransact( int code, Parcel data, Parcel reply, int flags )
		{
			// Any other code is reported as unhandled.
			if( code != ADD ) return false;
			// Reads in the order the proxy wrote them, so 2 and 3 give 5.
			int sum = data.readInt() + data.readInt();
			reply.writeNoException();
			reply.writeInt( sum );
			return true;
		}
	}

	class Proxy extends RemoteProxy
	{
		public Proxy( IBinder binder )
		{
			super( binder, DESCRIPTOR );
		}

		public int add( int a, int b )
			throws RemoteException
		{
			Parcel data = newRequestParcel();
			data.writeInt( a );
			data.writeInt( b );
			Parcel reply = transact( ADD, data );
			int sum = reply.readInt();
			reply.recycle();
			return sum;
		}
	}
}
