/*
 * Maps layout identifiers to binding classes for this module and turns binding variable ids into
 * names. getDataBinder first translates the incoming R.layout value into a dense local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the single string
 * expected for that layout and constructs the matching *BindingImpl. getLayoutId works in the
 * opposite direction, from tag string back to the R.layout value, and convertBrIdToString turns a
 * variable id into its name; both read tables held in nested classes. A null or zero result means
 * this mapper does not know the input, and collectDependencies names two further mappers.
 */
package com.selrovex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.databinding.ActivityLoginRegisterBindingImpl;
import com.selrovex.app.databinding.ActivityMainBindingImpl;
import com.selrovex.app.databinding.BsPlayerBindingImpl;
import com.selrovex.app.databinding.DialogLoginBindingImpl;
import com.selrovex.app.databinding.DownloadFromButtonsBindingImpl;
import com.selrovex.app.databinding.FragmentAccountVerificationRequestBindingImpl;
import com.selrovex.app.databinding.FragmentBugReportBindingImpl;
import com.selrovex.app.databinding.FragmentChangePasswordBindingImpl;
import com.selrovex.app.databinding.FragmentChangePrivacyStatusBindingImpl;
import com.selrovex.app.databinding.FragmentCommentsBindingImpl;
import com.selrovex.app.databinding.FragmentConfirmVerificationCodeBindingImpl;
import com.selrovex.app.databinding.FragmentConfirmationDialogBindingImpl;
import com.selrovex.app.databinding.FragmentContactUsBindingImpl;
import com.selrovex.app.databinding.FragmentCreateUpdatePlaylistBindingImpl;
import com.selrovex.app.databinding.FragmentEditProfileBindingImpl;
import com.selrovex.app.databinding.FragmentEnterMobileBindingImpl;
import com.selrovex.app.databinding.FragmentFollowRequestBindingImpl;
import com.selrovex.app.databinding.FragmentFollowerFollowingBindingImpl;
import com.selrovex.app.databinding.FragmentFollowerFollowingPagerBindingImpl;
import com.selrovex.app.databinding.FragmentFullScreenVideoPlayerBindingImpl;
import com.selrovex.app.databinding.FragmentHashTagsBindingImpl;
import com.selrovex.app.databinding.FragmentHotlistBindingImpl;
import com.selrovex.app.databinding.FragmentLocalMediaBindingImpl;
import com.selrovex.app.databinding.FragmentLocalMediaCategoriesBindingImpl;
import com.selrovex.app.databinding.FragmentLoginBindingImpl;
import com.selrovex.app.databinding.FragmentLoginRegisterBindingImpl;
import com.selrovex.app.databinding.FragmentLyricsBindingImpl;
import com.selrovex.app.databinding.FragmentMediaPlayerBindingImpl;
import com.selrovex.app.databinding.FragmentMediaPlayerSleepTimerDialogBindingImpl;
import com.selrovex.app.databinding.FragmentNotificationsBindingImpl;
import com.selrovex.app.databinding.FragmentNotificationsSettingBindingImpl;
import com.selrovex.app.databinding.FragmentPasswordResetBindingImpl;
import com.selrovex.app.databinding.FragmentPlaylistsBindingImpl;
import com.selrovex.app.databinding.FragmentPlaylistsDialogBindingImpl;
import com.selrovex.app.databinding.FragmentPodcastCategoriesDialogBindingImpl;
import com.selrovex.app.databinding.FragmentPostListBindingImpl;
import com.selrovex.app.databinding.FragmentProfileBindingImpl;
import com.selrovex.app.databinding.FragmentPromptDialogBindingImpl;
import com.selrovex.app.databinding.FragmentRadioPlayerBindingImpl;
import com.selrovex.app.databinding.FragmentRegistrationBindingImpl;
import com.selrovex.app.databinding.FragmentReportContentBindingImpl;
import com.selrovex.app.databinding.FragmentSearchBindingImpl;
import com.selrovex.app.databinding.FragmentSelectAvatarBindingImpl;
import com.selrovex.app.databinding.FragmentSelectLocalMediaCategoryImageBindingImpl;
import com.selrovex.app.databinding.FragmentSettingRootBindingImpl;
import com.selrovex.app.databinding.FragmentUpdatePostBindingImpl;
import com.selrovex.app.databinding.FragmentUploadPostBindingImpl;
import com.selrovex.app.databinding.FragmentUsersBindingImpl;
import com.selrovex.app.databinding.FragmentUsersDialogBindingImpl;
import com.selrovex.app.databinding.RvFollowRequestOnHeaderBindingImpl;
import com.selrovex.app.databinding.RvItemCarouselViewBindingImpl;
import com.selrovex.app.databinding.RvItemCircleUserBindingImpl;
import com.selrovex.app.databinding.RvItemCommentBindingImpl;
import com.selrovex.app.databinding.RvItemExtraPlaylistBindingImpl;
import com.selrovex.app.databinding.RvItemFooterBindingImpl;
import com.selrovex.app.databinding.RvItemHashTagBindingImpl;
import com.selrovex.app.databinding.RvItemHeaderTitleBindingImpl;
import com.selrovex.app.databinding.RvItemHighlightedPostBindingImpl;
import com.selrovex.app.databinding.RvItemHorizontalPromotedMusicPostBindingImpl;
import com.selrovex.app.databinding.RvItemHorizontalPromotedUserBindingImpl;
import com.selrovex.app.databinding.RvItemLocalItemBindingImpl;
import com.selrovex.app.databinding.RvItemLocalMediaCategoryBindingImpl;
import com.selrovex.app.databinding.RvItemMediaPlayerBindingImpl;
import com.selrovex.app.databinding.RvItemMultipleUserBindingImpl;
import com.selrovex.app.databinding.RvItemNotificationBindingImpl;
import com.selrovex.app.databinding.RvItemPlaylistBindingImpl;
import com.selrovex.app.databinding.RvItemPlaylistItemBindingImpl;
import com.selrovex.app.databinding.RvItemPlaylistListViewBindingImpl;
import com.selrovex.app.databinding.RvItemPodcastCategoryViewBindingImpl;
import com.selrovex.app.databinding.RvItemPostDetailedViewBindingImpl;
import com.selrovex.app.databinding.RvItemPostSimpleViewBindingImpl;
import com.selrovex.app.databinding.RvItemProfileInfosBindingImpl;
import com.selrovex.app.databinding.RvItemPromotedBannerBindingImpl;
import com.selrovex.app.databinding.RvItemPromotedUserBindingImpl;
import com.selrovex.app.databinding.RvItemPromotionListBindingImpl;
import com.selrovex.app.databinding.RvItemRadioStationDetailBindingImpl;
import com.selrovex.app.databinding.RvItemRadioStationIconBindingImpl;
import com.selrovex.app.databinding.RvItemSettingHeaderBindingImpl;
import com.selrovex.app.databinding.RvItemSettingInsightBindingImpl;
import com.selrovex.app.databinding.RvItemSettingItemBindingImpl;
import com.selrovex.app.databinding.RvItemSimpleMusicBindingImpl;
import com.selrovex.app.databinding.RvItemSimplePlaylistBindingImpl;
import com.selrovex.app.databinding.RvItemSimpleRadioBindingImpl;
import com.selrovex.app.databinding.RvItemSimpleVideoBindingImpl;
import com.selrovex.app.databinding.RvItemSquareVideoBindingImpl;
import com.selrovex.app.databinding.RvItemSwitchBindingImpl;
import com.selrovex.app.databinding.RvItemTransactionsListBindingImpl;
import com.selrovex.app.databinding.RvItemUserBindingImpl;
import com.selrovex.app.databinding.RvItemUserFollowBindingImpl;
import com.selrovex.app.databinding.RvItemUserFollowHeaderBindingImpl;
import com.selrovex.app.databinding.RvItemUserFollowRequestBindingImpl;
import com.selrovex.app.databinding.RvItemUserFollowRequestListBindingImpl;
import com.selrovex.app.databinding.RvItemUserPlaylistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled once, so any number of instances behave alike and there is
 * no instance state. The layout data lives in three sets that must stay in step: the LAYOUT_
 * constants with their switch cases, the put calls in the static block below, and the tag strings
 * in InnerLayoutIdLookup. A layout left out of the static block or the switch makes getDataBinder
 * return null for it, and one left out of InnerLayoutIdLookup makes getLayoutId report 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 93, one per layout. Zero is kept free because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not above 0
   * as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 1;

  /**
   * activity_main takes 2 because its layout name sorts after activity_login_register.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_BSPLAYER = 3;

  /**
   * The dialog_ and download_ layouts get 4 and 5, ahead of the fragment_ block, because d sorts
   * before f.
   */
  private static final int LAYOUT_DIALOGLOGIN = 4;

  private static final int LAYOUT_DOWNLOADFROMBUTTONS = 5;

  /**
   * The fragment_ layouts occupy 6 through 49 in one unbroken run.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTVERIFICATIONREQUEST = 6;

  private static final int LAYOUT_FRAGMENTBUGREPORT = 7;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTCHANGEPRIVACYSTATUS = 9;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 10;

  /**
   * Numbers follow the sorted order of the lowercase layout names, while the declarations follow
   * the sorted constant names, and the two orders part here. Among the layout names,
   * fragment_confirm_verification_code sorts first because the underscore (code 95) comes before
   * the letter a (code 97), so it gets 11 and this layout gets 12. Without underscores,
   * CONFIRMATION sorts before CONFIRMVERIFICATION, so this field is declared first.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMATIONDIALOG = 12;

  private static final int LAYOUT_FRAGMENTCONFIRMVERIFICATIONCODE = 11;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 13;

  private static final int LAYOUT_FRAGMENTCREATEUPDATEPLAYLIST = 14;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 15;

  private static final int LAYOUT_FRAGMENTENTERMOBILE = 16;

  /**
   * The same effect appears here. fragment_follow_request sorts before fragment_follower_following
   * because the underscore after follow precedes e, so the request layout takes 17 and this one
   * takes 18, even though FOLLOWREQUEST is declared two fields later.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWERFOLLOWING = 18;

  private static final int LAYOUT_FRAGMENTFOLLOWERFOLLOWINGPAGER = 19;

  /**
   * This field is declared after the two follower constants yet numbered lower, and the switch in
   * getDataBinder places its case by number, before LAYOUT_FRAGMENTFOLLOWERFOLLOWING.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWREQUEST = 17;

  private static final int LAYOUT_FRAGMENTFULLSCREENVIDEOPLAYER = 20;

  private static final int LAYOUT_FRAGMENTHASHTAGS = 21;

  private static final int LAYOUT_FRAGMENTHOTLIST = 22;

  private static final int LAYOUT_FRAGMENTLOCALMEDIA = 23;

  private static final int LAYOUT_FRAGMENTLOCALMEDIACATEGORIES = 24;

  private static final int LAYOUT_FRAGMENTLOGIN = 25;

  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 26;

  private static final int LAYOUT_FRAGMENTLYRICS = 27;

  private static final int LAYOUT_FRAGMENTMEDIAPLAYER = 28;

  private static final int LAYOUT_FRAGMENTMEDIAPLAYERSLEEPTIMERDIALOG = 29;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 30;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSSETTING = 31;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 32;

  private static final int LAYOUT_FRAGMENTPLAYLISTS = 33;

  private static final int LAYOUT_FRAGMENTPLAYLISTSDIALOG = 34;

  private static final int LAYOUT_FRAGMENTPODCASTCATEGORIESDIALOG = 35;

  private static final int LAYOUT_FRAGMENTPOSTLIST = 36;

  private static final int LAYOUT_FRAGMENTPROFILE = 37;

  private static final int LAYOUT_FRAGMENTPROMPTDIALOG = 38;

  private static final int LAYOUT_FRAGMENTRADIOPLAYER = 39;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 40;

  private static final int LAYOUT_FRAGMENTREPORTCONTENT = 41;

  private static final int LAYOUT_FRAGMENTSEARCH = 42;

  private static final int LAYOUT_FRAGMENTSELECTAVATAR = 43;

  private static final int LAYOUT_FRAGMENTSELECTLOCALMEDIACATEGORYIMAGE = 44;

  private static final int LAYOUT_FRAGMENTSETTINGROOT = 45;

  private static final int LAYOUT_FRAGMENTUPDATEPOST = 46;

  private static final int LAYOUT_FRAGMENTUPLOADPOST = 47;

  private static final int LAYOUT_FRAGMENTUSERS = 48;

  private static final int LAYOUT_FRAGMENTUSERSDIALOG = 49;

  /**
   * From 50 to 93 every name begins with rv_, which sorts after every fragment_ name. The numbers
   * serve only as switch keys, so no code depends on where a group begins.
   */
  private static final int LAYOUT_RVFOLLOWREQUESTONHEADER = 50;

  private static final int LAYOUT_RVITEMCAROUSELVIEW = 51;

  private static final int LAYOUT_RVITEMCIRCLEUSER = 52;

  private static final int LAYOUT_RVITEMCOMMENT = 53;

  private static final int LAYOUT_RVITEMEXTRAPLAYLIST = 54;

  private static final int LAYOUT_RVITEMFOOTER = 55;

  private static final int LAYOUT_RVITEMHASHTAG = 56;

  private static final int LAYOUT_RVITEMHEADERTITLE = 57;

  private static final int LAYOUT_RVITEMHIGHLIGHTEDPOST = 58;

  private static final int LAYOUT_RVITEMHORIZONTALPROMOTEDMUSICPOST = 59;

  private static final int LAYOUT_RVITEMHORIZONTALPROMOTEDUSER = 60;

  private static final int LAYOUT_RVITEMLOCALITEM = 61;

  private static final int LAYOUT_RVITEMLOCALMEDIACATEGORY = 62;

  private static final int LAYOUT_RVITEMMEDIAPLAYER = 63;

  private static final int LAYOUT_RVITEMMULTIPLEUSER = 64;

  private static final int LAYOUT_RVITEMNOTIFICATION = 65;

  private static final int LAYOUT_RVITEMPLAYLIST = 66;

  private static final int LAYOUT_RVITEMPLAYLISTITEM = 67;

  private static final int LAYOUT_RVITEMPLAYLISTLISTVIEW = 68;

  private static final int LAYOUT_RVITEMPODCASTCATEGORYVIEW = 69;

  private static final int LAYOUT_RVITEMPOSTDETAILEDVIEW = 70;

  private static final int LAYOUT_RVITEMPOSTSIMPLEVIEW = 71;

  private static final int LAYOUT_RVITEMPROFILEINFOS = 72;

  private static final int LAYOUT_RVITEMPROMOTEDBANNER = 73;

  private static final int LAYOUT_RVITEMPROMOTEDUSER = 74;

  private static final int LAYOUT_RVITEMPROMOTIONLIST = 75;

  private static final int LAYOUT_RVITEMRADIOSTATIONDETAIL = 76;

  private static final int LAYOUT_RVITEMRADIOSTATIONICON = 77;

  private static final int LAYOUT_RVITEMSETTINGHEADER = 78;

  private static final int LAYOUT_RVITEMSETTINGINSIGHT = 79;

  private static final int LAYOUT_RVITEMSETTINGITEM = 80;

  private static final int LAYOUT_RVITEMSIMPLEMUSIC = 81;

  private static final int LAYOUT_RVITEMSIMPLEPLAYLIST = 82;

  private static final int LAYOUT_RVITEMSIMPLERADIO = 83;

  private static final int LAYOUT_RVITEMSIMPLEVIDEO = 84;

  private static final int LAYOUT_RVITEMSQUAREVIDEO = 85;

  private static final int LAYOUT_RVITEMSWITCH = 86;

  private static final int LAYOUT_RVITEMTRANSACTIONSLIST = 87;

  private static final int LAYOUT_RVITEMUSER = 88;

  private static final int LAYOUT_RVITEMUSERFOLLOW = 89;

  private static final int LAYOUT_RVITEMUSERFOLLOWHEADER = 90;

  private static final int LAYOUT_RVITEMUSERFOLLOWREQUEST = 91;

  private static final int LAYOUT_RVITEMUSERFOLLOWREQUESTLIST = 92;

  /**
   * This is the last and highest local number. 93 matches the count of constants and the
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, so an added
   * layout would take 94. Those capacities are only starting sizes, and both tables still grow
   * past them.
   */
  private static final int LAYOUT_RVITEMUSERPLAYLIST = 93;

  /**
   * Translates the R.layout value passed to getDataBinder into the local number used by the
   * switch. SparseIntArray keeps its keys in a sorted int array and finds them by binary search,
   * so with 93 entries a lookup needs at most about 7 comparisons, and the int values are never
   * boxed. The capacity of 93 matches the number of put calls below, so filling the table does not
   * grow its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // These puts run once, when DataBinderMapperImpl is first initialised, so the table is
    // complete before any getDataBinder call reads it. Each put pairs a layout with its LAYOUT_
    // constant. The R.layout values need not arrive in sorted order, because put inserts each key
    // at its sorted position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_player, LAYOUT_BSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_from_buttons, LAYOUT_DOWNLOADFROMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_verification_request, LAYOUT_FRAGMENTACCOUNTVERIFICATIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bug_report, LAYOUT_FRAGMENTBUGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_privacy_status, LAYOUT_FRAGMENTCHANGEPRIVACYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    // Here the local numbers come out as 11 then 12, although the fields were declared 12 then 11,
    // because these puts follow the layout names rather than the constant names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_verification_code, LAYOUT_FRAGMENTCONFIRMVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_dialog, LAYOUT_FRAGMENTCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_update_playlist, LAYOUT_FRAGMENTCREATEUPDATEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_mobile, LAYOUT_FRAGMENTENTERMOBILE);
    // The puts follow the layout names, so follow_request with 17 comes before the follower pair
    // with 18 and 19. The order of the put calls does not affect later lookups, since each key is
    // placed by its value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_request, LAYOUT_FRAGMENTFOLLOWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follower_following, LAYOUT_FRAGMENTFOLLOWERFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follower_following_pager, LAYOUT_FRAGMENTFOLLOWERFOLLOWINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_video_player, LAYOUT_FRAGMENTFULLSCREENVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hash_tags, LAYOUT_FRAGMENTHASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotlist, LAYOUT_FRAGMENTHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_media, LAYOUT_FRAGMENTLOCALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_media_categories, LAYOUT_FRAGMENTLOCALMEDIACATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lyrics, LAYOUT_FRAGMENTLYRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_player, LAYOUT_FRAGMENTMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_player_sleep_timer_dialog, LAYOUT_FRAGMENTMEDIAPLAYERSLEEPTIMERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_setting, LAYOUT_FRAGMENTNOTIFICATIONSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlists, LAYOUT_FRAGMENTPLAYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlists_dialog, LAYOUT_FRAGMENTPLAYLISTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_categories_dialog, LAYOUT_FRAGMENTPODCASTCATEGORIESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_list, LAYOUT_FRAGMENTPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prompt_dialog, LAYOUT_FRAGMENTPROMPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_player, LAYOUT_FRAGMENTRADIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_content, LAYOUT_FRAGMENTREPORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_avatar, LAYOUT_FRAGMENTSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_local_media_category_image, LAYOUT_FRAGMENTSELECTLOCALMEDIACATEGORYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_root, LAYOUT_FRAGMENTSETTINGROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_post, LAYOUT_FRAGMENTUPDATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_post, LAYOUT_FRAGMENTUPLOADPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_users, LAYOUT_FRAGMENTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_users_dialog, LAYOUT_FRAGMENTUSERSDIALOG);
    // A second put for the same R.layout value would replace the earlier mapping and leave the
    // earlier layout's case unreachable. Each R.layout name appears only once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_follow_request_on_header, LAYOUT_RVFOLLOWREQUESTONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_carousel_view, LAYOUT_RVITEMCAROUSELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_circle_user, LAYOUT_RVITEMCIRCLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_comment, LAYOUT_RVITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_extra_playlist, LAYOUT_RVITEMEXTRAPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_footer, LAYOUT_RVITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_hash_tag, LAYOUT_RVITEMHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_header_title, LAYOUT_RVITEMHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_highlighted_post, LAYOUT_RVITEMHIGHLIGHTEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_horizontal_promoted_music_post, LAYOUT_RVITEMHORIZONTALPROMOTEDMUSICPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_horizontal_promoted_user, LAYOUT_RVITEMHORIZONTALPROMOTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_local_item, LAYOUT_RVITEMLOCALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_local_media_category, LAYOUT_RVITEMLOCALMEDIACATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_media_player, LAYOUT_RVITEMMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_multiple_user, LAYOUT_RVITEMMULTIPLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_notification, LAYOUT_RVITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_playlist, LAYOUT_RVITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_playlist_item, LAYOUT_RVITEMPLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_playlist_list_view, LAYOUT_RVITEMPLAYLISTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_podcast_category_view, LAYOUT_RVITEMPODCASTCATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_post_detailed_view, LAYOUT_RVITEMPOSTDETAILEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_post_simple_view, LAYOUT_RVITEMPOSTSIMPLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_profile_infos, LAYOUT_RVITEMPROFILEINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_promoted_banner, LAYOUT_RVITEMPROMOTEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_promoted_user, LAYOUT_RVITEMPROMOTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_promotion_list, LAYOUT_RVITEMPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_radio_station_detail, LAYOUT_RVITEMRADIOSTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_radio_station_icon, LAYOUT_RVITEMRADIOSTATIONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_setting_header, LAYOUT_RVITEMSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_setting_insight, LAYOUT_RVITEMSETTINGINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_setting_item, LAYOUT_RVITEMSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_simple_music, LAYOUT_RVITEMSIMPLEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_simple_playlist, LAYOUT_RVITEMSIMPLEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_simple_radio, LAYOUT_RVITEMSIMPLERADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_simple_video, LAYOUT_RVITEMSIMPLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_square_video, LAYOUT_RVITEMSQUAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_switch, LAYOUT_RVITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_transactions_list, LAYOUT_RVITEMTRANSACTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_user, LAYOUT_RVITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_user_follow, LAYOUT_RVITEMUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_user_follow_header, LAYOUT_RVITEMUSERFOLLOWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_user_follow_request, LAYOUT_RVITEMUSERFOLLOWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_user_follow_request_list, LAYOUT_RVITEMUSERFOLLOWREQUESTLIST);
    // This is the last of 93 puts, matching the 93 constants and the 93 cases in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_user_playlist, LAYOUT_RVITEMUSERPLAYLIST);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It maps layoutId to a local
   * number and returns null when that number is not above 0. It then requires the view to carry a
   * tag, and the switch compares that tag with the exact string expected for the layout. A match
   * constructs the *BindingImpl with the given component and view, and a mismatch throws. Worked
   * example: R.layout.fragment_login maps to 25, and case LAYOUT_FRAGMENTLOGIN accepts only the
   * tag layout/fragment_login_0, returning a new FragmentLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument yields 0 for an R.layout value that was never put,
    // which is how layouts from outside this table are told apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip straight to return null without touching the view, so in that case a
    // view without a tag does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. Its type is Object, so a tag that is not a
      // String fails every equals test below and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag stops the call with an unchecked RuntimeException before the switch, so no
        // binding is ever built for an untagged view of a known layout.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every number stored by the static block has a case, and every
      // case either returns or throws, so the closing return null is reached only for layouts
      // absent from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINREGISTER: {
          // The literal is the receiver of equals, and the string must match exactly, including
          // the layout/ prefix and the _0 suffix. It is the same string that InnerLayoutIdLookup
          // stores as the key for R.layout.activity_login_register.
          if ("layout/activity_login_register_0".equals(tag)) {
            // A binding object is created only on this path. The constructor receives the
            // component and the view exactly as they were passed in.
            return new ActivityLoginRegisterBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which uses the tag's toString, so the unexpected value appears in the
          // exception text.
          throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
        }
        // Only the single tag form with the layout/ prefix is accepted. A view tagged with any
        // other prefix or suffix for the same layout falls through to the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BSPLAYER: {
          if ("layout/bs_player_0".equals(tag)) {
            return new BsPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFROMBUTTONS: {
          if ("layout/download_from_buttons_0".equals(tag)) {
            return new DownloadFromButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_from_buttons is invalid. Received: " + tag);
        }
        // However long the layout name, the tag is always layout/ followed by the name and then
        // _0. The exception message repeats the bare name without the prefix or suffix.
        case  LAYOUT_FRAGMENTACCOUNTVERIFICATIONREQUEST: {
          if ("layout/fragment_account_verification_request_0".equals(tag)) {
            return new FragmentAccountVerificationRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_verification_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUGREPORT: {
          if ("layout/fragment_bug_report_0".equals(tag)) {
            return new FragmentBugReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bug_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPRIVACYSTATUS: {
          if ("layout/fragment_change_privacy_status_0".equals(tag)) {
            return new FragmentChangePrivacyStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_privacy_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTS: {
          if ("layout/fragment_comments_0".equals(tag)) {
            return new FragmentCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
        }
        // Case 11 comes before case 12 because the switch follows the numbers rather than the
        // order of the field declarations.
        case  LAYOUT_FRAGMENTCONFIRMVERIFICATIONCODE: {
          if ("layout/fragment_confirm_verification_code_0".equals(tag)) {
            return new FragmentConfirmVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONDIALOG: {
          if ("layout/fragment_confirmation_dialog_0".equals(tag)) {
            return new FragmentConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEUPDATEPLAYLIST: {
          if ("layout/fragment_create_update_playlist_0".equals(tag)) {
            return new FragmentCreateUpdatePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_update_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERMOBILE: {
          if ("layout/fragment_enter_mobile_0".equals(tag)) {
            return new FragmentEnterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_mobile is invalid. Received: " + tag);
        }
        // Number 17 sits ahead of 18 and 19 in the switch, mirroring the put order in the static
        // block.
        case  LAYOUT_FRAGMENTFOLLOWREQUEST: {
          if ("layout/fragment_follow_request_0".equals(tag)) {
            return new FragmentFollowRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWERFOLLOWING: {
          if ("layout/fragment_follower_following_0".equals(tag)) {
            return new FragmentFollowerFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follower_following is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWERFOLLOWINGPAGER: {
          if ("layout/fragment_follower_following_pager_0".equals(tag)) {
            return new FragmentFollowerFollowingPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follower_following_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENVIDEOPLAYER: {
          if ("layout/fragment_full_screen_video_player_0".equals(tag)) {
            return new FragmentFullScreenVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHASHTAGS: {
          if ("layout/fragment_hash_tags_0".equals(tag)) {
            return new FragmentHashTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hash_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTLIST: {
          if ("layout/fragment_hotlist_0".equals(tag)) {
            return new FragmentHotlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALMEDIA: {
          if ("layout/fragment_local_media_0".equals(tag)) {
            return new FragmentLocalMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALMEDIACATEGORIES: {
          if ("layout/fragment_local_media_categories_0".equals(tag)) {
            return new FragmentLocalMediaCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_media_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Exact equality matters for neighbours like this one. layout/fragment_login_0 and
        // layout/fragment_login_register_0 share a start, yet a view tagged for the login layout
        // but passed with R.layout.fragment_login_register throws here instead of being bound with
        // the wrong class.
        case  LAYOUT_FRAGMENTLOGINREGISTER: {
          if ("layout/fragment_login_register_0".equals(tag)) {
            return new FragmentLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLYRICS: {
          if ("layout/fragment_lyrics_0".equals(tag)) {
            return new FragmentLyricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAPLAYER: {
          if ("layout/fragment_media_player_0".equals(tag)) {
            return new FragmentMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAPLAYERSLEEPTIMERDIALOG: {
          if ("layout/fragment_media_player_sleep_timer_dialog_0".equals(tag)) {
            return new FragmentMediaPlayerSleepTimerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_player_sleep_timer_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSSETTING: {
          if ("layout/fragment_notifications_setting_0".equals(tag)) {
            return new FragmentNotificationsSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRESET: {
          if ("layout/fragment_password_reset_0".equals(tag)) {
            return new FragmentPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTS: {
          if ("layout/fragment_playlists_0".equals(tag)) {
            return new FragmentPlaylistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlists is invalid. Received: " + tag);
        }
        // As with the users and users_dialog pair further down, this dialog layout has its own
        // number, tag and binding class, and shares nothing with LAYOUT_FRAGMENTPLAYLISTS.
        case  LAYOUT_FRAGMENTPLAYLISTSDIALOG: {
          if ("layout/fragment_playlists_dialog_0".equals(tag)) {
            return new FragmentPlaylistsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlists_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTCATEGORIESDIALOG: {
          if ("layout/fragment_podcast_categories_dialog_0".equals(tag)) {
            return new FragmentPodcastCategoriesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_categories_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTLIST: {
          if ("layout/fragment_post_list_0".equals(tag)) {
            return new FragmentPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMPTDIALOG: {
          if ("layout/fragment_prompt_dialog_0".equals(tag)) {
            return new FragmentPromptDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prompt_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIOPLAYER: {
          if ("layout/fragment_radio_player_0".equals(tag)) {
            return new FragmentRadioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTCONTENT: {
          if ("layout/fragment_report_content_0".equals(tag)) {
            return new FragmentReportContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTAVATAR: {
          if ("layout/fragment_select_avatar_0".equals(tag)) {
            return new FragmentSelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLOCALMEDIACATEGORYIMAGE: {
          if ("layout/fragment_select_local_media_category_image_0".equals(tag)) {
            return new FragmentSelectLocalMediaCategoryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_local_media_category_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGROOT: {
          if ("layout/fragment_setting_root_0".equals(tag)) {
            return new FragmentSettingRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPOST: {
          if ("layout/fragment_update_post_0".equals(tag)) {
            return new FragmentUpdatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADPOST: {
          if ("layout/fragment_upload_post_0".equals(tag)) {
            return new FragmentUploadPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERS: {
          if ("layout/fragment_users_0".equals(tag)) {
            return new FragmentUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSDIALOG: {
          if ("layout/fragment_users_dialog_0".equals(tag)) {
            return new FragmentUsersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users_dialog is invalid. Received: " + tag);
        }
        // The check is the same in every case; only the expected tag and the constructed class
        // vary. A typo in either string leaves that layout throwing at runtime rather than failing
        // to compile.
        case  LAYOUT_RVFOLLOWREQUESTONHEADER: {
          if ("layout/rv_follow_request_on_header_0".equals(tag)) {
            return new RvFollowRequestOnHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_follow_request_on_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCAROUSELVIEW: {
          if ("layout/rv_item_carousel_view_0".equals(tag)) {
            return new RvItemCarouselViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_carousel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCIRCLEUSER: {
          if ("layout/rv_item_circle_user_0".equals(tag)) {
            return new RvItemCircleUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_circle_user is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCOMMENT: {
          if ("layout/rv_item_comment_0".equals(tag)) {
            return new RvItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMEXTRAPLAYLIST: {
          if ("layout/rv_item_extra_playlist_0".equals(tag)) {
            return new RvItemExtraPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_extra_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMFOOTER: {
          if ("layout/rv_item_footer_0".equals(tag)) {
            return new RvItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMHASHTAG: {
          if ("layout/rv_item_hash_tag_0".equals(tag)) {
            return new RvItemHashTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_hash_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMHEADERTITLE: {
          if ("layout/rv_item_header_title_0".equals(tag)) {
            return new RvItemHeaderTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_header_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMHIGHLIGHTEDPOST: {
          if ("layout/rv_item_highlighted_post_0".equals(tag)) {
            return new RvItemHighlightedPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_highlighted_post is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMHORIZONTALPROMOTEDMUSICPOST: {
          if ("layout/rv_item_horizontal_promoted_music_post_0".equals(tag)) {
            return new RvItemHorizontalPromotedMusicPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_horizontal_promoted_music_post is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMHORIZONTALPROMOTEDUSER: {
          if ("layout/rv_item_horizontal_promoted_user_0".equals(tag)) {
            return new RvItemHorizontalPromotedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_horizontal_promoted_user is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMLOCALITEM: {
          if ("layout/rv_item_local_item_0".equals(tag)) {
            return new RvItemLocalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_local_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMLOCALMEDIACATEGORY: {
          if ("layout/rv_item_local_media_category_0".equals(tag)) {
            return new RvItemLocalMediaCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_local_media_category is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMEDIAPLAYER: {
          if ("layout/rv_item_media_player_0".equals(tag)) {
            return new RvItemMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMULTIPLEUSER: {
          if ("layout/rv_item_multiple_user_0".equals(tag)) {
            return new RvItemMultipleUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_multiple_user is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMNOTIFICATION: {
          if ("layout/rv_item_notification_0".equals(tag)) {
            return new RvItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPLAYLIST: {
          if ("layout/rv_item_playlist_0".equals(tag)) {
            return new RvItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPLAYLISTITEM: {
          if ("layout/rv_item_playlist_item_0".equals(tag)) {
            return new RvItemPlaylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_playlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPLAYLISTLISTVIEW: {
          if ("layout/rv_item_playlist_list_view_0".equals(tag)) {
            return new RvItemPlaylistListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_playlist_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPODCASTCATEGORYVIEW: {
          if ("layout/rv_item_podcast_category_view_0".equals(tag)) {
            return new RvItemPodcastCategoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_podcast_category_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPOSTDETAILEDVIEW: {
          if ("layout/rv_item_post_detailed_view_0".equals(tag)) {
            return new RvItemPostDetailedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_post_detailed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPOSTSIMPLEVIEW: {
          if ("layout/rv_item_post_simple_view_0".equals(tag)) {
            return new RvItemPostSimpleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_post_simple_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPROFILEINFOS: {
          if ("layout/rv_item_profile_infos_0".equals(tag)) {
            return new RvItemProfileInfosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_profile_infos is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPROMOTEDBANNER: {
          if ("layout/rv_item_promoted_banner_0".equals(tag)) {
            return new RvItemPromotedBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_promoted_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPROMOTEDUSER: {
          if ("layout/rv_item_promoted_user_0".equals(tag)) {
            return new RvItemPromotedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_promoted_user is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPROMOTIONLIST: {
          if ("layout/rv_item_promotion_list_0".equals(tag)) {
            return new RvItemPromotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_promotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMRADIOSTATIONDETAIL: {
          if ("layout/rv_item_radio_station_detail_0".equals(tag)) {
            return new RvItemRadioStationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_radio_station_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMRADIOSTATIONICON: {
          if ("layout/rv_item_radio_station_icon_0".equals(tag)) {
            return new RvItemRadioStationIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_radio_station_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSETTINGHEADER: {
          if ("layout/rv_item_setting_header_0".equals(tag)) {
            return new RvItemSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSETTINGINSIGHT: {
          if ("layout/rv_item_setting_insight_0".equals(tag)) {
            return new RvItemSettingInsightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_setting_insight is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSETTINGITEM: {
          if ("layout/rv_item_setting_item_0".equals(tag)) {
            return new RvItemSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSIMPLEMUSIC: {
          if ("layout/rv_item_simple_music_0".equals(tag)) {
            return new RvItemSimpleMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_simple_music is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSIMPLEPLAYLIST: {
          if ("layout/rv_item_simple_playlist_0".equals(tag)) {
            return new RvItemSimplePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_simple_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSIMPLERADIO: {
          if ("layout/rv_item_simple_radio_0".equals(tag)) {
            return new RvItemSimpleRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_simple_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSIMPLEVIDEO: {
          if ("layout/rv_item_simple_video_0".equals(tag)) {
            return new RvItemSimpleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_simple_video is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSQUAREVIDEO: {
          if ("layout/rv_item_square_video_0".equals(tag)) {
            return new RvItemSquareVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_square_video is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSWITCH: {
          if ("layout/rv_item_switch_0".equals(tag)) {
            return new RvItemSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMTRANSACTIONSLIST: {
          if ("layout/rv_item_transactions_list_0".equals(tag)) {
            return new RvItemTransactionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_transactions_list is invalid. Received: " + tag);
        }
        // rv_item_user_0 looks like the start of the tags of the four rv_item_user_follow layouts
        // that follow, but equals compares the whole string, so that overlap never produces a
        // false match.
        case  LAYOUT_RVITEMUSER: {
          if ("layout/rv_item_user_0".equals(tag)) {
            return new RvItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMUSERFOLLOW: {
          if ("layout/rv_item_user_follow_0".equals(tag)) {
            return new RvItemUserFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_user_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMUSERFOLLOWHEADER: {
          if ("layout/rv_item_user_follow_header_0".equals(tag)) {
            return new RvItemUserFollowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_user_follow_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMUSERFOLLOWREQUEST: {
          if ("layout/rv_item_user_follow_request_0".equals(tag)) {
            return new RvItemUserFollowRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_user_follow_request is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMUSERFOLLOWREQUESTLIST: {
          if ("layout/rv_item_user_follow_request_list_0".equals(tag)) {
            return new RvItemUserFollowRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_user_follow_request_list is invalid. Received: " + tag);
        }
        // This is number 93, the last case. Like every other case it returns or throws, so it
        // never falls through to the return null below.
        case  LAYOUT_RVITEMUSERPLAYLIST: {
          if ("layout/rv_item_user_playlist_0".equals(tag)) {
            return new RvItemUserPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_user_playlist is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0 or less, meaning layoutId is not one of the layouts
    // in this table. The null result tells the caller that this mapper cannot bind that layout.
    return null;
  }

  /**
   * Handles a layout whose root yields several views. It performs the same table lookup and tag
   * check on the first view, but every path that does not throw ends in null, so no layout is
   * bound through this overload. A known layout whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, which also keeps views[0]
    // from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Reverses the switch, turning a tag string such as layout/rv_item_footer_0 back into
   * R.layout.rv_item_footer. It returns 0 both for a null tag and for any string not in the table,
   * so 0 is the not-found answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing and lead to 0, so this check gives the same answer
    // without a lookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static block, so the 93-entry map is
    // built on the first getLayoutId call rather than when the outer class is initialised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map value is an Integer, and the conditional checks for null before auto-unboxing,
    // because unboxing a missing entry would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local variable id into its name, for example 24 into isChecked and 0 into _all. An id
   * outside 0 to 70 returns null, because SparseArray.get with one argument yields null for a
   * missing key, so callers must handle that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here initialises that class on the first call, and its 71
    // entries are built at that point.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts and ids this one does not. A new list is built on
   * every call, so a caller can keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two add calls, so the backing array does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the data binding library comes first, then the mapper of the
    // com.selrovex.core module. Each call to collectDependencies builds new instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selrovex.core.DataBinderMapperImpl());
    // The list holds the two mappers in the order they were added, and this mapper itself is not
    // among them.
    return result;
  }

  /**
   * Holds the name table for variable ids. As a nested static class it is initialised only when
   * sKeys is first read, so the table is never built unless convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 70 are dense, 71 in all, which matches the capacity. SparseArray keeps them sorted
     * and finds one by binary search in about 7 steps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // Id 0 holds _all. After it the names follow ASCII order with ids counting up from 1, so
      // upper-case letters sort before lower-case ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionsHandler");
      sKeys.put(2, "banner");
      sKeys.put(3, "bannerHeight");
      sKeys.put(4, "bannerWidth");
      sKeys.put(5, "bg");
      sKeys.put(6, "categoriesViewHandler");
      sKeys.put(7, "category");
      sKeys.put(8, "categoryName");
      sKeys.put(9, "comment");
      sKeys.put(10, "commentHandler");
      sKeys.put(11, "contentResolver");
      sKeys.put(12, "coverSize");
      sKeys.put(13, "dlAccessor");
      sKeys.put(14, "extraHeight");
      sKeys.put(15, "handler");
      sKeys.put(16, "handlers");
      sKeys.put(17, "hashTag");
      sKeys.put(18, "height");
      sKeys.put(19, "hideButton");
      sKeys.put(20, "highlightedPost");
      sKeys.put(21, "hint");
      sKeys.put(22, "hotlistFragmentHandler");
      sKeys.put(23, "icon");
      sKeys.put(24, "isChecked");
      sKeys.put(25, "item");
      sKeys.put(26, "listener");
      sKeys.put(27, "loginRegisterHandler");
      sKeys.put(28, "lyrics");
      sKeys.put(29, "lyricsHandler");
      sKeys.put(30, "mediaPlayerHandler");
      sKeys.put(31, "mpAccessor");
      sKeys.put(32, "multipleUser");
      sKeys.put(33, "negative");
      sKeys.put(34, "notification");
      sKeys.put(35, "optionListDialogHandler");
      sKeys.put(36, "playablePost");
      sKeys.put(37, "playlist");
      sKeys.put(38, "playlistHandler");
      sKeys.put(39, "playlistType");
      sKeys.put(40, "positive");
      sKeys.put(41, "post");
      sKeys.put(42, "postActionsHandler");
      sKeys.put(43, "postOrPromotableItemActionHandler");
      sKeys.put(44, "promotedPlaylist");
      sKeys.put(45, "promotionList");
      sKeys.put(46, "promotionListActionsHandler");
      sKeys.put(47, "question");
      sKeys.put(48, "radio");
      sKeys.put(49, "response");
      sKeys.put(50, "retryable");
      sKeys.put(51, "selectAvatarHandler");
      sKeys.put(52, "selectLocalMediaCategoryImageHandler");
      // ASCII order puts selectPlaylistImageHandler (53) before selectionListener (54), because P
      // (code 80) comes before i (code 105).
      sKeys.put(53, "selectPlaylistImageHandler");
      sKeys.put(54, "selectionListener");
      sKeys.put(55, "showAs");
      sKeys.put(56, "showBg");
      sKeys.put(57, "showName");
      sKeys.put(58, "showSeeMore");
      sKeys.put(59, "showTitle");
      sKeys.put(60, "station");
      sKeys.put(61, "targetItem");
      sKeys.put(62, "text");
      sKeys.put(63, "textClickListener");
      sKeys.put(64, "title");
      sKeys.put(65, "updatePostHandler");
      sKeys.put(66, "uploadPostHandler");
      sKeys.put(67, "user");
      sKeys.put(68, "usersListHandler");
      sKeys.put(69, "viewType");
      // This is the last entry, id 70; convertBrIdToString(71) and any higher id find nothing and
      // return null.
      sKeys.put(70, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId, and like InnerBrLookup it is initialised on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 93 rounds up to a 128-slot
     * table with a resize threshold of 96, so all 93 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key is the exact tag the switch in getDataBinder tests for the same layout, so the
      // two methods round-trip. layout/activity_login_register_0 gives
      // R.layout.activity_login_register, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, and case 1
      // accepts this same tag.
      sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bs_player_0", R.layout.bs_player);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/download_from_buttons_0", R.layout.download_from_buttons);
      sKeys.put("layout/fragment_account_verification_request_0", R.layout.fragment_account_verification_request);
      sKeys.put("layout/fragment_bug_report_0", R.layout.fragment_bug_report);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_privacy_status_0", R.layout.fragment_change_privacy_status);
      sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
      // These strings sort like the layout names, so confirm_verification_code again comes before
      // confirmation_dialog. HashMap does not keep insertion order, so this order only mirrors the
      // other tables and has no effect on lookups.
      sKeys.put("layout/fragment_confirm_verification_code_0", R.layout.fragment_confirm_verification_code);
      sKeys.put("layout/fragment_confirmation_dialog_0", R.layout.fragment_confirmation_dialog);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_create_update_playlist_0", R.layout.fragment_create_update_playlist);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_enter_mobile_0", R.layout.fragment_enter_mobile);
      sKeys.put("layout/fragment_follow_request_0", R.layout.fragment_follow_request);
      sKeys.put("layout/fragment_follower_following_0", R.layout.fragment_follower_following);
      sKeys.put("layout/fragment_follower_following_pager_0", R.layout.fragment_follower_following_pager);
      sKeys.put("layout/fragment_full_screen_video_player_0", R.layout.fragment_full_screen_video_player);
      sKeys.put("layout/fragment_hash_tags_0", R.layout.fragment_hash_tags);
      sKeys.put("layout/fragment_hotlist_0", R.layout.fragment_hotlist);
      sKeys.put("layout/fragment_local_media_0", R.layout.fragment_local_media);
      sKeys.put("layout/fragment_local_media_categories_0", R.layout.fragment_local_media_categories);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_register_0", R.layout.fragment_login_register);
      sKeys.put("layout/fragment_lyrics_0", R.layout.fragment_lyrics);
      sKeys.put("layout/fragment_media_player_0", R.layout.fragment_media_player);
      sKeys.put("layout/fragment_media_player_sleep_timer_dialog_0", R.layout.fragment_media_player_sleep_timer_dialog);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_notifications_setting_0", R.layout.fragment_notifications_setting);
      sKeys.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_playlists_0", R.layout.fragment_playlists);
      sKeys.put("layout/fragment_playlists_dialog_0", R.layout.fragment_playlists_dialog);
      sKeys.put("layout/fragment_podcast_categories_dialog_0", R.layout.fragment_podcast_categories_dialog);
      sKeys.put("layout/fragment_post_list_0", R.layout.fragment_post_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_prompt_dialog_0", R.layout.fragment_prompt_dialog);
      sKeys.put("layout/fragment_radio_player_0", R.layout.fragment_radio_player);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_report_content_0", R.layout.fragment_report_content);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_select_avatar_0", R.layout.fragment_select_avatar);
      sKeys.put("layout/fragment_select_local_media_category_image_0", R.layout.fragment_select_local_media_category_image);
      sKeys.put("layout/fragment_setting_root_0", R.layout.fragment_setting_root);
      sKeys.put("layout/fragment_update_post_0", R.layout.fragment_update_post);
      sKeys.put("layout/fragment_upload_post_0", R.layout.fragment_upload_post);
      sKeys.put("layout/fragment_users_0", R.layout.fragment_users);
      sKeys.put("layout/fragment_users_dialog_0", R.layout.fragment_users_dialog);
      // The rv_ tags start here. Keys must stay unique, because a repeated key would overwrite the
      // earlier layout value without any error.
      sKeys.put("layout/rv_follow_request_on_header_0", R.layout.rv_follow_request_on_header);
      sKeys.put("layout/rv_item_carousel_view_0", R.layout.rv_item_carousel_view);
      sKeys.put("layout/rv_item_circle_user_0", R.layout.rv_item_circle_user);
      sKeys.put("layout/rv_item_comment_0", R.layout.rv_item_comment);
      sKeys.put("layout/rv_item_extra_playlist_0", R.layout.rv_item_extra_playlist);
      sKeys.put("layout/rv_item_footer_0", R.layout.rv_item_footer);
      sKeys.put("layout/rv_item_hash_tag_0", R.layout.rv_item_hash_tag);
      sKeys.put("layout/rv_item_header_title_0", R.layout.rv_item_header_title);
      sKeys.put("layout/rv_item_highlighted_post_0", R.layout.rv_item_highlighted_post);
      sKeys.put("layout/rv_item_horizontal_promoted_music_post_0", R.layout.rv_item_horizontal_promoted_music_post);
      sKeys.put("layout/rv_item_horizontal_promoted_user_0", R.layout.rv_item_horizontal_promoted_user);
      sKeys.put("layout/rv_item_local_item_0", R.layout.rv_item_local_item);
      sKeys.put("layout/rv_item_local_media_category_0", R.layout.rv_item_local_media_category);
      sKeys.put("layout/rv_item_media_player_0", R.layout.rv_item_media_player);
      sKeys.put("layout/rv_item_multiple_user_0", R.layout.rv_item_multiple_user);
      sKeys.put("layout/rv_item_notification_0", R.layout.rv_item_notification);
      sKeys.put("layout/rv_item_playlist_0", R.layout.rv_item_playlist);
      sKeys.put("layout/rv_item_playlist_item_0", R.layout.rv_item_playlist_item);
      sKeys.put("layout/rv_item_playlist_list_view_0", R.layout.rv_item_playlist_list_view);
      sKeys.put("layout/rv_item_podcast_category_view_0", R.layout.rv_item_podcast_category_view);
      sKeys.put("layout/rv_item_post_detailed_view_0", R.layout.rv_item_post_detailed_view);
      sKeys.put("layout/rv_item_post_simple_view_0", R.layout.rv_item_post_simple_view);
      sKeys.put("layout/rv_item_profile_infos_0", R.layout.rv_item_profile_infos);
      sKeys.put("layout/rv_item_promoted_banner_0", R.layout.rv_item_promoted_banner);
      sKeys.put("layout/rv_item_promoted_user_0", R.layout.rv_item_promoted_user);
      sKeys.put("layout/rv_item_promotion_list_0", R.layout.rv_item_promotion_list);
      sKeys.put("layout/rv_item_radio_station_detail_0", R.layout.rv_item_radio_station_detail);
      sKeys.put("layout/rv_item_radio_station_icon_0", R.layout.rv_item_radio_station_icon);
      sKeys.put("layout/rv_item_setting_header_0", R.layout.rv_item_setting_header);
      sKeys.put("layout/rv_item_setting_insight_0", R.layout.rv_item_setting_insight);
      sKeys.put("layout/rv_item_setting_item_0", R.layout.rv_item_setting_item);
      sKeys.put("layout/rv_item_simple_music_0", R.layout.rv_item_simple_music);
      sKeys.put("layout/rv_item_simple_playlist_0", R.layout.rv_item_simple_playlist);
      sKeys.put("layout/rv_item_simple_radio_0", R.layout.rv_item_simple_radio);
      sKeys.put("layout/rv_item_simple_video_0", R.layout.rv_item_simple_video);
      sKeys.put("layout/rv_item_square_video_0", R.layout.rv_item_square_video);
      sKeys.put("layout/rv_item_switch_0", R.layout.rv_item_switch);
      sKeys.put("layout/rv_item_transactions_list_0", R.layout.rv_item_transactions_list);
      sKeys.put("layout/rv_item_user_0", R.layout.rv_item_user);
      sKeys.put("layout/rv_item_user_follow_0", R.layout.rv_item_user_follow);
      sKeys.put("layout/rv_item_user_follow_header_0", R.layout.rv_item_user_follow_header);
      sKeys.put("layout/rv_item_user_follow_request_0", R.layout.rv_item_user_follow_request);
      sKeys.put("layout/rv_item_user_follow_request_list_0", R.layout.rv_item_user_follow_request_list);
      // This is the 93rd key, matching the 93 cases of the switch. A tag missing from this map
      // makes getLayoutId answer 0 even when getDataBinder would accept that tag.
      sKeys.put("layout/rv_item_user_playlist_0", R.layout.rv_item_user_playlist);
    }
  }
}
