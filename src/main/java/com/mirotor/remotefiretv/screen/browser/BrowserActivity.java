/*
 * Runs an in-app browser screen. A home fragment fills the content area first, and a single web
 * browser fragment, created lazily and kept for the activity's life, is added over it with a
 * back-stack entry. The web fragment reports URL, load progress and detected video links back
 * through the BrowserCallback methods, which drive the toolbar, progress bar and casting button.
 * The casting button opens a resolution sheet built from pendingLinks, and choosing a link there
 * either casts it or opens the device connection screen. showExitDialog offers a confirm dialog
 * whose positive button releases the web fragment and finishes the activity.
 */
package com.mirotor.remotefiretv.screen.browser;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ActivityBrowserBinding;
import unnamed.ActivityClickHandler;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BrowserBackPressedCallback;
import unnamed.BrowserHomeFragment;
import unnamed.BrowserTask;
import unnamed.BrowserCallback;
import kotlin.jvm.functions.Function0;
import unnamed.DataBindingUtil;
import unnamed.DialogClickHandler;
import unnamed.DualButtonBinding;
import unnamed.FeedbackUtils;
import unnamed.FragmentWebBrowserBinding;
import unnamed.HomeBrowserCallback;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.Logger;
import unnamed.RemoteManager;
import unnamed.ResolutionSheetFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.UrlEditorActionListener;
import unnamed.VideoInfo;
import unnamed.WebBrowserFragment;

public final class BrowserActivity extends BaseActivity<ActivityBrowserBinding> implements BrowserCallback {
    /**
     * Built on the first getWebFragment call by WebFragmentFactory and then cached, so
     * showWebFragment, the toolbar buttons and goBackOrClose all work on one WebBrowserFragment
     * instance.
     */
    public final Lazy webFragmentHolder = LazyKt.lazy(WebFragmentFactory.INSTANCE);
    /**
     * The sheet currently held; each showResolutionSheet call replaces it and onDestroy clears it.
     */
    public ResolutionSheetFragment bottomSheet;
    /**
     * Links the casting button offers; null means there is nothing to cast, and
     * setProgressVisible(true) resets it to null.
     */
    public List<VideoInfo> pendingLinks;

    public BrowserActivity() {
    }

    @Override
    public final void onLinksDetected(List<VideoInfo> links) {
        Logger.log("xxx onDetectedLinkUrl it " + links.size());
        StringBuilder sb = new StringBuilder("xxx onDetectedLinkUrl2 it ");
        // Only checks that no link is null; the log line then ends with Unit
        for (VideoInfo link : links) {
            link.getClass();
        }
        Logger.log(sb.append(Unit.INSTANCE).toString());
        // runOnUiThread runs the task at once when already on the main thread and otherwise posts
        // it there, so it may run after this method returns.
        runOnUiThread(new BrowserTask(1, links, this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_brower_layout;
    }

    @Override
    public final void bindClickListeners() {
        getBinding().btnBack.setOnClickListener(new ActivityClickHandler(this, 1));
        
        AppCompatButton btnPrevious = getBinding().btnPrevious;
        FeedbackUtils.setSafeClickListener(btnPrevious, new Function0() {
            @Override
            public final Object invoke() {
                // Steps back in the web history, or leaves the web page for the home fragment once
                // that history is empty.
                goBackOrClose(BrowserActivity.this);
                return Unit.INSTANCE;
            }
        });

        AppCompatButton btnNext = getBinding().btnNext;
        FeedbackUtils.setSafeClickListener(btnNext, new Function0() {
            @Override
            public final Object invoke() {
                BrowserActivity activity = BrowserActivity.this;
                BaseFragment webFragment = activity.getWebFragment();
                // Forward only moves when the WebView has forward history; otherwise the tap does
                // nothing.
                if (((FragmentWebBrowserBinding) webFragment.getBinding()).webView.canGoForward()) {
                    ((FragmentWebBrowserBinding) webFragment.getBinding()).webView.goForward();
                }
                return Unit.INSTANCE;
            }
        });

        AppCompatImageButton btnRefresh = getBinding().btnRefreshBrowser;
        FeedbackUtils.setSafeClickListener(btnRefresh, new Function0() {
            @Override
            public final Object invoke() {
                BrowserActivity activity = BrowserActivity.this;
                ((FragmentWebBrowserBinding) activity.getWebFragment().getBinding()).webView.reload();
                return Unit.INSTANCE;
            }
        });

        AppCompatButton btnCasting = getBinding().btnCasting;
        FeedbackUtils.setSafeClickListener(btnCasting, new Function0() {
            @Override
            public final Object invoke() {
                BrowserActivity activity = BrowserActivity.this;
                List<VideoInfo> pending = activity.pendingLinks;
                // A tap before any links are stored, or after setProgressVisible(true) has cleared
                // them, does nothing.
                if (pending != null) {
                    activity.showResolutionSheet(pending);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void setupSearchListener() {
        getBinding().urlInput.setOnEditorActionListener(new UrlEditorActionListener(this));
    }

    @Override
    public final boolean hasActionBar() {
        return false;
    }

    @Override
    public final void initViews() {
        // The scale is 0 to 100, and onPageProgress writes its value straight in, so it expects a
        // percentage.
        getBinding().progressBar.setMax(100);
        getBinding().progressBar.setProgress(0);
        FirebaseAnalytics.getInstance(this);
        
        // The home fragment replaces whatever is in contentView and gets no back-stack entry, so
        // popping the web fragment's entry returns to it.
        BrowserHomeFragment browserHomeFragment = new BrowserHomeFragment(new HomeBrowserCallback(this));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.contentView, browserHomeFragment, "HomeBrowserFragment");
        transaction.commit();
        
        // Tied to this activity's lifecycle, so the callback is removed on destroy; onBackPressed
        // routes system back presses to it through the dispatcher.
        getOnBackPressedDispatcher().addCallback(this, new BrowserBackPressedCallback(this));
    }

    public final void showWebFragment() {
        BaseFragment webFragment = getWebFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // add rather than replace keeps the home fragment underneath, so popping this entry
        // reveals it without recreating it.
        transaction.add(R.id.contentView, webFragment, "WebBrowserFragment");
        // The back-stack entry is what lets goBackOrClose pop back to home.
        transaction.addToBackStack("WebBrowserFragment");
        transaction.commit();
        
        getBinding().btnPrevious.setEnabled(true);
        // commit only schedules the transaction, so the callback is set before the fragment runs
        // on the main thread.
        getWebFragment().browserCallback = this;
    }

    public final WebBrowserFragment getWebFragment() {
        return (WebBrowserFragment) webFragmentHolder.getValue();
    }

    public final void showResolutionSheet(List<VideoInfo> links) {
        // Only one sheet is kept: an older one is dismissed before the new one is built.
        ResolutionSheetFragment sheet = bottomSheet;
        if (sheet != null) {
            sheet.dismiss();
        }
        bottomSheet = null;

        // Distinct by URL
        HashSet seenUrls = new HashSet<String>();
        ArrayList distinctLinks = new ArrayList();
        for (Object link : links) {
            String url = ((VideoInfo) link).url;
            // add returns false for a URL already seen, so only the first link per URL survives; a
            // null URL also counts once, and the next loop drops it. Example: URLs a, a, null, b
            // give a, null, b here and a, b after filtering.
            if (seenUrls.add(url)) {
                distinctLinks.add(link);
            }
        }

        // Filter non-null URLs
        ArrayList validLinks = new ArrayList();
        for (Object link : distinctLinks) {
            if (((VideoInfo) link).url != null) {
                validLinks.add(link);
            }
        }

        Function1 onCastAction = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                VideoInfo link = (VideoInfo) obj;
                BrowserActivity activity = BrowserActivity.this;
                CastResolutionAction castAction = new CastResolutionAction(link, activity);
                
                // Boolean.TRUE.equals treats a null status like false, so an unknown connection
                // sends the user to the connect-devices screen instead of casting.
                if (Boolean.TRUE.equals(RemoteManager.PROVIDER.getInstance(activity).getConnectionStatus())) {
                    castAction.invoke();
                } else {
                    activity.startActivity(new Intent(activity, ActivityConnectDevices.class));
                }
                return Unit.INSTANCE;
            }
        };

        ResolutionSheetFragment newSheet = new ResolutionSheetFragment(validLinks, onCastAction);
        // Stored before show so that onDestroy and the next showResolutionSheet call can dismiss
        // it.
        bottomSheet = newSheet;
        FragmentManager fm = getSupportFragmentManager();
        // Added without a container view; the dialog window shows it.
        newSheet.show(fm, null);
    }

    public final void showExitDialog() {
        Logger.log("xxx showDialogConfirmExit");
        LayoutInflater inflater = LayoutInflater.from(this);
        DualButtonBinding binding = (DualButtonBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_exit_browser, null, false, null);
        
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A color of 0 is fully transparent, so only the inflated layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setView(binding.root);
        // Back closes the dialog without running the exit action.
        dialog.setCancelable(true);
        
        AppCompatButton agreeBtn = binding.positiveButton;
        // The positive button runs ExitDialogAction, which dismisses this dialog and finishes the
        // activity.
        FeedbackUtils.setThrottledClickListener(agreeBtn, 100L, new ExitDialogAction(dialog, this));
        
        binding.negativeButton.setOnClickListener(new DialogClickHandler(1, dialog));
        
        dialog.show();
    }

    @Override
    public final void setUrlText(String url) {
        getBinding().urlInput.setText(url);
    }

    @Override
    public final void setProgressVisible(boolean visible) {
        // Only showing the bar resets state: the refresh button appears, stored links are dropped
        // and casting is disabled; hiding the bar leaves all of these as they are.
        if (visible) {
            getBinding().btnRefreshBrowser.setVisibility(View.VISIBLE);
            pendingLinks = null;
            getBinding().btnCasting.setEnabled(false);
        }
        getBinding().progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onBackPressed() {
        // Sends the press through the dispatcher so that registered callbacks, such as the one
        // added in initViews, receive it.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public final void onDestroy() {
        ResolutionSheetFragment sheet = bottomSheet;
        // Dismisses only a sheet that is still showing, but always drops the reference. The state
        // may already be saved here (the screen is being recreated), so its loss is allowed.
        boolean isShowing = sheet != null && sheet.getShown();
        if (isShowing) {
            if (sheet != null) {
                sheet.dismissAllowingStateLoss();
            }
        }
        bottomSheet = null;
        super.onDestroy();
    }

    @Override
    public final void onPageProgress(int progress) {
        Logger.log("xxx onProgressChanged " + progress);
        
        getBinding().progressBar.setProgress(progress);
    }

    public static final void goBackOrClose(BrowserActivity activity) {
        // If the WebView has history, this steps back in it; only when there is none is the web
        // fragment's back-stack entry popped.
        if (((FragmentWebBrowserBinding) activity.getWebFragment().getBinding()).webView.canGoBack()) {
            BaseFragment webFragment = activity.getWebFragment();
            if (((FragmentWebBrowserBinding) webFragment.getBinding()).webView.canGoBack()) {
                ((FragmentWebBrowserBinding) webFragment.getBinding()).webView.goBack();
            }
        } else {
            // Popping removes the web fragment and shows home again, so the toolbar returns to its
            // home state. If the stack is empty the pop does nothing, but the controls are still
            // reset.
            activity.getSupportFragmentManager().popBackStack();
            activity.getBinding().btnCasting.setEnabled(false);
            activity.getBinding().btnPrevious.setEnabled(false);
            activity.getBinding().btnRefreshBrowser.setVisibility(View.GONE);
            activity.getBinding().progressBar.setVisibility(View.GONE);
            activity.getBinding().urlInput.setText("");
        }
    }
}
