/*
 * Implements the comment row binding by tracking changes in a bit mask and pushing values into the
 * views on rebind. Each setter stores its variable, sets one dirty bit (comment 0x1, text listener
 * 0x2, handler 0x4) and requests a rebind. invalidateAll sets 0x8, which also covers one-time work
 * such as attaching click listeners. executeBindings snapshots the mask, reads the comment and its
 * user, then updates the avatar, date, delete visibility and linkified text only for the groups
 * whose bits are set. Clicks pass through four numbered callbacks into _internalCallbackOnClick,
 * which forwards to the current handler.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvItemCommentBindingImpl extends RvItemCommentBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // 4 is handled in {@link #_internalCallbackOnClick} for Simple callback.
    private final android.view.View.OnClickListener mCallback59;
    // 2 is handled in {@link #_internalCallbackOnClick} for Simple callback.
    private final android.view.View.OnClickListener mCallback57;
    // 3 is handled in {@link #_internalCallbackOnClick} for Simple callback.
    private final android.view.View.OnClickListener mCallback58;
    // 1 is handled in {@link #_internalCallbackOnClick} for Simple callback.
    private final android.view.View.OnClickListener mCallback56;
    // holder for values invalidation
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns an array of 7 views; the private constructor consumes indices 0 to 6.
     */
    public RvItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the field order: index 5 goes to tvReportComment and index
        // 6 to tvReplyToComment, so these casts must follow where each view sits in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared once the views are found, and setRootTag(root) then records this
        // binding on the root view.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentText.setTag(null);
        this.tvDate.setTag(null);
        this.tvDeleteComment.setTag(null);
        this.tvReplyToComment.setTag(null);
        this.tvReportComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.selrovex.app.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.selrovex.app.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x8 alone is enough because every mask that
                // executeBindings tests (0xb, 0x9, 0x8) contains that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including bits a setter has just added, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 63 and 10 match the ids each setter sends to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (9 == variableId) {
            setComment((com.selrovex.core.api.Comment) variable);
        }
        else if (63 == variableId) {
            setTextClickListener((com.selrovex.core.listener.TextLinkClickListener) variable);
        }
        else if (10 == variableId) {
            setCommentHandler((com.selrovex.app.view.CommentsFragment.CommentItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.selrovex.core.api.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 falls inside both the 0x9 and 0xb masks, so a new comment refreshes the
            // avatar, date, delete icon and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTextClickListener(@Nullable com.selrovex.core.listener.TextLinkClickListener TextClickListener) {
        this.mTextClickListener = TextClickListener;
        synchronized(this) {
            // Bit 0x2 lies only inside 0xb, so a new listener reruns linkifyText and leaves the
            // avatar, date and delete visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCommentHandler(@Nullable com.selrovex.app.view.CommentsFragment.CommentItemHandler CommentHandler) {
        this.mCommentHandler = CommentHandler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks that executeBindings tests, so a new handler updates
            // no view; clicks read mCommentHandler at the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so there is no field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock means a setter called during
            // binding marks work for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.api.Comment comment = mComment;
        com.selrovex.core.api.User user = null;
        java.lang.String userAvatar = null;
        int tvDeleteCommentVISIBLEGONE = 0;
        java.lang.String commentHumanDiffDate = null;
        com.selrovex.app.view.CommentsFragment.CommentItemHandler commentHandler = mCommentHandler;
        com.selrovex.core.listener.TextLinkClickListener textClickListener = mTextClickListener;

        java.lang.String commentText = null;
        java.lang.String userUsername = null;
        java.lang.String commentTextSpace = null;
        boolean commentCanDelete = false;

        // 0xb covers a change to the comment, a change to the text listener, or a full invalidate;
        // the values read here feed linkifyText.
        if ((dirtyFlags & 0xbL) != 0) {



                if (comment != null) {
                    // The date and canDelete are read only for 0x9, but the user and text are read
                    // for any 0xb change because linkifyText needs them.
                    if ((dirtyFlags & 0x9L) != 0) {
                        // read comment.humanDiffDate
                        commentHumanDiffDate = comment.getHumanDiffDate();
                        // read comment.canDelete
                        commentCanDelete = comment.getCanDelete();
                    }
                    // read comment.user
                    user = comment.getUser();
                    // read comment.text
                    commentText = comment.getText();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(commentCanDelete) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (comment.canDelete) ? View.VISIBLE : View.GONE
                tvDeleteCommentVISIBLEGONE = ((commentCanDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Stays null if the comment or its user is null, and linkifyText then receives a
                // null username.
                if (user != null) {
                    // read comment.user.username
                    userUsername = user.getUsername();
                }

                // Plain concatenation: the text "hi" becomes " hi", and a null text becomes "
                // null".
                commentTextSpace = " " + commentText;

            // The avatar URL is needed only in the 0x9 group, where loadImage runs.
            if ((dirtyFlags & 0x9L) != 0) {



                    if (user != null) {
                        // read comment.user.avatar
                        userAvatar = user.getAvatar();
                    }
                }
        }
        // Listeners are attached only on a full invalidate; they never need replacing because each
        // callback reads the current handler and comment when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback56);
            this.tvDeleteComment.setOnClickListener(mCallback57);
            this.tvReplyToComment.setOnClickListener(mCallback59);
            this.tvReportComment.setOnClickListener(mCallback58);
        }
        // With a null comment the values keep their defaults: a null avatar and date, and
        // canDelete false, so the delete icon is GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivAvatar, userAvatar, true, false, false, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Float)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, commentHumanDiffDate);
            this.tvDeleteComment.setVisibility(tvDeleteCommentVISIBLEGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for any 0xb change, so a new comment or a new listener relinkifies the text;
            // the username is passed with SpanType.USERNAME.
            com.selrovex.core.binding.TextViewBindingKt.linkifyText(this.tvCommentText, commentTextSpace, userUsername, com.selrovex.core.type.SpanType.USERNAME, textClickListener, (java.lang.Float)null);
        }
    }
    /**
     * Reads mCommentHandler and mComment at click time, so a recycled row acts on whatever comment
     * it currently shows.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // commentHandler != null
        boolean commentHandlerJavaLangObjectNull = false;
        // commentHandler
        com.selrovex.app.view.CommentsFragment.CommentItemHandler commentHandler = mCommentHandler;
        // comment != null
        boolean commentJavaLangObjectNull = false;
        // comment
        com.selrovex.core.api.Comment comment = mComment;



        switch(sourceId) {
            case 1: {
                // commentHandler != null
                commentHandlerJavaLangObjectNull = (commentHandler) != (null);
                if (commentHandlerJavaLangObjectNull) {



                    // comment != null
                    commentJavaLangObjectNull = (comment) != (null);
                    // Opening a profile needs the comment and its user; if either is null, the tap
                    // does nothing.
                    if (commentJavaLangObjectNull) {

                        com.selrovex.core.api.User user = comment.getUser();
                        if (user != null) {
                            commentHandler.gotoProfile(user.getId());
                        }
                    }
                }
                break;
            }
            case 2: {
                // commentHandler != null
                commentHandlerJavaLangObjectNull = (commentHandler) != (null);
                if (commentHandlerJavaLangObjectNull) {


                    // Only the handler is checked here; mComment is passed as it is, including
                    // null.
                    commentHandler.deleteComment(comment);
                }
                break;
            }
            case 3: {
                // commentHandler != null
                commentHandlerJavaLangObjectNull = (commentHandler) != (null);
                if (commentHandlerJavaLangObjectNull) {


                    commentHandler.reportComment(comment);
                }
                break;
            }
            case 4: {
                // commentHandler != null
                commentHandlerJavaLangObjectNull = (commentHandler) != (null);
                if (commentHandlerJavaLangObjectNull) {


                    // Source id 4 comes from tvReplyToComment.
                    commentHandler.replyToComment(comment);
                }
                break;
            }
        }
        return;
    }
}
