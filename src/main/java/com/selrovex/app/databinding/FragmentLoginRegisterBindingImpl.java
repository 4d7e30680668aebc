/*
 * Routes taps on four views of the login-or-register screen to a LoginRegisterHandler. No view
 * state depends on data, so executeBindings only attaches the four click listeners, and only when
 * bit 0x2 from invalidateAll is set. Each listener carries a source id that
 * _internalCallbackOnClick maps to one handler method. The handler is read from
 * mLoginRegisterHandler at the moment of the tap, so replacing it needs no rebind.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.selrovex.app.R;
import com.selrovex.app.view.loginregister.LoginRegisterFragment;

public class FragmentLoginRegisterBindingImpl extends FragmentLoginRegisterBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 hold the sign-in button and the helper text, which are located by id
        // rather than by binding tag.
        sViewsWithIds.put(R.id.googleSignInButton, 5);
        sViewsWithIds.put(R.id.tvAudioHelper, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatButton mboundView2;
    @NonNull
    private final AppCompatButton mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // General
    private long mDirtyFlags = -1L;

    public FragmentLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array mapBindings fills, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange returns false
        // for every input.
        super(bindingComponent, root, 0
            , (SignInButton) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.selrovex.app.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.selrovex.app.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the one bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 sets the handler. Any other id returns false.
        if (27 == variableId) {
            setLoginRegisterHandler((com.selrovex.app.view.loginregister.LoginRegisterFragment.LoginRegisterHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginRegisterHandler(@Nullable LoginRegisterFragment.LoginRegisterHandler LoginRegisterHandler) {
        this.mLoginRegisterHandler = LoginRegisterHandler;
        synchronized(this) {
            // Bit 0x1 only schedules a pass. executeBindings does no view work for it, because
            // clicks already read the field live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.view.loginregister.LoginRegisterFragment.LoginRegisterHandler loginRegisterHandler = mLoginRegisterHandler;
        // Example: right after construction the flags are 0x2 and the listeners get attached. A
        // later setLoginRegisterHandler leaves only 0x1, which fails this test, so the listeners
        // stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginRegisterHandler
        com.selrovex.app.view.loginregister.LoginRegisterFragment.LoginRegisterHandler loginRegisterHandler = mLoginRegisterHandler;
        // loginRegisterHandler != null
        boolean loginRegisterHandlerJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 3 comes from mCallback5 on mboundView3. With no handler set, this tap and every
            // other one below is ignored.
            case 3: {

                loginRegisterHandlerJavaLangObjectNull = (loginRegisterHandler) != (null);
                if (loginRegisterHandlerJavaLangObjectNull) {
                    loginRegisterHandler.gotoLogin();
                }
                break;
            }
            // Id 4 comes from mCallback6 on mboundView4.
            case 4: {

                loginRegisterHandlerJavaLangObjectNull = (loginRegisterHandler) != (null);
                if (loginRegisterHandlerJavaLangObjectNull) {
                    loginRegisterHandler.continueWithoutRegistration();
                }
                break;
            }
            // Id 2 comes from mCallback4 on mboundView2.
            case 2: {

                loginRegisterHandlerJavaLangObjectNull = (loginRegisterHandler) != (null);
                if (loginRegisterHandlerJavaLangObjectNull) {
                    loginRegisterHandler.gotoRegister();
                }
                break;
            }
            // Id 1 comes from mCallback3 on mboundView1.
            case 1: {

                loginRegisterHandlerJavaLangObjectNull = (loginRegisterHandler) != (null);
                if (loginRegisterHandlerJavaLangObjectNull) {
                    loginRegisterHandler.changeAppLanguage();
                }
                break;
            }
        }
    }
}
