/*
 * Runs one of five background jobs, chosen by taskType, which each constructor fixes; contextRef,
 * delegateRef and helper hold different objects for each job. Type 0 builds a fresh log upload
 * config with an hourly interval and submits it, and type 1 submits a caller-supplied config and
 * passes the submit result to a listener. Types 2 and 4 make a config request and drive a poller
 * through its handler, retrying after 30 seconds when the request fails. Type 3 makes an
 * authorization request with a limited number of attempts, and a bad or exhausted result queues a
 * map event. The two upload jobs lock on the AppHolder class, and the authorization job keeps its
 * retry state in static AuthState fields shared by all instances.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import java.lang.ref.WeakReference;

public final class MapTaskRunner extends RunnableTask {
	/**
	 * Selects the runTask branch and never changes after construction; type 0 is served by the
	 * default branch.
	 */
	public final int taskType;
	/**
	 * Untyped slots whose meaning depends on taskType: contextRef is a Context for types 0, 1, 2
	 * and 4 but a weak reference for type 3, so each constructor and its runTask branch must agree
	 * on the casts.
	 */
	public Object contextRef = null;
	public Object delegateRef = null;
	/**
	 * Per-type collaborator: a listener for types 0 and 1, a ConfigRequest for types 2 and 4, and
	 * for type 3 an AuthRequest that runTask creates on first use.
	 */
	public Object helper;

	/**
	 * Type 3: contextRef weakly holds the map delegate for queueMapEvent; delegateRef weakly holds
	 * the context only when it is non-null, and without it runTask never builds a request.
	 */
	public MapTaskRunner(Context context, IAMapDelegate delegate) {
		taskType = 3;
		contextRef = new WeakReference(delegate);
		if (context != null) {
			delegateRef = new WeakReference(context);
		}
	}

	/**
	 * Type 0: the string is later passed to ChargeSdkConfig.init together with the context.
	 */
	public MapTaskRunner(Context context, CapacityChain listener, String str) {
		taskType = 0;
		this.contextRef = context;
		this.delegateRef = str;
		this.helper = listener;
	}

	/**
	 * Type 4 builds its ConfigRequest with argument 1, while type 2 uses 0.
	 */
	public MapTaskRunner(Context context, UpdatePoller poller) {
		taskType = 4;
		this.contextRef = context;
		this.delegateRef = poller;
		this.helper = new ConfigRequest(context, 1);
	}

	/**
	 * Type 1: the config is submitted as given, and the listener receives the submit result.
	 */
	public MapTaskRunner(Context context, UploadResultListener resultListener, LogUploadConfig config) {
		taskType = 1;
		this.delegateRef = config;
		this.contextRef = context;
		this.helper = resultListener;
	}

	public MapTaskRunner(Context context, ConfigPoller poller) {
		taskType = 2;
		this.contextRef = context;
		this.delegateRef = poller;
		this.helper = new ConfigRequest(context, 0);
	}

	/**
	 * Posts a DispatchTask with code 10 to the map's event queue only while the weakly held
	 * delegate is still alive and has a map config; otherwise it does nothing. It casts contextRef
	 * to a weak reference, so only type 3 can use it.
	 */
	public final void queueMapEvent() {
		Object obj = contextRef;
		if (((WeakReference<IAMapDelegate>) obj) != null && ((WeakReference<IAMapDelegate>) obj).get() != null) {
			IAMapDelegate map = (IAMapDelegate) ((WeakReference) contextRef).get();
			if (map == null || map.getMapConfig() == null) {
				return;
			}
			map.queueEvent(new DispatchTask(10, this, map));
		}
	}

	@Override
	public final void runTask()
	{
		switch (taskType)
		{
			default:
				try
				{
					// The AppHolder class lock serializes this job with the type 1 branch and with
					// any other code that locks that class.
					synchronized (AppHolder.class)
					{
						// The new config is initialized with the context, the stored string, 1000,
						// 4096000 and "1"; the listener is attached only after init.
						LogUploadConfig config = ChargeSdkConfig.newConfig();
						ChargeSdkConfig.init(
							(Context) contextRef,
							config,
							(String) delegateRef,
							1000,
							4096000,
							"1");
						config.listener = (CapacityChain) helper;
						// A payload provider is installed only if init left none; its formatter
						// receives the template string followed by the key, an empty string,
						// device id, package name, device model, app name, version name and OS
						// release.
						if (config.payloadProvider == null)
							config.payloadProvider = new PayloadProvider(
								new PayloadFormatter(
									new PassThroughProcessor(), 
									new PayloadStage(new PayloadStage(new PayloadStage(4), 3), 2), 
									"QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi", 
									AppInfo.getKey((Context) contextRef),
									"",
									AppInfo.getDeviceId((Context) contextRef),
									AppInfo.getPackageName((Context) contextRef),
									Build.MODEL,
									AppInfo.getAppName((Context) contextRef),
									AppInfo.getVersionName((Context) contextRef),
									Build.VERSION.RELEASE)
								);
						
						// 3600000 ms is one hour; it is set after init, so this value wins over
						// anything init set.
						config.intervalMillis = 3600000;
						LoadingHelper.submit(config);
					}
				}
				catch (Throwable error)
				{
					// Any failure, including a ClassCastException from a slot holding the wrong
					// type, is logged and swallowed.
					Logger3.logError(error, "lg", "pul");
				}
				break;
				
			case 1:
				try
				{
					synchronized (AppHolder.class)
					{
						// Installs the same default payload provider as type 0; otherwise the
						// caller's config is submitted unchanged.
						if (((LogUploadConfig) delegateRef).payloadProvider == null)
							((LogUploadConfig) delegateRef).payloadProvider = new PayloadProvider(
								new PayloadFormatter(
									new PassThroughProcessor(), 
									new PayloadStage(new PayloadStage(new PayloadStage(4), 3), 2), 
									"QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi", 
									AppInfo.getKey((Context) contextRef),
									"",
									AppInfo.getDeviceId((Context) contextRef),
									AppInfo.getPackageName((Context) contextRef),
									Build.MODEL,
									AppInfo.getAppName((Context) contextRef),
									AppInfo.getVersionName((Context) contextRef),
									Build.VERSION.RELEASE)
								);
						
						int result = LoadingHelper.submit((LogUploadConfig) delegateRef);
						UploadResultListener callback = ((UploadResultListener) helper);

						// The listener is optional; when it is null the result is simply dropped.
						if (callback != null)
							callback.onResult(result);
					}
				}
				catch (Throwable error)
				{
					Logger3.logError(error, "lg", "pul");
				}
				break;

			case 2:
				try
				{
					// A null response is handled like a RequestException: the poller gets a
					// delayed retry.
					ConfigResult response = (ConfigResult) ((ConfigRequest) helper)
						.request();

					if (response == null)
					{
						// State 1 marks a pending retry, and retryTask runs after 30000 ms;
						// without a handler the poller is left untouched and nothing is retried.
						ConfigPoller poller = (ConfigPoller) delegateRef;
						Handler pollHandler = poller.handler;

						if (pollHandler != null)
						{
							poller.state = 1;
							pollHandler.postDelayed(poller.retryTask, 30000);
						}
					}
					else
					{
						((ConfigPoller) delegateRef).state = 2;

						// State 2 marks a received answer, and the enabled flag decides whether
						// enabledTask or disabledTask is posted at once.
						if (!response.enabled)
						{
							ConfigPoller poller = (ConfigPoller) delegateRef;
							Handler pollHandler = poller.handler;

							if (pollHandler != null)
								pollHandler.post(poller.disabledTask);
						}
						else
						{
							ConfigPoller poller = (ConfigPoller) delegateRef;
							Handler pollHandler = poller.handler;

							if (pollHandler != null)
								pollHandler.post(poller.enabledTask);
						}
					}
				}
				catch (RequestException err)
				{
					err.printStackTrace();

					ConfigPoller poller = (ConfigPoller) delegateRef;
					Handler pollHandler = poller.handler;

					if (pollHandler != null)
					{
						poller.state = 1;
						pollHandler.postDelayed(poller.retryTask, 30000);
					}
				}
				break;

			case 3:
				try
				{
					// Once done is set (by a received response or by running out of attempts),
					// later type 3 runs return at once.
					if (AuthState.done)
						return;

					// The request is built on the first run only, and only if the weakly held
					// context is still alive; it accepts the listed result codes, targets
					// /feedback and has isPostFlag false.
					if ((AuthRequest) helper == null)
					{
						if ((WeakReference) delegateRef == null ||
							((WeakReference) delegateRef).get() == null)
						{
						}
						else
						{
							AuthRequest aosRequest = new AuthRequest((Context) ((WeakReference) delegateRef).get(), "");
							aosRequest.expectedCodes = new int[]{10000, 0, 10018, 10019, 10020, 10021, 10022, 10023};
							aosRequest.urlPath = "/feedback";
							aosRequest.isPostFlag = false;
							aosRequest.enabled = true;
							helper = aosRequest;
						}
					}

					// Attempts count across all instances and include runs that had no request.
					// Example: counted runs 1 to 3 send the request, and run 4 makes attempts 4,
					// sets done and queues the map event.
					AuthState.attempts++;
					if (AuthState.attempts > 3)
					{
						AuthState.done = true;
						queueMapEvent();
					}
					else
					{
						if ((AuthRequest) helper == null)
							return;

						// A null response leaves done false, so a later run can try again; a
						// non-null one ends the retries, and an invalid one queues the map event
						// first.
						AuthResult response = (AuthResult) ((AuthRequest) helper).request();

						if (response != null)
						{
							if (!response.valid)
								queueMapEvent();

							AuthState.done = true;
						}
					}
				}
				catch (Throwable error)
				{
					// The error goes to both the error logger and the map network log, and done
					// stays false.
					Logger3.logError(error, "authForPro", "loadConfigData_uploadException");
					MapLogger.error("[map][network]", "auth exception get data " + error.getMessage());
				}
				break;

			case 4:
				try
				{
					// A valid result posts nothing; a null result schedules retryTask after 30000
					// ms, and an invalid one schedules recheckTask after 1000 ms.
					UpdateResult r = (UpdateResult) ((ConfigRequest) helper)
						.request();

					if (r == null)
					{
						UpdatePoller poller = (UpdatePoller) delegateRef;
						Handler h = (Handler) poller.handler;

						if (h != null)
							h.postDelayed((Runnable) poller.retryTask, 30000);
					}
					else if (!r.valid)
					{
						UpdatePoller poller = (UpdatePoller) delegateRef;
						Handler h = (Handler) poller.handler;

						if (h != null)
							h.postDelayed((Runnable) poller.recheckTask, 1000);
					}
				}
				catch (RequestException err)
				{
					// A failed request retries just like a null result, but unlike type 2 no
					// poller state is set.
					err.printStackTrace();

					UpdatePoller poller = (UpdatePoller) delegateRef;
					Handler h = (Handler) poller.handler;

					if (h != null)
						h.postDelayed((Runnable) poller.retryTask, 30000);
				}
				break;
		}
	}

}
