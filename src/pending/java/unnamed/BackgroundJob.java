/*
 * Runs one of five background jobs chosen by the type byte, each reading its inputs from primary
 * and secondary. Types 0 and 2 execute a PageRequest and use the MessageQueue's handler to
 * reschedule. A missing result or a RequestException reposts a retry task after 30000 ms, and an
 * unsuccessful result reposts a poll task after 1000 ms. Type 1 does the same for a
 * MapDelegateHolder while also setting its state. Type 3 writes a string to a file, and any other
 * type checks for offline map updates and then notifies the coordinator's listener. The byte
 * constructor leaves primary and secondary null, so both must be set before runTask runs types 0
 * to 2.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.amap.api.maps.AMapException;

import java.io.File;
import java.io.FileOutputStream;

public final class BackgroundJob extends ThreadTask
{
	/**
	 * Selects the branch in runTask. The typed constructors give 3 and 4, and any value other than
	 * 0 to 3 runs the update check.
	 */
	public final byte type;
	public Object primary;
	public Object secondary;
	
	public BackgroundJob(
			final Context context,
			final String value)
	{
		this.type = (byte) 3;
		this.primary = context;
		this.secondary = value;
	}
	
	public BackgroundJob(final byte type)
	{
		this.type = type;
	}
	
	/**
	 * Stores the lookup string in primary and the coordinator in secondary, the reverse order of
	 * the Context constructor.
	 */
	public BackgroundJob(
			final OfflineDownloadCoordinator coordinator,
			final String value)
	{
		this.type = (byte) 4;
		this.secondary = coordinator;
		this.primary = value;
	}
	
	@Override
	public final void runTask()
	{
		switch (this.type)
		{
		case 0:
		{
			final MessageQueue queue = (MessageQueue) this.primary;
			try
			{
				final StatusResult result = (StatusResult) ((PageRequest) this.secondary).execute();
				// No result at all is handled like a RequestException: a retry after 30000 ms
				// rather than a poll.
				if (result == null)
				{
					// When the queue has no handler, posting is skipped and the job ends without
					// rescheduling.
					Handler handler = (Handler) queue.handler;
					if (handler != null)
						((Handler) queue.handler).postDelayed((StatusTask) queue.retryTask, 30000L);
				}
				else if (!result.success)
				{
					// Only a successful result clears StatusState.pending, and that ends the
					// polling.
					Handler handler = (Handler) queue.handler;
					if (handler != null)
						((Handler) queue.handler).postDelayed((StatusTask) queue.pollTask, 1000L);
				}
				else
					StatusState.pending = false;
			}
			catch (RequestException e)
			{
				e.printStackTrace();
				Handler handler = (Handler) queue.handler;
				if (handler != null)
					((Handler) queue.handler).postDelayed((StatusTask) queue.retryTask, 30000L);
			}
			return;
		}
		case 1:
			try
			{
				final CheckResult result = (CheckResult) ((PageRequest) this.secondary).execute();
				MapDelegateHolder holder = (MapDelegateHolder) this.primary;
				if (result != null)
				{
					// Any non-null result sets state 2 before the success or failure task is
					// posted, so state 2 marks a finished check whatever its outcome.
					holder.state = 2;
					holder = (MapDelegateHolder) this.primary;
					if (result.success)
					{
						if (holder.handler != null)
							holder.handler.post(holder.successTask);
					}
					else
					{
						Handler handler = holder.handler;
						if (handler != null)
							handler.post(holder.failureTask);
					}
				}
				else if (holder.handler != null)
				{
					// State 1 and the retry are set only when a handler exists; with no handler
					// the state stays as it was.
					holder.state = 1;
					holder.handler.postDelayed(holder.retryTask, 30000L);
				}
			}
			catch (RequestException e)
			{
				e.printStackTrace();
				final MapDelegateHolder holder2 = (MapDelegateHolder) this.primary;
				if (holder2.handler != null)
				{
					holder2.state = 1;
					holder2.handler.postDelayed(holder2.retryTask, 30000L);
				}
			}
			return;
		case 2:
		{
			final MessageQueue message = (MessageQueue) this.primary;
			try
			{
				// Unlike type 0, a successful SyncResult changes no shared state and the job
				// simply ends.
				final SyncResult result = (SyncResult) ((PageRequest) this.secondary).execute();
				if (result == null)
				{
					Handler handler = (Handler) message.handler;
					if (handler != null)
						((Handler) message.handler).postDelayed((SyncTask) message.retryTask, 30000L);
				}
				else if (!result.success)
				{
					Handler handler = (Handler) message.handler;
					if (handler != null)
						((Handler) message.handler).postDelayed((SyncTask) message.pollTask, 1000L);
				}
			}
			catch (RequestException e)
			{
				e.printStackTrace();
				Handler handler = (Handler) message.handler;
				if (handler != null)
					((Handler) message.handler).postDelayed((SyncTask) message.retryTask, 30000L);
			}
			return;
		}
		case 3:
		{
			// Writes the encoded value to the "k.store" file
			FileOutputStream fileOutputStream = null;
			try
			{
				// The path is resolved from the Context. Missing parent directories are created
				// first, because opening a FileOutputStream under a missing directory fails.
				final String x = StoragePaths.resolve((Context) this.primary, "k.store");
				final File file = new File(x);
				if (!file.getParentFile().exists())
					file.getParentFile().mkdirs();
				fileOutputStream = new FileOutputStream(file);
				fileOutputStream.write(StringUtils3.toBytes((String) this.secondary));
			}
			catch (Throwable t)
			{
				// Any failure while resolving, creating or writing is logged and swallowed, so the
				// caller gets no signal.
				ErrorLogger.log("AI", "stf", t);
			}
			finally
			{
				// Close runs only if the stream was opened, and a failed close is printed rather
				// than thrown.
				if (fileOutputStream != null)
				{
					try
					{
						fileOutputStream.close();
					}
					catch (Throwable t)
					{
						t.printStackTrace();
					}
				}
			}
			return;
		}
		default:
		{
			// Checks for a newer offline map version; the listener is always notified at the end
			final com.amap.api.col._3sl.m2 cityItem = ((OfflineDownloadCoordinator) this.secondary).findCity((String) this.primary);
			try
			{
				if (cityItem != null)
				{
					if (cityItem.g0.equals(cityItem.X) || cityItem.g0.equals(cityItem.Z))
						return;
					final String adcode = cityItem.getAdcode();
					if (adcode.length() > 0)
					{
						// A version stored for this adcode in the coordinator's versionStore takes
						// precedence, and the item's own version is the fallback.
						String version = ((OfflineDownloadCoordinator) this.secondary).versionStore.lookupVersion(adcode);
						if (version == null)
							version = cityItem.getVersion();
						// The comparison runs only once a latest version has been recorded and
						// some version was found.
						if (OfflineDownloadCoordinator.latestVersion.length() > 0 && version != null && OfflineDownloadCoordinator.isNewer(OfflineDownloadCoordinator.latestVersion, version))
						{
							cityItem.g0.equals(cityItem.a0);
							cityItem.g0.g();
						}
					}
				}
				// With no connection the exception thrown here is swallowed by the catch below, so
				// the request is skipped.
				if (!BitmapScaler.isConnected(((OfflineDownloadCoordinator) this.secondary).context))
					throw new AMapException(AMapException.ERROR_CONNECTION);
				final BaseRequest request = new CityPackListRequest(((OfflineDownloadCoordinator) this.secondary).context);
				final VersionInfo info;
				try
				{
					info = (VersionInfo) request.execute();
				}
				catch (RequestException e)
				{
					// A request failure is rethrown with its message and ends the check the same
					// way.
					throw new AMapException(e.errorMessage);
				}
				final OfflineDownloadCoordinator coordinator = (OfflineDownloadCoordinator) this.secondary;
				if (coordinator.listener != null)
				{
					if (info != null && info.enabled)
					{
						final String url = info.url;
						// latestVersion keeps the last applied info.url, so an unchanged url is
						// not applied again. Updates are applied only while a listener is
						// registered.
						if (url != null && url.length() > 0 && !info.url.equals(OfflineDownloadCoordinator.latestVersion))
						{
							OfflineDownloadCoordinator.latestVersion = info.url;
							OfflineDownloadCoordinator.applyUpdate((OfflineDownloadCoordinator) this.secondary, info);
						}
					}
				}
			}
			catch (Exception e)
			{
				// Failures end the check; the listener is still notified below
			}
			finally
			{
				final OfflineDownloadCoordinator coordinator = (OfflineDownloadCoordinator) this.secondary;
				if (coordinator.listener != null)
				{
					// The callback runs while holding the coordinator's monitor, and any Throwable
					// it raises is logged instead of leaving runTask.
					synchronized (coordinator)
					{
						try
						{
							((OfflineDownloadCoordinator) this.secondary).listener.onCheckFinished(cityItem);
						}
						catch (Throwable t)
						{
							Logger3.logError("OfflineDownloadManager", "checkUpdatefinally", t);
						}
					}
				}
			}
			return;
		}
		}
		
	}
}
