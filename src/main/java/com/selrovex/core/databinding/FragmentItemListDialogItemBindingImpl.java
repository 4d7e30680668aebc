/*
 * Binds one options-list row to its OptionMenuItem and reports prompt edits and row clicks back.
 * executeBindings reads the item's fields and derives visibilities, text sizes, margins and
 * padding from its type, icon, description and separation. It pushes these into the ten mapped
 * views. Setters and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind; each pass takes and clears the bits, and the item section runs when bit 0x1 or 0x20 is
 * set. A text listener writes prompt edits into the item, and row clicks reach the dialog handler
 * through the callback method.
 */
package com.selrovex.core.databinding;

import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selrovex.core.BR;
import com.selrovex.core.OptionMenuItem;
import com.selrovex.core.R;
import com.selrovex.core.binding.ImageBindingKt;
import com.selrovex.core.binding.LayoutSizeBinding;
import com.selrovex.core.binding.TextViewBindingKt;
import com.selrovex.core.generated.callback.OnClickListener;
import com.selrovex.core.type.OptionMenuType;
import com.selrovex.core.ui.OptionsListDialogFragment;

public class FragmentItemListDialogItemBindingImpl extends FragmentItemListDialogItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPromptandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etPrompt once setTextWatcher has registered it; the current
        // text is copied into the bound item's inputResult.
        @Override
        public void onChange() {
            // Inverse of item.inputResult
            //         is item.setInputResult((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPrompt);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            OptionMenuItem item = mItem;



            // With no item bound the edit is simply not stored, and the text stays only in the
            // view.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {



                // The item read here is the one bound at that moment, so after setItem the edits
                // go to the new item.
                item.setInputResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentItemListDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a ten-slot array; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentItemListDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        this.etPrompt.setTag(null);
        this.ivHandle.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlOptionItemRoot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleWithIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20 and schedules the first pass, which both
        // fills the views and installs the listeners.
        invalidateAll();
    }

    /**
     * Bit 0x20 drives both the item section and the one-time listener setup in executeBindings, so
     * a full invalidation redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x4 or 0x10, whose passes change no views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter, casting the value; a value of the wrong type throws
     * ClassCastException, and an unknown id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((OptionMenuItem) variable);
        }
        else if (BR.bg == variableId) {
            setBg((java.lang.Integer) variable);
        }
        else if (BR.optionListDialogHandler == variableId) {
            setOptionListDialogHandler((OptionsListDialogFragment.OptionListDialogHandler) variable);
        }
        else if (BR.selectionListener == variableId) {
            setSelectionListener((OptionsListDialogFragment.OptionItemSelectionListener) variable);
        }
        else if (BR.targetItem == variableId) {
            setTargetItem((Parcelable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 selects the item section of executeBindings; observers of BR.item are notified
     * before the rebind is scheduled.
     */
    @Override
    public void setItem(@Nullable OptionMenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the value: there is no flag, notification or rebind, since no binding here reads
     * mBg.
     */
    @Override
    public void setBg(@Nullable java.lang.Integer Bg) {
        this.mBg = Bg;
    }
    /**
     * Bit 0x4 leads to no view update in executeBindings; the click callback reads the handler
     * anew each time, so a new handler applies on the next click.
     */
    @Override
    public void setOptionListDialogHandler(@Nullable OptionsListDialogFragment.OptionListDialogHandler OptionListDialogHandler) {
        this.mOptionListDialogHandler = OptionListDialogHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionListDialogHandler);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no flag or rebind; nothing in the row reads it.
     */
    @Override
    public void setSelectionListener(@Nullable OptionsListDialogFragment.OptionItemSelectionListener SelectionListener) {
        this.mSelectionListener = SelectionListener;
    }
    /**
     * Like 0x4, bit 0x10 only triggers a pass that changes no views; the target is read when the
     * row is clicked.
     */
    @Override
    public void setTargetItem(@Nullable Parcelable TargetItem) {
        this.mTargetItem = TargetItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.targetItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the pass sets bits for
        // the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.inputResult
        java.lang.String itemInputResult = null;
        // optionListDialogHandler
        OptionsListDialogFragment.OptionListDialogHandler optionListDialogHandler = mOptionListDialogHandler;
        // item.title
        java.lang.String itemTitle = null;
        // itemSeparated ? @dimen/nsMargin : @dimen/zero
        float itemSeparatedViewMarginTopDimensionZeroViewMarginTopDimensionNsMargin = 0;
        // item.separated
        boolean itemSeparated = false;
        // item.isBold()
        boolean itemIsBold = false;
        // item.type == com.selrovex.core.type.OptionMenuType.HEADER
        boolean itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER = false;
        // item.type == com.selrovex.core.type.OptionMenuType.HEADER ? @dimen/nlFontSize : @dimen/lFontSize
        float itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERTvTitleAndroidDimenNlFontSizeTvTitleAndroidDimenLFontSize = 0;
        // item.icon
        int itemIcon = 0;
        // item.description
        java.lang.String itemDescription = null;
        // item
        OptionMenuItem item = mItem;
        // item.type == com.selrovex.core.type.OptionMenuType.INPUT
        boolean itemTypeComSelrovexCoreTypeOptionMenuTypeINPUT = false;
        // item.type == com.selrovex.core.type.OptionMenuType.HEADER ? 0 : 8
        int itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER0Option0Option8 = 0;
        // item.type == com.selrovex.core.type.OptionMenuType.INPUT ? 0 : 8
        int itemTypeComSelrovexCoreTypeOptionMenuTypeINPUT0Option0Option8 = 0;
        // itemIcon == 0
        boolean itemIconEs0 = false;
        // item.description == ''
        boolean itemDescriptionIsEmpty = false;
        // item.description == '' ? 8 : 0
        int itemDescriptionIsEmpty8Option0 = 0;
        // item.type == com.selrovex.core.type.OptionMenuType.HEADER ? @dimen/zero : @dimen/nsMargin
        float itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERTvTitleWithIconAndroidDimenZeroTvTitleWithIconAndroidDimenNsMargin = 0;
        // item.type == com.selrovex.core.type.OptionMenuType.HEADER ? @dimen/zero : @dimen/nsMargin
        float itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERVewAndroidDimenZeroVewAndroidDimenNsMargin = 0;
        // item.type == com.selrovex.core.type.OptionMenuType.HEADER ? @dimen/nlFontSize : @dimen/lFontSize
        float itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERTvTitleWithIconAndroidDimenNlFontSizeTvTitleWithIconAndroidDimenLFontSize = 0;
        // targetItem
        Parcelable targetItem = mTargetItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // String.valueOf(itemIcon)
        java.lang.String stringValueOfItemIcon = null;
        // item.type
        OptionMenuType itemType = null;
        // itemIcon != 0
        boolean itemIconNe0 = false;

        // Item section: runs for a new item (0x1) or a full invalidation (0x20).
        if ((dirtyFlags & 0x21L) != 0) {


            // read item
            item = mItem;


            // With no item every value keeps its default: null title, description and type, icon
            // 0, not separated.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                // read item.description
                itemDescription = item.getDescription();
                // read item.separated
                itemSeparated = item.isSeparated();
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
                        // Bits set from here on go only into the pass-local dirtyFlags, since
                        // mDirtyFlags was already cleared, so they affect this pass alone.
                        dirtyFlags |= itemSeparated ? 0x2000L : 0x1000L;
            }


            // read item.description == ''
            itemDescriptionIsEmpty = "".equals(itemDescription);
            // read itemSeparated ? @dimen/nsMargin : @dimen/zero
            itemSeparatedViewMarginTopDimensionZeroViewMarginTopDimensionNsMargin = (itemSeparated) ? (rlOptionItemRoot.getResources().getDimension(R.dimen.nsMargin)) : (rlOptionItemRoot.getResources().getDimension(R.dimen.zero));
            // read item.type == com.selrovex.core.type.OptionMenuType.HEADER
            itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER = (itemType) == (OptionMenuType.HEADER);
            // read item.type == com.selrovex.core.type.OptionMenuType.INPUT
            itemTypeComSelrovexCoreTypeOptionMenuTypeINPUT = (itemType) == (OptionMenuType.INPUT);
            // read itemIcon == 0
            itemIconEs0 = (itemIcon) == (0);
            // read String.valueOf(itemIcon)
            stringValueOfItemIcon = java.lang.String.valueOf(itemIcon);
            // read itemIcon != 0
            itemIconNe0 = (itemIcon) != (0);


            if((dirtyFlags & 0x21L) != 0) {
                // Only an exact empty string hides the description. A null one counts as not
                // empty, because "".equals(null) is false, so with no item tvDescription is shown
                // with visibility 0.
                if(itemDescriptionIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                // 0x4000L marks a non-header item, whose bold state is read from the item below
                if(itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER) {
                        dirtyFlags |= 0x80L | 0x8000L | 0x20000L | 0x200000L | 0x800000L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x4000L | 0x10000L | 0x100000L | 0x400000L | 0x1000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                        // A null type matches neither HEADER nor INPUT, so an item without a type
                        // gets the non-header, non-input settings.
                        dirtyFlags |= itemTypeComSelrovexCoreTypeOptionMenuTypeINPUT ? 0x80000L : 0x40000L;
            }
            if((dirtyFlags & 0x21L) != 0) {
                        dirtyFlags |= itemIconEs0 ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x21L) != 0) {
                        dirtyFlags |= itemIconNe0 ? 0x8000000L : 0x4000000L;
            }


            // read item.description == '' ? 8 : 0
            itemDescriptionIsEmpty8Option0 = (itemDescriptionIsEmpty) ? (8) : (0);
            // read item.type == com.selrovex.core.type.OptionMenuType.HEADER ? @dimen/zero : @dimen/nsMargin
            itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERTvTitleWithIconAndroidDimenZeroTvTitleWithIconAndroidDimenNsMargin = (itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER) ? (tvTitleWithIcon.getResources().getDimension(R.dimen.zero)) : (tvTitleWithIcon.getResources().getDimension(R.dimen.nsMargin));
            // read item.type == com.selrovex.core.type.OptionMenuType.HEADER ? @dimen/nlFontSize : @dimen/lFontSize
            itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERTvTitleAndroidDimenNlFontSizeTvTitleAndroidDimenLFontSize = (itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER) ? (tvTitle.getResources().getDimension(R.dimen.nlFontSize)) : (tvTitle.getResources().getDimension(R.dimen.lFontSize));
            // read item.type == com.selrovex.core.type.OptionMenuType.HEADER ? @dimen/nlFontSize : @dimen/lFontSize
            itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERTvTitleWithIconAndroidDimenNlFontSizeTvTitleWithIconAndroidDimenLFontSize = (itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER) ? (tvTitleWithIcon.getResources().getDimension(R.dimen.nlFontSize)) : (tvTitleWithIcon.getResources().getDimension(R.dimen.lFontSize));
            // read item.type == com.selrovex.core.type.OptionMenuType.HEADER ? @dimen/zero : @dimen/nsMargin
            itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERVewAndroidDimenZeroVewAndroidDimenNsMargin = (itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER) ? (mboundView5.getResources().getDimension(R.dimen.zero)) : (mboundView5.getResources().getDimension(R.dimen.nsMargin));
            // read item.type == com.selrovex.core.type.OptionMenuType.HEADER ? 0 : 8
            itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER0Option0Option8 = (itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER) ? (0) : (8);
            // read item.type == com.selrovex.core.type.OptionMenuType.INPUT ? 0 : 8
            itemTypeComSelrovexCoreTypeOptionMenuTypeINPUT0Option0Option8 = (itemTypeComSelrovexCoreTypeOptionMenuTypeINPUT) ? (0) : (8);
        }
        // itemIcon == 0 || item.type == com.selrovex.core.type.OptionMenuType.INPUT ? 8 : 0
        int itemIconEs0ItemTypeINPUT8Option0 = 0;
        // itemIcon != 0 || item.type == com.selrovex.core.type.OptionMenuType.INPUT ? 8 : 0
        int itemIconNe0ItemTypeINPUT8Option0 = 0;

        // Icon and input together decide which title block shows. With type INPUT both mboundView2
        // and mboundView5 get 8 (gone); otherwise a nonzero icon shows mboundView2 and hides
        // mboundView5, and icon 0 does the reverse. Example: icon 0 and a non-input type make
        // itemIconEs0 true, so mboundView2 gets 8 and mboundView5 gets 0.
        if ((dirtyFlags & 0x21L) != 0) {
            // read itemIcon == 0 || item.type == com.selrovex.core.type.OptionMenuType.INPUT
            boolean itemIconEs0ItemTypeINPUT = itemIconEs0 || itemTypeComSelrovexCoreTypeOptionMenuTypeINPUT;
            // read itemIcon != 0 || item.type == com.selrovex.core.type.OptionMenuType.INPUT
            boolean itemIconNe0ItemTypeINPUT = itemIconNe0 || itemTypeComSelrovexCoreTypeOptionMenuTypeINPUT;

            if((dirtyFlags & 0x21L) != 0) {
                        dirtyFlags |= itemIconEs0ItemTypeINPUT ? 0x20000000L : 0x10000000L;
            }
            if((dirtyFlags & 0x21L) != 0) {
                        dirtyFlags |= itemIconNe0ItemTypeINPUT ? 0x80000000L : 0x40000000L;
            }

            itemIconEs0ItemTypeINPUT8Option0 = (itemIconEs0ItemTypeINPUT) ? (8) : (0);
            itemIconNe0ItemTypeINPUT8Option0 = (itemIconNe0ItemTypeINPUT) ? (8) : (0);
        }

        // isBold is read only when the item section ran for a non-header type, because 0x4000 is
        // set nowhere else; otherwise itemIsBold stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
                if(item != null) {
                    // read item.isBold()
                    itemIsBold = item.isBold();
                }
        }
        // item.type == com.selrovex.core.type.OptionMenuType.HEADER ? true : item.isBold()
        boolean itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERBooleanTrueItemIsBold = false;

        if ((dirtyFlags & 0x21L) != 0) {

                // A header title is always bold; other rows follow item.isBold(), which stays
                // false when no item is bound.
                itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERBooleanTrueItemIsBold = (itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER) ? (true) : (itemIsBold);
        }
        // etPrompt shows the title as its hint and the stored input result as its text, so
        // rebinding an item restores what had been typed for it.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.etPrompt.setHint(itemTitle);
            TextViewBindingAdapter.setText(this.etPrompt, itemInputResult);
            // The handle shows only for HEADER rows, with 0 for visible and 8 for gone.
            this.ivHandle.setVisibility(itemTypeComSelrovexCoreTypeOptionMenuTypeHEADER0Option0Option8);
            // The icon reaches loadImage as its decimal string, so icon 0 becomes "0"; the other
            // arguments are fixed false flags and nulls.
            ImageBindingKt.loadImage(this.ivIcon, stringValueOfItemIcon, false, false, false, (java.lang.Float) (null), (java.lang.Integer) (null), (java.lang.Float) (null));
            this.mboundView2.setVisibility(itemIconEs0ItemTypeINPUT8Option0);
            // Header rows get zero top padding on mboundView5 and other rows nsMargin; the
            // tvTitleWithIcon top margin set below follows the same rule.
            ViewBindingAdapter.setPaddingTop(this.mboundView5, itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERVewAndroidDimenZeroVewAndroidDimenNsMargin);
            this.mboundView5.setVisibility(itemIconNe0ItemTypeINPUT8Option0);
            this.mboundView8.setVisibility(itemTypeComSelrovexCoreTypeOptionMenuTypeINPUT0Option0Option8);
            // A separated item gets an nsMargin gap above the whole row; other items get zero.
            LayoutSizeBinding.setLayoutMarginTop(this.rlOptionItemRoot, itemSeparatedViewMarginTopDimensionZeroViewMarginTopDimensionNsMargin);
            TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            this.tvDescription.setVisibility(itemDescriptionIsEmpty8Option0);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            // Header titles use nlFontSize and other rows lFontSize, both read with getDimension,
            // which returns pixels.
            TextViewBindingAdapter.setTextSize(this.tvTitle, itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERTvTitleAndroidDimenNlFontSizeTvTitleAndroidDimenLFontSize);
            TextViewBindingKt.isBold(this.tvTitle, itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERBooleanTrueItemIsBold);
            TextViewBindingAdapter.setText(this.tvTitleWithIcon, itemTitle);
            TextViewBindingAdapter.setTextSize(this.tvTitleWithIcon, itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERTvTitleWithIconAndroidDimenNlFontSizeTvTitleWithIconAndroidDimenLFontSize);
            TextViewBindingKt.isBold(this.tvTitleWithIcon, itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERBooleanTrueItemIsBold);
            LayoutSizeBinding.setLayoutMarginTop(this.tvTitleWithIcon, itemTypeComSelrovexCoreTypeOptionMenuTypeHEADERTvTitleWithIconAndroidDimenZeroTvTitleWithIconAndroidDimenNsMargin);
        }
        // Runs only after invalidateAll, so setItem alone never reinstalls the text watcher or the
        // row's click listener.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etPrompt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPromptandroidTextAttrChanged);
            // mCallback1 forwards each click to _internalCallbackOnClick with source id 1.
            this.rlOptionItemRoot.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // optionListDialogHandler
        OptionsListDialogFragment.OptionListDialogHandler optionListDialogHandler = mOptionListDialogHandler;
        // optionListDialogHandler != null
        boolean optionListDialogHandlerJavaLangObjectNull = false;
        // item
        OptionMenuItem item = mItem;
        // targetItem
        Parcelable targetItem = mTargetItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Handler, item and target are read at the moment of the click. A click with no handler or
        // no item is dropped, and a null target is passed on as is. sourceId is not checked
        // because mCallback1 is the only callback.
        optionListDialogHandlerJavaLangObjectNull = (optionListDialogHandler) != (null);
        if (optionListDialogHandlerJavaLangObjectNull) {




            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                // Only the title is passed, so the handler has to identify the option by its
                // title; two options with the same title look the same to it.
                optionListDialogHandler.clickOnItem(item.getTitle(), targetItem);
            }
        }
    }

    /**
     * The binding observes no fields, its local field count being zero, so changes arrive only
     * through the setters and there is nothing to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
