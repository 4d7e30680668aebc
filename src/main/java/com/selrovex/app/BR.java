package com.selrovex.app;

/**
 * Ids of the binding variables used by the layouts of com.selrovex.app. 0 is "_all"; the others
 * follow in sorted order from 1, the same ids as DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int actionsHandler = 1;

  public static final int banner = 2;

  public static final int bannerHeight = 3;

  public static final int bannerWidth = 4;

  public static final int bg = 5;

  public static final int categoriesViewHandler = 6;

  public static final int category = 7;

  public static final int categoryName = 8;

  public static final int comment = 9;

  public static final int commentHandler = 10;

  public static final int contentResolver = 11;

  public static final int coverSize = 12;

  public static final int dlAccessor = 13;

  public static final int extraHeight = 14;

  public static final int handler = 15;

  public static final int handlers = 16;

  public static final int hashTag = 17;

  public static final int height = 18;

  public static final int hideButton = 19;

  public static final int highlightedPost = 20;

  public static final int hint = 21;

  public static final int hotlistFragmentHandler = 22;

  public static final int icon = 23;

  public static final int isChecked = 24;

  public static final int item = 25;

  public static final int listener = 26;

  public static final int loginRegisterHandler = 27;

  public static final int lyrics = 28;

  public static final int lyricsHandler = 29;

  public static final int mediaPlayerHandler = 30;

  public static final int mpAccessor = 31;

  public static final int multipleUser = 32;

  public static final int negative = 33;

  public static final int notification = 34;

  public static final int optionListDialogHandler = 35;

  public static final int playablePost = 36;

  public static final int playlist = 37;

  public static final int playlistHandler = 38;

  public static final int playlistType = 39;

  public static final int positive = 40;

  public static final int post = 41;

  public static final int postActionsHandler = 42;

  public static final int postOrPromotableItemActionHandler = 43;

  public static final int promotedPlaylist = 44;

  public static final int promotionList = 45;

  public static final int promotionListActionsHandler = 46;

  public static final int question = 47;

  public static final int radio = 48;

  public static final int response = 49;

  public static final int retryable = 50;

  public static final int selectAvatarHandler = 51;

  public static final int selectLocalMediaCategoryImageHandler = 52;

  public static final int selectPlaylistImageHandler = 53;

  public static final int selectionListener = 54;

  public static final int showAs = 55;

  public static final int showBg = 56;

  public static final int showName = 57;

  public static final int showSeeMore = 58;

  public static final int showTitle = 59;

  public static final int station = 60;

  public static final int targetItem = 61;

  public static final int text = 62;

  public static final int textClickListener = 63;

  public static final int title = 64;

  public static final int updatePostHandler = 65;

  public static final int uploadPostHandler = 66;

  public static final int user = 67;

  public static final int usersListHandler = 68;

  public static final int viewType = 69;

  public static final int vm = 70;
}
