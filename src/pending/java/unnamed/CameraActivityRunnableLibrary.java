package unnamed;

import android.os.Build;

import com.teltezo.aircraft.ebox.picker.CameraActivity;

import java.util.LinkedHashMap;

/**
 * CameraX's ProcessCameraProvider.getInstance body as R8 inlined it into CameraActivityRunnable 0
 * (the shared CameraX instance's initialization chain and the provider transform), lines
 * unchanged. CameraActivityRunnable now calls the public getInstance.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
final class CameraActivityRunnableLibrary {
  private CameraActivityRunnableLibrary() {
  }

  static Object getInstance(CameraActivity activity_p2) {
              CameraSession session = CameraSessionHolder.INSTANCE.session;
              CameraStateResult future_holder_p;
              // The session lock ensures that only one initialization chain is created; concurrent
              // runs share the pending future.
              synchronized(session.lock) {
                  Object context_lock = AppContextCache.LOCK;
                  // Device id is used only on API 34 and above, otherwise 0. There is one state
                  // owner per id, created on first use under the cache lock.
                  int device_id = Build.VERSION.SDK_INT >= 34 ? CompatApi.getDeviceId(activity_p2) : 0;
                  LinkedHashMap state_cache = StateCacheHolder.cache;
                  StateOwner state_owner;
                  synchronized(state_cache) {
                      Integer key = device_id;
                      Object cached = state_cache.get(key);
                      if (cached == null) {
                          cached = new StateOwner();
                          state_cache.put(key, cached);
                      }
                      state_owner = (StateOwner) cached;
                  }
                  session.stateOwner = state_owner;
                  future_holder_p = (FutureHolder) session.pendingFuture;
                  if(future_holder_p == null) {
                      CameraXInitializer initializer = new CameraXInitializer(activity_p2, null);
                      CameraStateResult camera_state = (CameraStateResult) session.cameraState;
                      FutureHolder f_holder = camera_state instanceof FutureHolder ? (FutureHolder)camera_state : new FutureHolder(camera_state);
                      LikeCountClickAction count_click_action = new LikeCountClickAction(initializer, ((byte) 1));
                      FutureChain future_chain = FutureCallbacks.transform(f_holder, new DispatchAdapter(count_click_action, ((byte) 20)), ThreadExecutor.getInstance());
                      ActionLambda action_lambda = new ActionLambda(session, initializer, activity_p2, ((byte) 13));
                      DispatchAdapter dispatch_adapter_2 = new DispatchAdapter(action_lambda, ((byte) 21));
                      ThreadExecutor thread_executor = ThreadExecutor.getInstance();
                      FutureChain q_future_chain = FutureCallbacks.transform(future_chain, new TaskAdapter(dispatch_adapter_2, ((byte) 15)), thread_executor);
                      // The chain is stored before its callback is added, so callers arriving
                      // meanwhile reuse it instead of starting another.
                      session.pendingFuture = q_future_chain;
                      FutureCallbacks.addCallback(q_future_chain, new TaggedDelegate(session, ((byte) 18)), ThreadExecutor.getInstance());
                      future_holder_p = FutureCallbacks.asFuture(q_future_chain);
                  }
              }
              ClickActionRouter click_action_router = new ClickActionRouter(((byte) 21));
              CodecFactory2 codec_factory_2 = new CodecFactory2(click_action_router);
              ThreadExecutor thread_executor_2 = ThreadExecutor.getInstance();
              FutureHolder future_holder = FutureCallbacks.transform(future_holder_p, new TaskAdapter(codec_factory_2, ((byte) 15)), thread_executor_2);
              return future_holder;
  }
}
