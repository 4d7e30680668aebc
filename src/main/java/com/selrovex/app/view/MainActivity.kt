/*
 * Hosts the main screen: five bottom-navigation tabs run by a FragNavController, a toolbar, and a
 * bottom-sheet mini player. onCreate applies theme and locale, builds the tabs, binds the media
 * player and download services, fetches the push token, and handles a launching notification or
 * shared file. Notification taps, EventBus events and view-model LiveData then turn into fragment
 * pushes, badge changes and dialogs. After each fragment transaction or player state change, the
 * code recomputes the mini player's visibility, the content margins and the keep-screen-on flag.
 * The upload flow passes through permission requests, pickers and onActivityResult, carrying the
 * chosen type in fileForUploadType.
 */
package com.selrovex.app.view

import android.Manifest
import android.animation.LayoutTransition
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.selrovex.app.R
import com.selrovex.app.databinding.ActivityMainBinding
import com.selrovex.app.extenions.showApiMessageIfNeed
import com.selrovex.app.listener.FragmentOnBackPressed
import com.selrovex.app.listener.FragmentReselectionListener
import com.selrovex.app.listener.MainActivityViewsVisibilityChanger
import com.selrovex.app.listener.UploadPostClickListener
import com.selrovex.app.listener.UserAvatarChangeListener
import com.selrovex.app.view.dialog.LoginDialog
import com.selrovex.app.view.loginregister.LoginRegisterActivity
import com.selrovex.app.view.media.FullScreenVideoPlayerFragment
import com.selrovex.app.view.media.MediaPlayerFragment
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.app.view.setting.EditProfileFragment
import com.selrovex.app.view.setting.SettingRootFragment
import com.selrovex.app.view.userFollow.FollowRequestFragment
import com.selrovex.app.view.userFollow.FollowerFollowingPagerFragment
import com.selrovex.app.viewmodel.MainActivityViewModel
import com.selrovex.core.DownloadProgress
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.api.Login
import com.selrovex.core.api.Post
import com.selrovex.core.api.UploadPodcastInfo
import com.selrovex.core.event.PushNotificationBadgeResetEvent
import com.selrovex.core.event.PushNotificationReceivedEvent
import com.selrovex.core.event.ShouldLogOutEvent
import com.selrovex.core.helper.LocaleHelper
import com.selrovex.core.intentManagment.IntentManager
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.model.Playkey
import com.selrovex.core.service.DownloadService
import com.selrovex.core.service.DownloadServiceAccessor
import com.selrovex.core.type.FileForUploadType
import com.selrovex.core.type.NotificationType
import com.selrovex.core.type.OptionMenuType
import com.selrovex.core.ui.OptionsListDialogFragment
import com.selrovex.core.util.Chronometer
import com.selrovex.core.util.FilePathUtils
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.setAppTheme
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import com.theartofdev.edmodo.cropper.CropImage
import ir.metrix.Metrix
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * Request code for the storage permission. onRequestPermissionsResult uses it to tell this request
 * apart from the audio one.
 */
private const val PERMISSIONS_REQUEST_READ_STORAGE = 2

private const val PERMISSIONS_REQUEST_RECORD_AUDIO = 3

class MainActivity : AppCompatActivity(),
    FragNavController.TransactionListener,
    FragmentNavigation,
    MainActivityViewsVisibilityChanger,
    UploadPostClickListener,
    UserAvatarChangeListener,
    OptionsListDialogFragment.OptionItemSelectionListener {

    private lateinit var playKey: Playkey
    private lateinit var vm: MainActivityViewModel

    private lateinit var binding: ActivityMainBinding

    private var navigationListener: BottomNavigationView.OnNavigationItemSelectedListener? = null
    private var navigationReselectionListener: BottomNavigationView.OnNavigationItemReselectedListener? = null

    private val localeHelper: LocaleHelper by inject()
    private val intentManager: IntentManager by inject()

    /**
     * FragNav tab index to bottom-bar menu id. The indexes must follow the order of the list given
     * to setRootFragments: 0 is PostListFragment, 1 is HotlistFragment, and so on.
     */
    private val bottomNavigationItems = mapOf(
        0 to R.id.miHome,
        1 to R.id.miHotlist,
        2 to R.id.miRadio,
        3 to R.id.miNotifications,
        4 to R.id.miProfile
    )
    /**
     * Reverse lookup from menu id to tab index. Ids not in the map, such as miUploadPost, give
     * null.
     */
    private val bottomNavigationItemsInverse = bottomNavigationItems.entries.associate { it.value to it.key }

    /**
     * Built at construction with the activity's supportFragmentManager. It places every tab and
     * pushed fragment in R.id.container.
     */
    private val fragNavController: FragNavController =
        FragNavController(supportFragmentManager, R.id.container)

    /**
     * The upload type chosen last. It is kept here so a permission grant or a picker result can
     * continue with the same type.
     */
    private var fileForUploadType: FileForUploadType = FileForUploadType.MUSIC
    /**
     * True while a shared-file intent is waiting for the storage permission, so a grant resumes
     * handleSharedFile instead of uploadNewPost.
     */
    private var handlingFileShare = false

    //Player Service Connection
    private var playerServiceConnection: PlayerServiceConnection? = null
    private var isMpServiceBounded = false
    private val mpAccessor: MediaPlayerServiceAccessor by inject()

    //Download Service Connection
    private var downloadServiceConnection: DownloadServiceConnection? = null
    private var isDlServiceBounded = false
    private val dlAccessor: DownloadServiceAccessor by inject()

    lateinit var bsPlayingBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Set by popFragment and cleared in onFragmentTransaction, so that method can tell a pop from
     * a push.
     */
    private var isPopingFragment = false
    /**
     * The last real tab selected. It is restored when the upload item is tapped again, because
     * that item never becomes a tab.
     */
    private var lastSelectedBnvId = R.id.miHome

    /**
     * One background thread reads the stored last played post, so the reads run one at a time in
     * order. onDestroy shuts it down.
     */
    private val lastPlayedPostExecutor = Executors.newSingleThreadExecutor()

    /**
     * Theme and locale are applied before setContentView so the inflated layout uses them.
     * Services are bound only after the sheet exists, because their callbacks touch
     * bsPlayingBehavior.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply app theme
        setAppTheme(this)

        // Initialize IntentManager with required activities
        intentManager.init(MainActivity::class.java, LoginRegisterActivity::class.java)

        // Set locale from preferences
        localeHelper.setLocaleFromPref(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this

        vm = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        binding.vm = vm

        vm.refreshTokenIfNeed()

        setSupportActionBar(binding.tbMain)
        supportActionBar?.setDisplayUseLogoEnabled(true)
        supportActionBar?.setLogo(R.drawable.ic_toolbar_logo_new)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        //Initialize BsPlayer
        setupBsPlayer()

        //Register Receivers
        registerReceiver()

        //Check for update
        checkUpdate()

        // The listener is attached before the root fragments are set and initialized, so the first
        // tab transaction already updates the toolbar.
        fragNavController.setTransactionListener(this)

        //Initial root fragments
        fragNavController.setRootFragments(
            listOf(
                PostListFragment.newInstance(),
                HotlistFragment.newInstance(),
                RadioPlayerFragment.newInstance(false),
                NotificationsFragment.newInstance(),
                ProfileFragment.newInstance(SharedPrefHelper.getUserId().toString()),
            )
        )

        //Set NavigationStrategy
        fragNavController.setNavigationStrategy(UniqueTabHistoryStrategy(object :
            FragNavSwitchController {
            override fun switchTab(
                index: Int,
                transactionOptions: FragNavTransactionOptions?,
            ) {
                // An index missing from the map falls back to the Hotlist tab.
                binding.bnvMain.selectedItemId =
                    bottomNavigationItems[index] ?: R.id.miHotlist
            }
        }))
        // Starts on tab index 1, the Hotlist, or restores the saved stacks when savedInstanceState
        // is present.
        fragNavController.initialize(1, savedInstanceState)

        // Only on a fresh launch: a shared file is handled, and the bar is moved to Hotlist
        // without firing listeners so it matches the tab opened by initialize.
        if (savedInstanceState == null) {
            //Set Shared File route
            handleSharedFile()

            changeBnvSelectedItemWithoutDispatchEvents(R.id.miHotlist)
        }

        // Returning false keeps the previous item highlighted. That is done for the profile tab
        // while logged out and for the upload item, which opens a menu instead of a tab.
        navigationListener = BottomNavigationView.OnNavigationItemSelectedListener {
            if (!SharedPrefHelper.isLoggedIn() && it.itemId == R.id.miProfile) {
                LoginDialog(this).show()
                return@OnNavigationItemSelectedListener false
            }

            val tabId = bottomNavigationItemsInverse[it.itemId]

            if (it.itemId == R.id.miUploadPost) {
                showUploadPostOptions()
                return@OnNavigationItemSelectedListener false
            }

            // Recorded before the tab lookup, so reselecting the upload item can later put the
            // highlight back here.
            lastSelectedBnvId = it.itemId

            if (tabId != null) {
                fragNavController.switchTab(tabId)
                return@OnNavigationItemSelectedListener true
            }

            return@OnNavigationItemSelectedListener false
        }

        binding.bnvMain.setOnNavigationItemSelectedListener(navigationListener)

        // Tapping the upload item again only restores the previous highlight. For a real tab, a
        // root fragment that implements FragmentReselectionListener is told first, then the tab's
        // stack is cleared back to its root.
        navigationReselectionListener =
            BottomNavigationView.OnNavigationItemReselectedListener {
                if (it.itemId == R.id.miUploadPost) {
                    changeBnvSelectedItemWithoutDispatchEvents(lastSelectedBnvId)
                    return@OnNavigationItemReselectedListener
                }

                if (fragNavController.isRootFragment && fragNavController.currentFrag is FragmentReselectionListener)
                    (fragNavController.currentFrag as FragmentReselectionListener).fragmentReselected()
                fragNavController.clearStack()
            }

        binding.bnvMain.setOnNavigationItemReselectedListener(navigationReselectionListener)

        //Bind player service to UI
        val playerServiceIntent = Intent(this, MediaPlayerService::class.java)
        // The player service is enqueued as work and then bound. BIND_AUTO_CREATE creates it if it
        // is not running yet.
        MediaPlayerService.enqueueWork(this, Intent())

        playerServiceConnection = PlayerServiceConnection(this)
        // Both connections keep only a weak reference to the activity. onDestroy unbinds them.
        isMpServiceBounded =
            bindService(playerServiceIntent, playerServiceConnection!!, Context.BIND_AUTO_CREATE)

        //Bind download service to UI
        val downloadServiceIntent = Intent(this, DownloadService::class.java)
        downloadServiceConnection = DownloadServiceConnection(this)
        isDlServiceBounded = bindService(
            downloadServiceIntent,
            downloadServiceConnection!!,
            Context.BIND_AUTO_CREATE
        )

        initFirebase()
        // Covers a notification that launched the activity. onNewIntent covers taps that arrive
        // while it already exists.
        handleNotificationClick(intent.extras, intent)

        vm.podcastCategoriesApiResponse.observe(
            this
        ) {
            showApiMessageIfNeed(it)
        }

        // This value is set in reply to loadUploadPodcastInfo, which showUploadPostOptions calls.
        // Its arrival is what opens the upload menu.
        vm.uploadPodcastInfo.observe(
            this
        ) {
            openFab()
        }

        // The mini player follows each player state change.
        mpAccessor.state.observe(this) {
            changeBsPlayerVisibilityBasedOnPlayingState(it)
        }

        changeLayoutTransition(true)

        showLanguageSelectionDialogIfNeed()

        binding.executePendingBindings()

        // The observer is attached before the request, so the reply to loadUserInfo is not missed.
        observeUserInfo()
        loadUserInfo()
    }

    /**
     * Only the signed-in user's own profile updates the avatar on the profile tab. Profiles of
     * other users loaded through the same LiveData are ignored.
     */
    private fun observeUserInfo() {
        vm.profileInfo.observe(this) {
            if (it.user.id == SharedPrefHelper.getUserId()) {
                userAvatarChanged(it.user.avatar)
            }
        }
    }

    private fun loadUserInfo() {
        vm.getUserInfo(SharedPrefHelper.getUserId().toString())
    }

    /**
     * A forced update pushes ForceUpdateFragment and hides the toolbar and bottom bar. An optional
     * update shows a dialog at most once every three days. A stored reminder time of 0L counts as
     * never reminded and shows it at once.
     */
    private fun checkUpdate() {
        vm.checkForUpdate()
        vm.updateInfo.observe(this) {
            if (!it.isUpToDate) {
                if (it.updateIsForce) {
                    pushFragment(ForceUpdateFragment.newInstance(it))
                    findViewById<MaterialToolbar>(R.id.tbMain).visibility = View.GONE
                    changeBnvVisibility(false)
                } else {
                    val cal = Calendar.getInstance()
                    cal.time = Date()
                    val currentDate = cal.time
                    val lastReminded = Date(SharedPrefHelper.getLatestOptionalUpdateReminder())
                    cal.time = lastReminded
                    cal.add(Calendar.DAY_OF_MONTH, 3)
                    val remindAfter = cal.time

                    // Example: a reminder stored two days ago gives a remindAfter one day in the
                    // future, so nothing is shown. A reminder three or more days old passes, and
                    // the current time is stored before the dialog opens.
                    if (currentDate.time >= remindAfter.time || lastReminded.time == 0L) {
                        SharedPrefHelper.setLatestOptionalUpdateReminder(currentDate.time)
                        OptionalUpdateDialogFragment.newInstance(it)
                            .show(this.supportFragmentManager, null)
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        handleNotificationClick(intent.extras, intent)
    }

    override fun onStart() {
        super.onStart()
        // EventBus delivers this activity's @Subscribe methods only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShouldLogOutEvent(shouldLogOutEvent: ShouldLogOutEvent) {
        if (shouldLogOutEvent.shouldLogOut) {
            mpAccessor.stop()
            SharedPrefHelper.setLoginInfo(Login())
            startActivity(Intent(this, LoginRegisterActivity::class.java))
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationReceivedEvent(pushNotificationReceivedEvent: PushNotificationReceivedEvent) {
        // Each received notification adds one to the red badge on the notifications tab and makes
        // it visible.
        val badge = binding.bnvMain.getOrCreateBadge(R.id.miNotifications)
        badge.backgroundColor = ContextCompat.getColor(this, R.color.colorRed)
        badge.number++
        badge.isVisible = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushNotificationBadgeResetEvent(pushNotificationBadgeResetEvent: PushNotificationBadgeResetEvent) {
        // Clears the count and hides the badge, but only when the event asks for a reset.
        if (pushNotificationBadgeResetEvent.shouldReset) {
            val badge = binding.bnvMain.getOrCreateBadge(R.id.miNotifications)
            badge.number = 0
            badge.isVisible = false
        }
    }

    /**
     * Show dialog to select locale if app running first time
     * */
    private fun showLanguageSelectionDialogIfNeed() {
        // Asks once. The flag is stored right after the dialog is opened, not when a locale is
        // chosen.
        if (!SharedPrefHelper.isAskedForUserLocale()) {
            localeHelper.changeAppLocale(this, supportFragmentManager)
            SharedPrefHelper.setAskedForUserLocale(true)
        }
    }

    private fun initFirebase() {
        // Reads the FCM token asynchronously. A failure is only logged. On success the token goes
        // to Metrix and, when non-null, to the view model, and the app subscribes to the "VUSIC"
        // topic.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("vusic_log", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            Metrix.setPushToken(token)

            token?.let {
                vm.updatePushNotificationPlayerId(it)
            }

            val topic = "VUSIC"

            FirebaseMessaging.getInstance().subscribeToTopic(topic)
            Log.i("vusic_log", "initFirebase: token received")
        })
    }

    /**
     * Acts only on intents whose action is "Vusic.Notification". Post-related types push that
     * post's details, FOLLOW pushes a profile, and URL opens a web link. An unknown type, or
     * another enum value, falls through to the notifications list.
     */
    private fun handleNotificationClick(extras: Bundle?, intent: Intent) {
        if (extras == null || intent.action != "Vusic.Notification") {
            return
        }

        // The same "data" extra is read twice, as a numeric id and as a link. With type FOLLOW and
        // data "42", postId is 42 and profile "42" opens. With data "abc", postId becomes 0.
        val postId: Long = extras.getString("data", "0").trim().toLongOrNull() ?: 0
        val link: String = extras.getString("data", "").trim()
        val type = extras.getString("type")

        val notificationType: NotificationType? =
            NotificationType.values().firstOrNull { it.name == type }

        if (notificationType != null) {
            when (notificationType) {
                NotificationType.LIKE,
                NotificationType.COMMENT,
                NotificationType.MENTION,
                NotificationType.SENT_POST,
                NotificationType.SHOW_POST -> {
                    pushFragment(
                        PostListFragment.newInstance(
                            postIdForShowDetails = postId
                        )
                    )
                    return
                }
                NotificationType.FOLLOW -> {
                    pushFragment(ProfileFragment.newInstance(postId.toString()))
                    return
                }

                NotificationType.URL -> {
                    // The "http" prefix also matches https links. Any other link opens nothing and
                    // returns without showing the list.
                    if (link.startsWith("http")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    }
                    return
                }

                else -> {}
            }
        }

        pushFragment(NotificationsFragment.newInstance())
    }

    private fun registerReceiver() {
        // Listens for local "downloadingIntent" broadcasts from the download service until
        // onDestroy unregisters the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("downloadingIntent")
        )
    }

    private val chronometer = Chronometer()
    var postId: Long = 0

    /**
     * Binds the sheet to the player accessor and its click handler. It starts the sheet collapsed
     * at the configured peek height, then lets the player state decide whether it shows.
     */
    private fun setupBsPlayer() {
        binding.sheet.mpAccessor = mpAccessor
        binding.sheet.handler = BsPlayerHandler()

        // Selected TextViews are what let marquee text scroll, so long titles and artist names can
        // run across the sheet.
        binding.sheet.tvTitle.isSelected = true
        binding.sheet.tvArtist.isSelected = true

        bsPlayingBehavior = BottomSheetBehavior.from(binding.sheet.llRoot)
        bsPlayingBehavior.isHideable = true
        bsPlayingBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bsPlayingBehavior.peekHeight =
            resources.getDimensionPixelOffset(R.dimen.nowPlayingBsCollapsedHeight)

        bsPlayingBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging snaps back to collapsed while radio plays, or while a non-radio item
                // has player state 2. In those cases the sheet cannot be pulled up.
                if (newState == BottomSheetBehavior.STATE_DRAGGING &&
                    mpAccessor.isPlayingRadio.value != true &&
                    mpAccessor.state.value == 2
                ) {
                    bsPlayingBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else if (mpAccessor.isPlayingRadio.value == true && newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bsPlayingBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                // The thin progress bar is shown only when the sheet is collapsed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    binding.sheet.pbMusicCurrentPosition.visibility = View.VISIBLE
                else
                    binding.sheet.pbMusicCurrentPosition.visibility = View.INVISIBLE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The content margin follows the sheet as it slides between hidden and collapsed.
                setContentMarginFromBnvWhen(slideOffset = slideOffset)
            }
        })

        changeBsPlayerVisibilityBasedOnPlayingState(mpAccessor.state.value)
    }

    /**
     * The container's bottom margin is peekHeight × (1 + slideOffset). With a 120 px peek, offset
     * 0 gives 120, −0.5 gives 60 and −1 gives 0. Positive offsets, seen while the sheet expands,
     * leave the margin as it was. Each call also lifts the player wrapper by the bar's height, or
     * by 0 when the bar is not visible.
     */
    private fun setContentMarginFromBnvWhen(slideOffset: Float) {
        val bnvHeight = if (binding.bnvMain.visibility == View.VISIBLE) binding.bnvMain.height else 0
        setPlayerBottomMargin(bnvHeight)

        if (slideOffset <= 0) {
            val layoutParms =
                binding.container.layoutParams as RelativeLayout.LayoutParams
            layoutParms.bottomMargin =
                (bsPlayingBehavior.peekHeight * (1 - -slideOffset)).toInt()
            binding.container.layoutParams = layoutParms
        }
    }


    /**
     * Player state 4 is posted to the accessor before unbinding. Then the download service is
     * unbound, the broadcast receiver removed and the executor shut down.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (playerServiceConnection != null) {
            mpAccessor.state.postValue(4)
            unbindService(playerServiceConnection!!)
        }

        downloadServiceConnection?.let {
            unbindService(it)
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        lastPlayedPostExecutor.shutdown()
    }

    /**
     * Let's fragmentation backStack try to handle back press first
     */
    override fun onBackPressed() {
        // The current fragment can consume the back press first. Otherwise the FragNav stack is
        // popped, and only an empty stack falls back to the default behaviour.
        if (fragNavController.currentFrag is FragmentOnBackPressed &&
            (fragNavController.currentFrag as FragmentOnBackPressed).onBackPressed()
        ) {
            return
        }

        if (!popFragment())
            super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragNavController.onSaveInstanceState(outState)
    }

    /**
     * Hides the keyboard and clears focus in the current fragment's view before pushing, so the
     * input state does not carry over to the new screen.
     */
    override fun pushFragment(fragment: Fragment) {
        fragNavController.currentFrag?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            it.view?.let { view ->
                imm?.hideSoftInputFromWindow(
                    view.rootView.windowToken,
                    0
                )
                view.clearFocus()
            }
        }

        fragNavController.pushFragment(fragment)
    }

    /**
     * A tab switch updates the toolbar in the same way as a push or pop.
     */
    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        doFragmentTransactionOperations()
    }

    override fun onFragmentTransaction(
        fragment: Fragment?,
        transactionType: FragNavController.TransactionType,
    ) {
        doFragmentTransactionOperations()

        // When a pop lands on an UploadPostFragment, that fragment is popped as well, so going
        // back does not stop on the upload form.
        if (isPopingFragment && fragment is UploadPostFragment)
            popFragment()
        isPopingFragment = false

        setKeepScreenOnFlag()
    }

    /**
     * A root fragment shows the logo, with no up arrow and no title. A pushed fragment shows the
     * up arrow and a title instead.
     */
    private fun doFragmentTransactionOperations() {
        //Change title bar back button using fragmentation current fragment stack
        supportActionBar?.setDisplayHomeAsUpEnabled(!fragNavController.isRootFragment)
        supportActionBar?.setDisplayUseLogoEnabled(fragNavController.isRootFragment)
        supportActionBar?.setDisplayShowTitleEnabled(!fragNavController.isRootFragment)

        setToolbarTitleByFragment(fragNavController.currentFrag)

        if (fragNavController.isRootFragment) {
            // At the root the toolbar is forced left-to-right. Deeper screens inherit the layout
            // direction of the locale.
            binding.tbMain.layoutDirection = View.LAYOUT_DIRECTION_LTR
        } else {
            binding.tbMain.layoutDirection = View.LAYOUT_DIRECTION_INHERIT
        }
    }

    private fun setToolbarTitleByFragment(fragment: Fragment?) {

        // Only the listed fragment types get a title. A HotlistFragment is titled by its video or
        // podcast mode, and every other fragment gets an empty title.
        supportActionBar?.title = when (fragment) {
            is CashOutFragment -> getString(R.string.insight)
            is PerPlayTransactionsHistoryFragment -> getString(R.string.transactions)
            is PlaylistsFragment -> getString(R.string.playlists)
            is SettingRootFragment -> getString(R.string.setting)
            is FollowRequestFragment -> getString(R.string.follow_request)
            is FollowerFollowingPagerFragment -> getString(R.string.users)
            is EditProfileFragment -> getString(R.string.profile)
            is HotlistFragment -> {
                if (fragment.isVideoList)
                    getString(R.string.tv)
                else if (fragment.isPodcastList) {
                    getString(R.string.podcast)
                } else {
                    ""
                }
            }
            else -> ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow performs the same pop as the back stack.
            android.R.id.home -> popFragment()
            else -> false
        }
    }

    /**
     * The flag is set before popping because FragNav calls onFragmentTransaction during the pop,
     * and that method reads it.
     */
    override fun popFragment(): Boolean {
        isPopingFragment = true
        return fragNavController.popFragment()
    }

    //PlayerService Connection
    private class PlayerServiceConnection(activity: MainActivity) : ServiceConnection {

        /**
         * A weak reference, so the bound connection does not hold on to a destroyed activity.
         */
        private val mActivity: WeakReference<MainActivity> = WeakReference(activity)

        /**
         * Hands the service to the activity and to mpAccessor, then starts reading the stored post
         * in the background. PlayerServiceRunnable runs 300 ms later and again when that read
         * finishes, so whichever run comes last sees the post.
         */
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val activity = mActivity.get()
            if (activity != null) {
                if (service is MediaPlayerService.ServiceBinder) {
                    val serviceBinder = service
                    activity.mediaPlayerService = serviceBinder.getService()

                    activity.mpAccessor.playerService = serviceBinder.getService()
                    activity.loadLastPlayedPost()

                    Handler(Looper.getMainLooper()).postDelayed(PlayerServiceRunnable(activity), 300)
                }
            }
        }


        override fun onServiceDisconnected(name: ComponentName) {

        }
    }

    /**
     * Filled on the main thread by LoadLastPlayedPostTask and read by PlayerServiceRunnable.
     */
    internal var lastPlayedPost: Post? = null
    private fun loadLastPlayedPost() {
        lastPlayedPostExecutor.execute(LoadLastPlayedPostTask(this))
    }


    /**
     * Gives the bound DownloadService to dlAccessor so fragments can watch its download status.
     */
    private class DownloadServiceConnection(activity: MainActivity) : ServiceConnection {

        private val mActivity: WeakReference<MainActivity> = WeakReference(activity)

        override fun onServiceDisconnected(arg0: ComponentName) {

        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val activity = mActivity.get()
            if (activity != null) {
                if (service is DownloadService.DownloadServiceBinder) {
                    val serviceBinder = service
                    activity.dlAccessor.service = serviceBinder.getService()
                }
            }
        }
    }

    /**
     * Runs on the main thread shortly after the player service connects, and again once
     * LoadLastPlayedPostTask has read the stored post. A service with no current item (a fresh
     * start) gets the last played post for the mini player, and the sheet is then shown or hidden
     * to match the player.
     */
    private class PlayerServiceRunnable(activity: MainActivity) : Runnable {

        private val mActivity: WeakReference<MainActivity> = WeakReference(activity)

        override fun run() {
            val activity = mActivity.get() ?: return
            val lastPlayedPost = activity.lastPlayedPost
            if (activity.mpAccessor.playerService?.currentEpisode == null && lastPlayedPost != null) {
                activity.mpAccessor.changeCurrentEpisodeForBsPlayer(lastPlayedPost)
                // The service reports the new item through a background event; setting it here
                // too lets the visibility check below already see it.
                activity.mpAccessor.playingItem.value = lastPlayedPost
            }
            activity.changeBsPlayerVisibilityBasedOnPlayingState(activity.mpAccessor.state.value)
        }
    }

    /**
     * Reads the stored last played post (parsed from JSON, hence off the main thread) and hands it
     * to the activity on the main thread. A cleared store gives null.
     */
    private class LoadLastPlayedPostTask(activity: MainActivity) : Runnable {

        private val mActivity: WeakReference<MainActivity> = WeakReference(activity)

        override fun run() {
            val post = SharedPrefHelper.lastPlayedPost
            Handler(Looper.getMainLooper()).post {
                mActivity.get()?.let {
                    it.lastPlayedPost = post
                    PlayerServiceRunnable(it).run()
                }
            }
        }
    }

    /**
     * DownloadService sends its progress as local "downloadingIntent" broadcasts; the progress
     * itself is shown by the download notification, so here it is only logged.
     */
    private class DownloadingBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val progress = intent.getParcelableExtra<DownloadProgress>(DownloadService.DOWNLOAD_PROGRESS)
                ?: return
            Log.i(
                "vusic_log",
                "downloading: ${progress.progress}% (${progress.currentDownloadSize}/${progress.totalFileSize} MB)"
            )
        }
    }

    private lateinit var mediaPlayerService: MediaPlayerService

    // Receives local "downloadingIntent" broadcasts
    private val broadcastReceiver: BroadcastReceiver = DownloadingBroadcastReceiver()

    /**
     * Player screens always hide the sheet. Elsewhere the sheet is shown collapsed only when
     * something is playing and a fragment is current, and an expanded sheet is left expanded. With
     * nothing playing the sheet is hidden and the content margin drops to 0.
     */
    internal fun changeBsPlayerVisibilityBasedOnPlayingState(it: Int?) {
        when (fragNavController.currentFrag) {
            is MediaPlayerFragment, is FullScreenVideoPlayerFragment -> {
                bsPlayingBehavior.isHideable = true
                bsPlayingBehavior.state = BottomSheetBehavior.STATE_HIDDEN

                setContentMarginFromBnvWhen(-1F)
            }
            else -> {
                if (mpAccessor.playingItem.value != null && fragNavController.currentFrag != null) {
                    if (bsPlayingBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        bsPlayingBehavior.isHideable = false
                        bsPlayingBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                    setContentMarginFromBnvWhen(0F)

                    // The view's player is cleared and set again, so it is attached to the
                    // accessor's current player each time the sheet is shown.
                    binding.sheet.bsPlayerView.setPlayer(null)
                    binding.sheet.bsPlayerView.setPlayer(mpAccessor.getMediaPlayer())
                } else {
                    bsPlayingBehavior.isHideable = true
                    bsPlayingBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    setContentMarginFromBnvWhen(-1F)
                }
            }
        }

        setKeepScreenOnFlag()
    }

    /**
     * The screen stays on only while a video plays in MediaPlayerFragment or
     * FullScreenVideoPlayerFragment. The flag is cleared in every other case.
     */
    private fun setKeepScreenOnFlag() {
        if ((fragNavController.currentFrag is MediaPlayerFragment || fragNavController.currentFrag is FullScreenVideoPlayerFragment) &&
            mpAccessor.isPlayingVideo.value == true
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Click handler bound into the sheet's layout.
     */
    inner class BsPlayerHandler {
        fun gotoPlayer() {
            // Does not push a second player screen on top of an open radio or media player.
            if (fragNavController.currentFrag !is RadioPlayerFragment && fragNavController.currentFrag !is MediaPlayerFragment) {
                pushFragment(if (mpAccessor.isPlayingRadio.value == true) RadioPlayerFragment.newInstance() else MediaPlayerFragment.newInstance())
            }
        }

        fun showSleepTimer() {
            mpAccessor.showSleepTimerDialog(this@MainActivity, supportFragmentManager)
        }

        /**
         * Clears the stored post first, so the reload hands null to PlayerServiceRunnable before
         * playback stops.
         */
        fun close() {
            SharedPrefHelper.lastPlayedPost = null
            loadLastPlayedPost()
            mpAccessor.stop()
        }
    }

    /**
     * Animations are turned on only when the sheet is being shown. Hiding it moves the content
     * margin to 0 and hides the sheet without a transition.
     */
    override fun changeBsPlayerVisibility(isVisible: Boolean) {
        changeLayoutTransition(isVisible)

        if (isVisible) {
            changeBsPlayerVisibilityBasedOnPlayingState(mpAccessor.state.value)
        } else {
            setContentMarginFromBnvWhen(-1F)
            bsPlayingBehavior.isHideable = true
            bsPlayingBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * The player wrapper's margin follows the bar: its height when visible, 0 when gone.
     */
    override fun changeBnvVisibility(isVisible: Boolean) {
        changeLayoutTransition(true)
        binding.bnvMain.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.bnvMainSeparator.visibility = if (isVisible) View.VISIBLE else View.GONE
        val height = if (isVisible) binding.bnvMain.height else 0
        setPlayerBottomMargin(height)
    }

    /**
     * Passing false removes the animator. Passing true installs a new LayoutTransition that
     * animates appearing, disappearing and changing children of rlMain.
     */
    private fun changeLayoutTransition(enable: Boolean) {
        if (!enable) {
            binding.rlMain.layoutTransition = null
            return
        }

        val layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)
        layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING)
        layoutTransition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        binding.rlMain.layoutTransition = layoutTransition
    }

    /**
     * Lifts the player wrapper above the bottom bar by the given number of pixels.
     */
    private fun setPlayerBottomMargin(margin: Int) {
        val layoutParams =
            (binding.clPlayerWrapper.layoutParams as RelativeLayout.LayoutParams)
        layoutParams.bottomMargin = margin
        binding.clPlayerWrapper.layoutParams = layoutParams
    }

    /**
     * Stores the avatar URL first, because setProfileTabImage reads it back from preferences.
     */
    override fun userAvatarChanged(avatar: String) {
        SharedPrefHelper.setProfileAvatar(avatar)
        setProfileTabImage()
    }

    /**
     * Logged-out users get the login dialog. Otherwise the menu opens later, when the view model
     * answers with uploadPodcastInfo.
     */
    override fun showUploadPostOptions() {
        if (!SharedPrefHelper.isLoggedIn()) {
            LoginDialog(this).show()
            return
        }

        vm.loadUploadPodcastInfo()
    }

    /**
     * The menu has a header, music, podcast when allowed, upload from URL and cancel. Choices
     * return through onItemClicked.
     */
    private fun openFab() {
        val items = arrayListOf(
            OptionMenuItem(
                getString(R.string.new_post),
                type = OptionMenuType.HEADER
            ),
            OptionMenuItem(
                getString(R.string.share_your_music),
                icon = R.drawable.ic_share_your_music
            )
        )

        // The podcast entry is added only when the loaded upload info allows podcasts.
        if (vm.uploadPodcastInfo.value?.canUploadPodcast == true) {
            items.add(
                OptionMenuItem(
                    getString(R.string.share_your_podcast),
                    icon = R.drawable.ic_share_your_podcast
                )
            )
        }

        items.add(
            OptionMenuItem(
                getString(R.string.upload_from_url),
                icon = R.drawable.ic_upload_from_url
            )
        )

        items.add(
            OptionMenuItem(
                getString(R.string.cancel),
                isSeparated = true,
            )
        )

        OptionsListDialogFragment.newInstance(items, null)
            .show(this.supportFragmentManager, null)
    }

    /**
     * Dispatches by the displayed title, so each title must equal the getString result used when
     * building the menu. The cancel item matches no branch and does nothing.
     */
    override fun onItemClicked(
        item: OptionMenuItem,
        targetItem: Parcelable?,
        inputItems: List<OptionMenuItem>,
    ) {
        when (item.title) {

            getString(R.string.share_your_music) -> {
                uploadNewPost(FileForUploadType.MUSIC)
            }
            getString(R.string.share_your_podcast) -> {
                uploadNewPost(FileForUploadType.PODCAST)
            }
            getString(R.string.share_your_photo) -> {
                uploadNewPost(FileForUploadType.IMAGE)
            }
            getString(R.string.share_your_voice) -> {
                recordVoiceForNewPost()
            }
            getString(R.string.upload_from_url) -> {
                pushFragment(
                    UploadPostFragment.newInstance(
                        filePath = null,
                        fileUri = null,
                        fileForUploadType = FileForUploadType.URL
                    )
                )
            }
        }
    }

    /**
     * Detaches both listeners so setting selectedItemId only moves the highlight, without
     * switching tabs or clearing stacks, then attaches them again.
     */
    private fun changeBnvSelectedItemWithoutDispatchEvents(bnvMenuItemId: Int) {
        binding.bnvMain.setOnNavigationItemSelectedListener(null)
        binding.bnvMain.setOnNavigationItemReselectedListener(null)

        binding.bnvMain.selectedItemId = bnvMenuItemId

        binding.bnvMain.setOnNavigationItemSelectedListener(navigationListener)
        binding.bnvMain.setOnNavigationItemReselectedListener(navigationReselectionListener)
    }

    /**
     * Handles an ACTION_SEND intent with a MIME type. Without the storage permission it asks for
     * it and marks the share as pending. Otherwise it opens the upload form with a file path, or
     * with the raw Uri when no path can be resolved.
     */
    private fun handleSharedFile() {
        if (intent.action != null && intent.action == Intent.ACTION_SEND && intent.type != null) {

            if (!requestPermission()) {
                handlingFileShare = true
                return
            }

            // Matched by substring, so "image/jpeg" gives IMAGE and "audio/mpeg" gives MUSIC.
            // "video/mp4" gives INVALID, and nothing is pushed.
            fileForUploadType =
                if (intent.type!!.contains("image")) {
                    FileForUploadType.IMAGE
                } else if (intent.type!!.contains("audio")) {
                    FileForUploadType.MUSIC
                } else {
                    FileForUploadType.INVALID
                }

            if (fileForUploadType != FileForUploadType.INVALID) {
                val path =
                    FilePathUtils.getPath(this, intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)
                if (path == null) {
                    pushFragment(
                        UploadPostFragment.newInstance(
                            filePath = null,
                            fileUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!,
                            fileForUploadType = fileForUploadType
                        )
                    )
                } else {
                    pushFragment(
                        UploadPostFragment.newInstance(
                            filePath = path,
                            fileUri = null,
                            fileForUploadType = fileForUploadType
                        )
                    )
                }
            }
        }
    }

    private fun recordVoiceForNewPost() {
        if (requestRecordAudioPermission()) {
            pushFragment(
                UploadPostFragment.newInstance(
                    fileForUploadType = FileForUploadType.VOICE
                )
            )
        }
    }

    /**
     * Clears any pending share, so a later permission grant resumes this upload. Images go to the
     * cropper with a fixed aspect ratio. Music and podcasts open an audio chooser.
     */
    private fun uploadNewPost(type: FileForUploadType) {
        fileForUploadType = type
        handlingFileShare = false

        if (requestPermission() && requestRecordAudioPermission()) {
            if (type == FileForUploadType.IMAGE) {
                CropImage.activity().setFixAspectRatio(true).start(this)
            } else {
                val intent = Intent()
                intent.type = "audio/*"
                intent.action = Intent.ACTION_GET_CONTENT
                // The enum ordinal is used as the request code, so onActivityResult can tell music
                // from podcast picks.
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_music)), if (type == FileForUploadType.PODCAST) FileForUploadType.PODCAST.ordinal else FileForUploadType.MUSIC.ordinal)
            }
        }
    }

    /**
     * Only a RESULT_OK from the cropper or the audio chooser is handled. The file is resolved to a
     * path where possible and then opened in the upload form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes with bits set above the low 16 are ones the fragment machinery tagged for
        // a fragment, so they are left to that fragment.
        if ((requestCode shr 16) != 0) {
            return
        }

        when (resultCode) {
            RESULT_OK -> {
                var filePath: String? = null

                when (requestCode) {
                    CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                        val result = CropImage.getActivityResult(data)
                        filePath = result.uri.path
                    }
                    FileForUploadType.MUSIC.ordinal, FileForUploadType.PODCAST.ordinal -> {
                        if (data?.data != null) {
                            filePath = FilePathUtils.getPath(this, data.data!!)
                        }
                    }
                }

                var uploadPodcastInfo = UploadPodcastInfo(false, emptyList())

                // A podcast pick is uploaded with the MUSIC type and carries the loaded podcast
                // info. When none is loaded yet, the default passed is UploadPodcastInfo(false,
                // emptyList()).
                if (requestCode == FileForUploadType.PODCAST.ordinal) {
                    fileForUploadType = FileForUploadType.MUSIC
                    uploadPodcastInfo = vm.uploadPodcastInfo.value ?: UploadPodcastInfo(false, emptyList())
                }

                // A Uri whose path cannot be resolved is passed through as is. A resolved path is
                // used only if FilePathUtils accepts it, and otherwise nothing opens.
                if (filePath == null && data != null && data.data != null) {
                    pushFragment(UploadPostFragment.newInstance(filePath = null, fileUri = data.data, fileForUploadType = fileForUploadType, uploadPodcastInfo = uploadPodcastInfo))
                } else if (FilePathUtils.fileIsValid(filePath)) {
                    pushFragment(
                        UploadPostFragment.newInstance(
                            filePath,
                            fileUri = null,
                            fileForUploadType = fileForUploadType,
                            uploadPodcastInfo = uploadPodcastInfo
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the request
     * and returns false, and onRequestPermissionsResult picks the flow up again.
     */
    private fun requestPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                PERMISSIONS_REQUEST_READ_STORAGE
            )
            return false
        }
        return true
    }

    private fun requestRecordAudioPermission(): Boolean {
        return true
    }

    /**
     * A storage grant resumes either the pending share or the upload of the remembered type. A
     * denial of either request shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_READ_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (handlingFileShare)
                handleSharedFile()
            else
                uploadNewPost(fileForUploadType)
        } else if (requestCode == PERMISSIONS_REQUEST_RECORD_AUDIO && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            uploadNewPost(FileForUploadType.IMAGE)
        } else if (requestCode == PERMISSIONS_REQUEST_READ_STORAGE || requestCode == PERMISSIONS_REQUEST_RECORD_AUDIO) {
            Toast.makeText(
                this,
                getString(R.string.permission_is_required),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Shows the user's avatar as the profile tab icon, or the default icon when no avatar is
     * stored or the URL contains "avatar.png" (case-insensitive).
     */
    private fun setProfileTabImage() {
        val menu = binding.bnvMain.menu
        var item = menu.findItem(R.id.miProfile)
        // Tinting is removed so the avatar keeps its own colours. This clears the tint list for
        // the whole bar, not only the profile item.
        binding.bnvMain.itemIconTintList = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item?.iconTintList = null
            item?.iconTintMode = null
        }

        if (SharedPrefHelper.getProfileAvatar() == "" || SharedPrefHelper.getProfileAvatar().contains(
                "avatar.png",
                true
            )
        ) {
            item?.setIcon(R.drawable.bnv_profile_icon)
            return
        }

        // Glide loads the image as a circle-cropped 200×200 bitmap and sets it as the menu icon
        // once ready. Clearing the load leaves the icon unchanged.
        Glide.with(this).asBitmap()
            .load(SharedPrefHelper.getProfileAvatar())
            .apply(RequestOptions.circleCropTransform())
            .into(object : CustomTarget<Bitmap>(200, 200) {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    item?.icon = BitmapDrawable(resources, resource)
                }
            })
    }
}
