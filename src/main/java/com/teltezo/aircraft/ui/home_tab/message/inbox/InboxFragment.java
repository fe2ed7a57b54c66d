/*
 * Drives the inbox list screen: it builds its list adapter, an attach helper and a header adapter
 * lazily, wires pull-to-refresh and per-item button taps, and observes the view-model's state and
 * list data plus a global push-event stream. Loading follows resume order: the first resume starts
 * the initial load, and later resumes reload only when the static needRefresh flag was raised
 * elsewhere, clearing it so one raise gives one reload. The default inbox, whose view-model type
 * is empty, also gets a header adapter and config updates. handleMessageType maps a message's type
 * string to the screen it opens, and openDisplayUserProfile handles anonymous senders.
 */
package com.teltezo.aircraft.ui.home_tab.message.inbox;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.Intent;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.MessageResponse;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.databinding.FragmentInboxBinding;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.desire.DesireActivity;
import com.teltezo.aircraft.ui.features.level.LevelActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.message.detail.InboxDetailActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.internal._UtilCommonKt;

import unnamed.PushManager;
import unnamed.DispatchAdapter;
import kotlinx.coroutines.CoroutineStart;
import unnamed.UserSession;
import unnamed.PageFactory;
import unnamed.InboxViewInitializer;
import unnamed.ViewModelErrorHandler;
import unnamed.StringUtils4;
import unnamed.MediaFileUtils;
import unnamed.AppUtils;
import unnamed.AdapterAttachHelper;
import unnamed.ActivityTracker;
import unnamed.GalleryUtil;
import unnamed.InboxEventHandler;
import unnamed.InboxActionListener;
import unnamed.AnonymousUserCallback;
import unnamed.LiveDataObserver;
import unnamed.Navigator;
import unnamed.CommonUtils2;
import unnamed.Analytics;
import unnamed.IndexedClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.CoroutineLauncher;
import unnamed.Pair3;
import unnamed.NetworkErrorHandler3;
import unnamed.ActivityNavigator;
import unnamed.KotlinIntrinsics;
import unnamed.TaskCoroutine;
import unnamed.MutableLiveDataCompat;
import unnamed.ConfigObserversKt;
import unnamed.LazyValue;
import androidx.lifecycle.LifecycleKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * Fragment bound to FragmentInboxBinding and InboxViewModel; getContentBinding and getViewModel
 * come from the base fragment and are used by every lifecycle hook below.
 */
public final class InboxFragment extends WaitsAircraftBaseFragment<FragmentInboxBinding, InboxViewModel> {
	// When set, the list reloads on the next resume.
	public static boolean needRefresh;
	/**
	 * Holds the item adapter; InboxViewInitializer is given this fragment and a byte that picks
	 * which object it builds, here 0 for the adapter and 1 for the attach helper below.
	 */
	public final LazyValue adapterLazy;
	public final LazyValue adapterHelperLazy;
	/**
	 * Header adapter from PageFactory, read only in initView and only for the untyped inbox.
	 */
	public final LazyValue headerAdapterLazy;
	/**
	 * Starts true, is cleared by both resume hooks and set again in onPause, so it is false only
	 * between a resume and the next pause.
	 */
	public boolean isPaused;
	
	/**
	 * Only wraps the factories; the adapters themselves are produced when getValue is first
	 * called, after the view exists.
	 */
	public InboxFragment() {
		this.adapterLazy = new LazyValue(new InboxViewInitializer(this, (byte) 0));
		this.adapterHelperLazy = new LazyValue(new InboxViewInitializer(this, (byte) 1));
		this.headerAdapterLazy = new LazyValue(new PageFactory((byte) 4));
		this.isPaused = true;
	}
	
	/**
	 * Every listener registration in initData goes through this accessor, so all of them land on
	 * the same adapter object the lazy value returns.
	 */
	public final InboxAdapter getAdapter() {
		return (InboxAdapter) adapterLazy.getValue();
	}
	
	@Override
	public final void onFirstResume() {
		isPaused = false;
		
		// With paging on, the refresh layout's auto-refresh starts at once with a 300 ms header
		// animation, and its refresh listener, set in initData, does the load; without paging the
		// view-model reloads directly with no header shown.
		if (getViewModel().pagingEnabled) {
			getContentBinding().srlRefresh.autoRefresh(0, 300, 1f, false);
			
		} else {
			BaseListViewModel.reload(getViewModel());
		}
	}
	@Override
	public final void initData() {
		// The refresh listener is this fragment wrapped in DispatchAdapter variant 12, so
		// pull-to-refresh is routed back into fragment code.
		getContentBinding().srlRefresh.setOnRefreshListener(new DispatchAdapter(this, (byte) 12));
		CommonUtils2.addItemChildClickListener(getAdapter(), R.id.iv_icon, new InboxActionListener(this, (byte) 1));
		CommonUtils2.addItemChildClickListener(getAdapter(), R.id.iv_image, new InboxActionListener(this, (byte) 2));
		CommonUtils2.addItemChildClickListener(getAdapter(), R.id.cl_item, new InboxActionListener(this, (byte) 3));
		CommonUtils2.addItemChildClickListener(getAdapter(), R.id.btn_action_thanks, new InboxActionListener(this, (byte) 4));
		CommonUtils2.addItemChildClickListener(getAdapter(), R.id.btn_action_sorry, new InboxActionListener(this, (byte) 5));
		CommonUtils2.addItemChildClickListener(getAdapter(), R.id.btn_action_weather, new InboxActionListener(this, (byte) 6));
		CommonUtils2.addItemChildClickListener(getAdapter(), R.id.btn_task_open, new InboxActionListener(this, (byte) 7));
		CommonUtils2.addItemChildClickListener(getAdapter(), R.id.btn_task_refuse, new InboxActionListener(this, (byte) 8));
		CommonUtils2.addItemChildClickListener(getAdapter(), R.id.tv_accepted, new IndexedClickListener((byte) 3));
		CommonUtils2.addItemChildClickListener(getAdapter(), R.id.btn_action_chat, new InboxActionListener(this, (byte) 0));
	}
	
	@Override
	public final void initObservers(LifecycleOwner owner) {
		getViewModel().stateData.observe(owner, new LiveDataObserver(new InboxEventHandler(this, (byte) 0), (byte) 29));
		getViewModel().listData.observe(owner, new LiveDataObserver(new InboxEventHandler(this, (byte) 1), (byte) 29));
		PushManager.getInstance().pushEvents.observe(owner, new LiveDataObserver(new InboxEventHandler(this, (byte) 2), (byte) 29));
		
		// Same empty-type test as in initView, so only the default inbox both shows the header and
		// reacts to config changes.
		if (getViewModel().getType().length() == 0) {
			ConfigObserversKt.observeConfig(owner, new InboxEventHandler(this, (byte) 3), null);
		}
	}
	
	@Override
	public final void onResumeAgain() {
		// Clearing the flag before the reload means a flag raised once triggers exactly one
		// reload, even over several resumes.
		isPaused = false;
		
		if (needRefresh) {
			needRefresh = false;
			BaseListViewModel.reload(getViewModel());
		}
	}
	
	/**
	 * A null type, or any type missing from the cases, opens nothing; the cases after the switch
	 * look into ext fields and guard each nullable step.
	 */
	public final void handleMessageType(final MessageResponse response) {
		final String type = response.getType();
		
		if (type != null) {
			switch (type) {
				case "commentAnswer":
				case "commentPraise":
				case "giftFrDynamic":
				case "replyPraise":
				case "commentNew":
				case "dynamicComment":
					MessageResponse.Ext commentExt = response.getExt();
					
					if (commentExt != null) {
						// Both trailing flags get the same value: true for commentNew,
						// commentAnswer and dynamicComment, false for commentPraise, replyPraise
						// and giftFrDynamic. A commentPraise item therefore opens the post at
						// ext's comment id with both flags false.
						ActivityNavigator.openJourneyDetail(commentExt.getId(), commentExt.getCommentId(), response.getFromUser(), KotlinIntrinsics.areEqual(response.getType(), "commentNew") || KotlinIntrinsics.areEqual(response.getType(), "commentAnswer") || KotlinIntrinsics.areEqual(response.getType(), "dynamicComment"), KotlinIntrinsics.areEqual(response.getType(), "commentNew") || KotlinIntrinsics.areEqual(response.getType(), "commentAnswer") || KotlinIntrinsics.areEqual(response.getType(), "dynamicComment"));
					}
					
					break;
				
				// These types are listed on purpose and open nothing when tapped.
				case "wxAccountRefuse":
				case "punish":
				case "encounterAnswerWarn":
				case "identityFail":
				case "identityPass":
				case "encounterWarn":
				case "wxAccountAgree":
				case "dynamicPunish":
				case "vipFail":
				case "vipPass":
				case "presentExpired":
				case "wxRefuseAcceptGift":
				case "winkAll":
				case "winkMsg":
					break;
				
				case "inviteIconCert":
					ActivityNavigator.openIconCert(null, 3);
					break;
				
				case "charmScore":
				case "charmScoreFail":
					Pair3 iconPair = new Pair3("String", "icon");
					Navigator.startActivity(MediaFileUtils.toBundle(iconPair), AttractionActivity.class);
					break;
				
				case "highCertFail":
				case "highCertPass":
				case "highCertIconFail":
				case "highCertIconPass":
					MessageResponse.Ext highCertExt = response.getExt();
					// A missing ext or certType becomes an empty string, so the certificate screen
					// still opens with a non-null extra.
					String certType = highCertExt != null ? highCertExt.getCertType() : null;
					String certTypeValue = certType != null ? certType : "";
					Intent highCertIntent = new Intent(AppUtils.getApplication(), HighCertProcessActivity.class);
					highCertIntent.putExtra("String", certTypeValue);
					Navigator.startActivity(highCertIntent);
					break;
				
				case "sysVersionCheck":
					MutableLiveDataCompat viewModelState = getViewModel().state;
					ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(getViewModel(), (byte) 0);
					// Launched in the view lifecycle's scope, so the job is cancelled when the
					// fragment's view is destroyed.
					LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle());
					CoroutineContext mainDispatcher = Dispatchers.getMain();
					CoroutineContext ioDispatcher = Dispatchers.getIO();
					// The work runs on the main dispatcher (the config loads on IO). Failures go through the view-model error
					// handler into the view-model state.
					CoroutineContext coroutineContext = ActivityTracker.plus(mainDispatcher, new NetworkErrorHandler3(errorHandler, viewModelState, (byte) 26));
					
					CoroutineLauncher.launch(lifecycleScope, coroutineContext, CoroutineStart.DEFAULT, new TaskCoroutine(viewModelState, null, this, (byte) 6));
					break;
				
				case "presentLike":
				case "thanks":
				case "inviteIconCertPass":
				case "giftAccept":
				case "urgeUpdate":
				case "giftFrBurn":
				case "giftFrUser":
				case "like":
				case "weatherAnswer":
				case "quickAnswerPraise":
				case "registerAwardedPermission":
				case "inviteRegistered":
				case "registerAwardedVip":
				case "giftMissBack":
				case "giftFrAlbum":
				case "giftFrPhoto":
					ActivityNavigator.openUserProfile(4, "other", response.getFromUserId());
					break;
				
				case "cashPass":
				case "cashFail":
				case "giftBack":
				case "giftAlbum":
				case "vipAwardCoin":
					Navigator.startActivity(WalletActivity.class);
					break;
				
				case "praiseGroup":
					Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "praise")), InboxDetailActivity.class);
					break;
				
				// Chosen in order: a report type of unFinishGiftTask opens the wallet whatever the
				// dynamic id is. Otherwise a dynamic id such as 42 opens that post with comment id
				// 0. With no ext, or an id of 0, the sender's profile opens.
				case "reportPass":
				case "reportFail":
					MessageResponse.Ext extReport1 = response.getExt();
					String extReportType1 = extReport1 != null ? extReport1.getReportType() : null;
					String reportValue = extReportType1 != null ? extReportType1 : "";
					MessageResponse.Ext extDynamic = response.getExt();
					Long extDynamicId = extDynamic != null ? extDynamic.getDynamicId() : null;
					long dynamicId = extDynamicId != null ? extDynamicId : 0L;
					
					if (reportValue.equals("unFinishGiftTask")) {
						Navigator.startActivity(WalletActivity.class);
						
					} else if (dynamicId != 0L) {
						ActivityNavigator.openJourneyDetail(dynamicId, 0L, null, false, false);
						
					} else {
						ActivityNavigator.openUserProfile(4, "other", response.getFromUserId());
					}
					
					break;
				
				case "commentGroup":
					Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "comment")), InboxDetailActivity.class);
					break;
				
				case "chatPermissionSet":
					Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Boolean", false)), SettingsActivity.class);
					break;
				
				case "wantGiftSet":
					Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Boolean", false)), DesireActivity.class);
					break;
				
				case "starGift":
					MessageResponse.Ext starGiftExt = response.getExt();
					
					if (starGiftExt != null) {
						starGiftExt.getStarNo();
					}
					
					KotlinIntrinsics.areEqual(response.getType(), "thanks");
					break;
				
				case "coinConsumeLevelUp":
				case "coinConsumeLevel1":
					Navigator.startActivity(LevelActivity.class);
					break;
				
				case "vipExpired":
					ActivityNavigator.openVip(0, null, 0L, null, 0, 30);
					break;
				
				// Opens the avatar screen for the signed-in user's own id, as facelessCertPass
				// does below.
				case "certAvatar":
					Pair3 pair1 = new Pair3("Long", UserSession.getUserId());
					Pair3 pair2 = new Pair3("Boolean", false);
					Navigator.startActivity(MediaFileUtils.toBundle(pair1, pair2), AvatarActivity.class);
					break;
				
				case "dynamicPraise":
				case "dynamicOpenAnonymous":
					MessageResponse.Ext dynExt = response.getExt();
					
					if (dynExt != null) {
						ActivityNavigator.openJourneyDetail(dynExt.getId(), 0L, null, false, false);
					}
					
					break;
				
				case "facelessCertFail":
					// Home is opened with Integer extra 4, a null second integer and the flags
					// below, using the platform fade-in and fade-out animations.
					Intent facelessFailIntent = new Intent(AppUtils.getApplication(), HomeActivity.class);
					facelessFailIntent.putExtra("Integer", Integer.valueOf(4));
					facelessFailIntent.putExtra("IntegerSecond", (Serializable) null);
					facelessFailIntent.putExtra("Boolean", false);
					facelessFailIntent.setFlags(268468224);
					Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, facelessFailIntent);
					break;
				
				case "introIllegal":
					Navigator.startActivity(com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity.class);
					break;
				
				case "praisePhoto":
					// A missing or non-numeric link value parses to 0 and nothing opens; a value
					// of "57" opens profile mode 6 for id 57.
					long latestPhotoId = _UtilCommonKt.toLongOrDefault(response.getExtLinkValue(), 0L);
					
					if (latestPhotoId > 0) {
						ActivityNavigator.openUserProfile(6, null, latestPhotoId);
					}
					
					break;
				case "facelessCertPass":
					Pair3 facelessPair = new Pair3("Long", UserSession.getUserId());
					Pair3 facelessPair1 = new Pair3("Boolean", false);
					Navigator.startActivity(MediaFileUtils.toBundle(facelessPair, facelessPair1), AvatarActivity.class);
					break;
				
				case "praiseIcon":
					// Same parsing rule as praisePhoto, but a positive id such as 12 opens the
					// avatar screen for user 12.
					long latestValue = _UtilCommonKt.toLongOrDefault(response.getExtLinkValue(), 0L);
					
					if (latestValue > 0) {
						Pair3 pair = new Pair3("Long", latestValue);
						Pair3 messagePair = new Pair3("Boolean", false);
						Navigator.startActivity(MediaFileUtils.toBundle(pair, messagePair), AvatarActivity.class);
					}
					
					break;
			}
		}
	}
	
	/**
	 * Returns true only when the display user is anonymous, has a non-blank participant id and ext
	 * carries an id above 0; then AnonymousUserCallback runs with that id and user. Every other
	 * case returns false and opens nothing, so a caller can fall back to another action. An
	 * anonymous user whose ext id is 0 gives false.
	 */
	public final boolean openDisplayUserProfile(final MessageResponse response) {
		UserEntity displayUser = response.getDisplayUser();
		
		if (displayUser != null) {
			UserEntity displayParticipant = displayUser.getAnonymous() ? displayUser : null;
			String participantId = displayParticipant != null ? displayParticipant.getParticipantId() : null;
			
			if (participantId != null && (!StringUtils4.isBlank(participantId))) {
				MessageResponse.Ext anonymousExt = response.getExt();
				long anonymousDynamicId = anonymousExt != null ? anonymousExt.getId() : 0L;
				Long displayDynamicId = anonymousDynamicId > 0 ? Long.valueOf(anonymousDynamicId) : null;
				
				if (displayDynamicId != null) {
					Context context = requireContext();
					new AnonymousUserCallback(this, displayDynamicId.longValue(), displayParticipant).invoke();
					return true;
					
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	@Override
	public final void initView() {
		AtomicBoolean analyticsEnabled = Analytics.initialized;
		Analytics.track("msg-informTab", MapsKt.emptyMap());
		// A null item animator turns off the list's add, remove and change animations, so items
		// redraw in place on updates.
		getContentBinding().rvItems.setItemAnimator(null);
		// The header is attached through the lazy attach helper, and only for the untyped inbox,
		// matching the config observation in initObservers.
		if (getViewModel().getType().length() == 0) {
			InboxHeaderAdapter headerAdapter = (InboxHeaderAdapter) headerAdapterLazy.getValue();
			((AdapterAttachHelper) adapterHelperLazy.getValue()).addHeader(headerAdapter);
		}
	}
	@Override
	public final void onPause() {
		// The base class's pause handling runs first, then the fragment is marked paused until the
		// next resume hook.
		super.onPause();
		isPaused = true;
	}
}
