/*
 * Binds one option-menu row of a list dialog to an OptionMenuItem. It switches the row between
 * header, icon, text and input looks by changing visibility, padding, top margin, font size and
 * boldness of its views. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and pushes item
 * values into the views. Text typed into etPrompt flows back into the item through an inverse
 * listener, and a click on the root row calls the dialog handler with the item's title and the
 * target item. The handler and target are read at click time, so changing them alters no view.
 */
package com.selrovex.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovex.app.R;
import com.selrovex.app.type.OptionMenuType;

public class FragmentItemListDialogItemBindingImpl extends FragmentItemListDialogItemBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Two-way half of the etPrompt text binding: on every text change it reads the current text
     * and stores it as the item's input result. It is attached only during a full rebind (bit
     * 0x20) in executeBindings.
     */
    private InverseBindingListener etPromptandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItem.inputResult
            String inputResultMItem = TextViewBindingAdapter.getTextString(FragmentItemListDialogItemBindingImpl.this.etPrompt);
            // Checked on each change because mItem can be replaced or cleared after the watcher is
            // attached; with no item the typed text is dropped.
            if ((FragmentItemListDialogItemBindingImpl.this.mItem != null ? true : false)) {
                // otherwise if null, just ignore
                FragmentItemListDialogItemBindingImpl.this.mItem.setInputResult(inputResultMItem);
            }
        }
    };
    /**
     * Bit 0x1 means the item changed, 0x4 the handler, 0x10 the target item and 0x20 a full
     * rebind. Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces
     * it with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The one click listener, built with id 1 and routed to _internalCallbackOnClick; it is
     * attached to the root row only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentItemListDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array of views indexed by
        // binding position, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentItemListDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 9, 1, 4, 0, 7, 6 and 3 go to the superclass's public view fields in that order;
        // indexes 2, 5 and 8 are kept here as private containers whose visibility is switched per
        // row type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.etPrompt.setTag(null);
        this.ivHandle.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlOptionItemRoot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleWithIcon.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, which is also the pass that attaches the text watcher and
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every view update in executeBindings already
                // runs for bit 0x20, so dropping 0x1, 0x4 and 0x10 loses nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x4 and 0x10 from the handler and target
            // setters, even though executeBindings changes no view for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each integer id routes to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast. An unknown id returns false so the caller can tell the
        // variable was not accepted.
        if (25 == variableId) {
            setItem((com.selrovex.app.other.OptionMenuItem) variable);
        }
        else if (5 == variableId) {
            setBg((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setOptionListDialogHandler((com.selrovex.app.view.setting.OptionsListDialogFragment.OptionListDialogHandler) variable);
        }
        else if (52 == variableId) {
            setSelectionListener((com.selrovex.app.view.setting.OptionsListDialogFragment.OptionItemSelectionListener) variable);
        }
        else if (59 == variableId) {
            setTargetItem((android.os.Parcelable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selrovex.app.other.OptionMenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute every item-derived view value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBg(@Nullable java.lang.Integer Bg) {
        this.mBg = Bg;
    }
    @Override
    public void setOptionListDialogHandler(@Nullable com.selrovex.app.view.setting.OptionsListDialogFragment.OptionListDialogHandler OptionListDialogHandler) {
        this.mOptionListDialogHandler = OptionListDialogHandler;
        synchronized(this) {
            // Bit 0x4 only makes hasPendingBindings true; the click callback reads
            // mOptionListDialogHandler directly at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSelectionListener(@Nullable com.selrovex.app.view.setting.OptionsListDialogFragment.OptionItemSelectionListener SelectionListener) {
        this.mSelectionListener = SelectionListener;
    }
    @Override
    public void setTargetItem(@Nullable android.os.Parcelable TargetItem) {
        this.mTargetItem = TargetItem;
        synchronized(this) {
            // Likewise, bit 0x10 updates no view; the target item is read only when the row is
            // clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Runs in three stages. When bit 0x1 or 0x20 is set, it reads the item and derives view
     * values. It reads isBold only for non-header rows, then applies the values to the views. The
     * text watcher and click listener are attached only when bit 0x20 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        boolean itemIsSeparated = false;
        java.lang.String itemInputResult = null;
        boolean itemDescriptionEmpty = false;
        android.content.res.Resources rlOptionItemRootAndroidResourcesResources = null;
        com.selrovex.app.view.setting.OptionsListDialogFragment.OptionListDialogHandler optionListDialogHandler = mOptionListDialogHandler;
        float rlOptionItemRootAndroidResourcesResourcesItemIsSeparatedRlOptionItemRootAndroidResourcesResourcesNsMarginRlOptionItemRootAndroidResourcesResourcesZero = 0;
        com.selrovex.app.other.OptionMenuItem item = mItem;
        float tvTitleWithIconAndroidResourcesResourcesIsHeaderTvTitleWithIconAndroidResourcesResourcesZeroTvTitleWithIconAndroidResourcesResourcesNsMargin = 0;
        java.lang.String itemTitle = null;
        int isHeaderViewVISIBLEViewGONE = 0;
        int itemIcon = 0;
        int isInputViewVISIBLEViewGONE = 0;
        android.os.Parcelable targetItem = mTargetItem;
        float tvTitleAndroidResourcesResourcesIsHeaderTvTitleAndroidResourcesResourcesNlFontSizeTvTitleAndroidResourcesResourcesLFontSize = 0;
        float tvTitleWithIconAndroidResourcesResourcesIsHeaderTvTitleWithIconAndroidResourcesResourcesNlFontSizeTvTitleWithIconAndroidResourcesResourcesLFontSize = 0;
        float mboundView5AndroidResourcesIsHeaderMboundView5AndroidResourcesZeroMboundView5AndroidResourcesNsMargin = 0;
        com.selrovex.app.type.OptionMenuType itemType = null;
        int itemDescriptionEmptyViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringValueOfItemIcon = null;
        boolean isHeader = false;
        boolean isInput = false;
        boolean itemIconZero = false;
        boolean itemIconNonZero = false;
        boolean itemIconZeroOrIsInput = false;
        boolean itemIconNonZeroOrIsInput = false;
        int itemIconZeroOrIsInputViewGONEViewVISIBLE = 0;
        int itemIconNonZeroOrIsInputViewGONEViewVISIBLE = 0;
        boolean itemIsBold = false;
        boolean isHeaderBooleanTrueItemIsBold = false;

        // Runs when the item changed (0x1) or a full rebind is pending (0x20); every item-derived
        // value is recomputed together.
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null item every local keeps its default: icon 0, type null, title and
                // description null, not separated.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.isSeparated
                    itemIsSeparated = item.isSeparated();
                    // read item.inputResult
                    itemInputResult = item.getInputResult();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.type
                    itemType = item.getType();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemIsSeparated) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                    // read item.description == ""
                    itemDescriptionEmpty = "".equals(itemDescription);
                // read rlOptionItemRoot.getResources()
                rlOptionItemRootAndroidResourcesResources = rlOptionItemRoot.getResources();
            // Separated items get R.dimen.nsMargin as the root's top margin; all other items,
            // including a null item, get R.dimen.zero.
            if(itemIsSeparated) {
                    // read rlOptionItemRoot.getResources().getDimension(R.dimen.nsMargin)
                    rlOptionItemRootAndroidResourcesResourcesItemIsSeparatedRlOptionItemRootAndroidResourcesResourcesNsMarginRlOptionItemRootAndroidResourcesResourcesZero = rlOptionItemRootAndroidResourcesResources.getDimension(R.dimen.nsMargin);
            }
            else {
                    // read rlOptionItemRoot.getResources().getDimension(R.dimen.zero)
                    rlOptionItemRootAndroidResourcesResourcesItemIsSeparatedRlOptionItemRootAndroidResourcesResourcesNsMarginRlOptionItemRootAndroidResourcesResourcesZero = rlOptionItemRootAndroidResourcesResources.getDimension(R.dimen.zero);
            }
            // read item.type == OptionMenuType.HEADER
            isHeader = (itemType) == (OptionMenuType.HEADER);
            // read item.type == OptionMenuType.INPUT
            isInput = (itemType) == (OptionMenuType.INPUT);
            // read item.icon == 0
            itemIconZero = (itemIcon) == (0);
            // read String.valueOf(item.icon)
            javaLangStringValueOfItemIcon = java.lang.String.valueOf(itemIcon);
            // read item.icon != 0
            itemIconNonZero = (itemIcon) != (0);

            // "".equals(null) is false, so a null description leaves tvDescription VISIBLE with
            // null text; only an exactly empty string hides it.
            if((dirtyFlags & 0x21L) != 0) {
                if(itemDescriptionEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Of the branch bits set in these blocks, only 0x4000 (non-header) is consulted later,
            // to decide whether isBold is read. A null type matches neither HEADER nor INPUT, so a
            // null item binds as a plain row.
            if((dirtyFlags & 0x21L) != 0) {
                if(isHeader) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(isInput) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemIconZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemIconNonZero) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                    // read (item.description == "") ? View.GONE : View.VISIBLE
                    itemDescriptionEmptyViewGONEViewVISIBLE = (itemDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read tvTitleWithIcon.getResources().getDimension(isHeader ? R.dimen.zero : R.dimen.nsMargin)
                tvTitleWithIconAndroidResourcesResourcesIsHeaderTvTitleWithIconAndroidResourcesResourcesZeroTvTitleWithIconAndroidResourcesResourcesNsMargin = tvTitleWithIcon.getResources().getDimension(isHeader ? R.dimen.zero : R.dimen.nsMargin);
            // Headers use nlFontSize for both title views and other rows use lFontSize. Headers
            // also get zero top padding on tvTitleWithIcon and mboundView5, where other rows get
            // nsMargin.
            if (isHeader) {
                // read tvTitle.getResources().getDimension(R.dimen.nlFontSize)
                tvTitleAndroidResourcesResourcesIsHeaderTvTitleAndroidResourcesResourcesNlFontSizeTvTitleAndroidResourcesResourcesLFontSize = tvTitle.getResources().getDimension(R.dimen.nlFontSize);
                // read tvTitleWithIcon.getResources().getDimension(R.dimen.nlFontSize)
                tvTitleWithIconAndroidResourcesResourcesIsHeaderTvTitleWithIconAndroidResourcesResourcesNlFontSizeTvTitleWithIconAndroidResourcesResourcesLFontSize = tvTitleWithIcon.getResources().getDimension(R.dimen.nlFontSize);
            }
            else {
                // read tvTitle.getResources().getDimension(R.dimen.lFontSize)
                tvTitleAndroidResourcesResourcesIsHeaderTvTitleAndroidResourcesResourcesNlFontSizeTvTitleAndroidResourcesResourcesLFontSize = tvTitle.getResources().getDimension(R.dimen.lFontSize);
                // read tvTitleWithIcon.getResources().getDimension(R.dimen.lFontSize)
                tvTitleWithIconAndroidResourcesResourcesIsHeaderTvTitleWithIconAndroidResourcesResourcesNlFontSizeTvTitleWithIconAndroidResourcesResourcesLFontSize = tvTitleWithIcon.getResources().getDimension(R.dimen.lFontSize);
            }
                // read mboundView5.getResources().getDimension(isHeader ? R.dimen.zero : R.dimen.nsMargin)
                mboundView5AndroidResourcesIsHeaderMboundView5AndroidResourcesZeroMboundView5AndroidResourcesNsMargin = mboundView5.getResources().getDimension(isHeader ? R.dimen.zero : R.dimen.nsMargin);
                // read (isHeader) ? View.VISIBLE : View.GONE
                isHeaderViewVISIBLEViewGONE = (isHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (isInput) ? View.VISIBLE : View.GONE
                isInputViewVISIBLEViewGONE = (isInput) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // mboundView2 shows only when the icon is nonzero and the type is not INPUT; mboundView5
        // shows only when the icon is 0 and the type is not INPUT. Example: icon 0 and type HEADER
        // gives mboundView2 GONE and mboundView5 VISIBLE, a nonzero icon reverses them, and type
        // INPUT hides both while mboundView8 shows.
        if ((dirtyFlags & 0x21L) != 0) {

                // read item.icon == 0 || isInput
                itemIconZeroOrIsInput = (itemIconZero) || (isInput);
                // read item.icon != 0 || isInput
                itemIconNonZeroOrIsInput = (itemIconNonZero) || (isInput);
            if((dirtyFlags & 0x21L) != 0) {
                if(itemIconZeroOrIsInput) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemIconNonZeroOrIsInput) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read (item.icon == 0 || isInput) ? View.GONE : View.VISIBLE
                itemIconZeroOrIsInputViewGONEViewVISIBLE = (itemIconZeroOrIsInput) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read (item.icon != 0 || isInput) ? View.GONE : View.VISIBLE
                itemIconNonZeroOrIsInputViewGONEViewVISIBLE = (itemIconNonZeroOrIsInput) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // item.isBold is only needed when the item is not a header
        if ((dirtyFlags & 0x4000L) != 0) {

                // Reached only for non-header rows because 0x4000 is set only in the non-header
                // branch; for headers itemIsBold stays false and is ignored.
                if (item != null) {
                    // read item.isBold
                    itemIsBold = item.isBold();
                }
        }

        // Headers are always bold; other rows follow item.isBold, so a non-header with isBold
        // false is drawn plain.
        if ((dirtyFlags & 0x21L) != 0) {

                // read isHeader ? true : item.isBold
                isHeaderBooleanTrueItemIsBold = ((isHeader) ? (true) : (itemIsBold));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // The title is also the input field's hint, so input rows show it inside etPrompt.
            this.etPrompt.setHint(itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrompt, itemInputResult);
            this.ivHandle.setVisibility(isHeaderViewVISIBLEViewGONE);
            // The icon resource id is passed as its decimal string, so a null item or icon 0
            // passes "0".
            com.selrovex.app.binding.ImageBindingKt.loadImage(this.ivIcon, javaLangStringValueOfItemIcon, false, false, false, (java.lang.Float)null);
            this.mboundView2.setVisibility(itemIconZeroOrIsInputViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView5, mboundView5AndroidResourcesIsHeaderMboundView5AndroidResourcesZeroMboundView5AndroidResourcesNsMargin);
            this.mboundView5.setVisibility(itemIconNonZeroOrIsInputViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(isInputViewVISIBLEViewGONE);
            com.selrovex.app.binding.LayoutSizeBinding.setLayoutMarginTop(this.rlOptionItemRoot, rlOptionItemRootAndroidResourcesResourcesItemIsSeparatedRlOptionItemRootAndroidResourcesResourcesNsMarginRlOptionItemRootAndroidResourcesResourcesZero);
            this.tvDescription.setVisibility(itemDescriptionEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            // Both title views get the same bold flag and text; they differ only in which
            // dimension supplies their top padding.
            com.selrovex.app.binding.TextViewBindingKt.isBold(this.tvTitle, isHeaderBooleanTrueItemIsBold);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, (float) tvTitleAndroidResourcesResourcesIsHeaderTvTitleAndroidResourcesResourcesNlFontSizeTvTitleAndroidResourcesResourcesLFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvTitleWithIcon, tvTitleWithIconAndroidResourcesResourcesIsHeaderTvTitleWithIconAndroidResourcesResourcesZeroTvTitleWithIconAndroidResourcesResourcesNsMargin);
            com.selrovex.app.binding.TextViewBindingKt.isBold(this.tvTitleWithIcon, isHeaderBooleanTrueItemIsBold);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitleWithIcon, (float) tvTitleWithIconAndroidResourcesResourcesIsHeaderTvTitleWithIconAndroidResourcesResourcesNlFontSizeTvTitleWithIconAndroidResourcesResourcesLFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleWithIcon, itemTitle);
        }
        // Runs only on a full rebind, so item changes do not attach the watcher and listener
        // again.
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener is passed as the text-changed hook, so every edit in etPrompt
            // runs etPromptandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrompt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPromptandroidTextAttrChanged);
            this.rlOptionItemRoot.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // optionListDialogHandler != null
        boolean optionListDialogHandlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // optionListDialogHandler != null && item != null
        boolean handlerJavaLangObjectNull = false;


        // prepare variables
        com.selrovex.app.view.setting.OptionsListDialogFragment.OptionListDialogHandler optionListDialogHandler = mOptionListDialogHandler;
        com.selrovex.app.other.OptionMenuItem item = mItem;
        android.os.Parcelable targetItem = mTargetItem;

        // sourceId is not checked because this binding registers only one callback (id 1).
        optionListDialogHandlerJavaLangObjectNull = (optionListDialogHandler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        handlerJavaLangObjectNull = (optionListDialogHandlerJavaLangObjectNull) && (itemJavaLangObjectNull);
        // The click does nothing unless both the handler and the item are set; the target item is
        // passed on as is and may be null.
        if (handlerJavaLangObjectNull) {


            // The handler receives the item's title, not the item itself, along with the current
            // target.
            optionListDialogHandler.clickOnItem(item.getTitle(), targetItem);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could trigger a
        // rebind.
        return false;
    }
}
