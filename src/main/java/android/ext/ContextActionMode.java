/*
 * Implements an ActionMode whose menu is drawn as a row of buttons in a view attached to a window,
 * not in an app bar. The constructor builds the menu holder, the container and layout params for
 * an overlay window that is full width, as tall as its content and pinned to the top. addToWindow
 * and removeFromWindow flip the started flag as they attach and detach that container. invalidate
 * asks the callback to prepare the menu and then rebuilds every button, so menu or custom view
 * changes show only after it runs. A click reads the menu item back from the button and passes it
 * to the callback, and finish checks and sets the finished flag before it notifies anything.
 */
package android.ext;

import android.annotation.TargetApi;
import android.codec.Strings;
import android.content.Context;
import android.fix.AccessibilityEventDispatcher;
import android.fix.Button;
import android.fix.ConfigFlags;
import android.fix.FixFlags;
import android.fix.SubtitleFlags;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.lang.ActionModeHelpers;
import android.lang.PanelViewFactory;
import android.menu.ActionItem;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.menu.DetachMessages;
import android.menu.MenuHolder;
import android.helper.StatusMessages;
import android.menu.StringTable;
import android.helper.StringTable2;
import android.scripting.EnvProbe;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import lasm.ActionModeFlags;
import lasm.ClickHelper;
import lasm.SearchEventDispatcher;

import luaj.lib.LibStrings3;
import luaj.lib.Messages;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.StringConstants;
import luaj.lib.jse.AlphaHelpers;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.DrawableColors;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.support.GuardValues;
import luaj.support.LuaStrings;
import luaj.support.ToolHelpers;

import app.lua.LookupStrings;

// Action mode shown as an overlay bar of buttons, one per menu item.
@TargetApi(11)
public class ContextActionMode extends ActionMode implements View.OnClickListener {
    /**
     * Title and subtitle are only stored and returned; invalidate never draws them in the bar.
     */
    private CharSequence title = null;
    private CharSequence subtitle = null;
    /**
     * Optional view added after the item buttons on each invalidate; null means none is shown.
     */
    private View customView = null;
    /**
     * Root view handed to the window; it holds one button per menu item, then the custom view.
     */
    private LinearLayout container = null;
    private MenuHolder menu = null;
    /**
     * True while the container is attached, so addToWindow won't attach twice and removeFromWindow
     * won't detach a view that was never added.
     */
    private boolean started = false;
    /**
     * Set by the first finish call so that later calls skip the callback's finish handling.
     */
    private boolean finished = false;
    private Context context = null;
    private Callback callback = null;
    private WindowManager.LayoutParams layoutParams = null;
    
    public ContextActionMode(Callback callback) {
        // The context must be set first, because the menu and container below are built from it
        // through contextOf.
        context = StatusMessages.currentContext();
        menu = new MenuHolder(contextOf(this));
        container = new android.fix.LinearLayout(contextOf(this));
        EnvProbe.applyAlpha(containerOf(this), 1.0f);
        Drawable bg = SearchEventDispatcher.getBackground(containerOf(this));
        // Only a ColorDrawable background gives a color; any other or null background leaves 0,
        // which the OR below turns into opaque black. Example: 0x00336699 | 0xFF000000 =
        // 0xFF336699, the same RGB with alpha forced to 0xFF.
        int color = 0;
        if (bg instanceof ColorDrawable) {
        	color = DrawableColors.getDrawableColor((ColorDrawable) bg);
        }
        // Force the background to be fully opaque.
        ScriptStrings.setBackgroundColor(containerOf(this), color | 0xFF000000);
        
        // Together these params place the bar across the top edge: full width, height wrapping the
        // buttons, top gravity filled horizontally, y offset 0.
        layoutParams = new WindowManager.LayoutParams();
        layoutParamsOf(this).type = ConditionalHelpers.overlayType();
        layoutParamsOf(this).width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParamsOf(this).height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParamsOf(this).format = PixelFormat.TRANSPARENT;
        layoutParamsOf(this).flags = StringTable.windowFlags();
        layoutParamsOf(this).gravity = Gravity.TOP | Gravity.FILL_HORIZONTAL;
        layoutParamsOf(this).y = 0;
        layoutParamsOf(this).alpha = 1.0f;
        
        this.callback = callback;
    }
    
    public void addToWindow() {
        if (!startedOf(this)) {
            try {
            	// If attaching throws, the error is logged and started stays false, so a later
            	// call can try again.
            	MiscHelpers.attachView(containerOf(this), layoutParamsOf(this));
                started = true;
            } catch (Throwable t) {
                LookupStrings.logError(ScriptUtils.tagName(), t);
            }
        }
    }
    
    public void removeFromWindow() {
        if (startedOf(this)) {
            try {
            	ActionModeFlags.removeView(containerOf(this));
            } catch (Throwable t) {
                LookupStrings.logError(DetachMessages.detachMessage(), t);
            }
            // Cleared even when detaching throws, so the mode counts as detached either way.
            started = false;
        }
    }
    
    @Override
    public void finish() {
        if (!finishedOf(this)) {
            // The flag is set before the callbacks run, so a finish call made from inside them
            // does nothing.
            finished = true;
            ResourceStrings.notifyFinished(this);
            ScriptUtils.onActionModeFinish(callbackOf(this), this);
        }
    }
    
    @Override
    public View getCustomView() {
        return customViewOf(this);
    }
    
    @Override
    public Menu getMenu() {
        return menuOf(this);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new MenuInflater(contextOf(this));
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitleOf(this);
    }

    @Override
    public CharSequence getTitle() {
        return titleOf(this);
    }

    @TargetApi(16)
    @Override
    public void invalidate() {
        // The prepare dispatch sits in try and the rebuild in finally, so the bar is rebuilt even
        // when the callback throws; the exception still propagates afterwards.
        try {
            ActionModeHelpers.dispatchPrepare(callbackOf(this), this, menuOf(this));
        } finally {
            // Rebuild the bar from the current menu items.
            AccessibilityEventDispatcher.clearViews(containerOf(this));
            
            int size = Strings.itemCount(menuOf(this));
            // One button per item, in menu order, each added to the container in turn.
            for (int i = 0; i < size; i++) {
                MenuItem item = StringTable2.itemAt(menuOf(this), i);
                
                Button button = new Button(contextOf(this));
                AlphaHelpers.setAlpha(button, 1.0f);
                PlatformStrings.setEnabledFlag(button, false);
                Drawable icon = ConstantStrings.getIcon(item);
                
                LibStrings3.applyIcon(button, icon, 32);
                // An item with an icon shows only the icon at size 32; without one, the button
                // shows the item's title text.
                if (icon == null) {
                    ToolHelpers.setTitleText(button, StatusMessages.getTitle(item));
                }
                // onClick reads the item back through ClickHelper.getTag, so each button must be
                // bound to its item here.
                SearchEventDispatcher.bindItem(button, item);
                LuaStrings.setClickListener(button, this);
                
                AppRuntimeUtils.addView(containerOf(this), button);
            }
            
            // The custom view always goes after every item button.
            View cv = customViewOf(this);
            if (cv != null) {
                AppRuntimeUtils.addView(containerOf(this), cv);
            }
            
            Messages.requestLayout(containerOf(this));
            
            StringConstants.flushPending(PanelViewFactory.currentPanel());
        }
    }

    @Override
    public void onClick(View v) {
        MenuItem item = (MenuItem) ClickHelper.getTag(v);
        // Only ActionItem instances get invokeItem; any other item, including null, goes straight
        // to the callback.
        if (item instanceof ActionItem) {
            ActionItem actionItem = (ActionItem) item;
            EnvProbe.invokeItem(actionItem);
        }
        JseHelpers.dispatchClick(callbackOf(this), this, item);
    }

    @Override
    public void setCustomView(View view) {
        customView = view;
        // Unlike the title and subtitle setters, this one also passes the mode to
        // SystemUtils.invalidateMenu.
        SystemUtils.invalidateMenu(this);
    }

    @Override
    public void setSubtitle(int resId) {
        // The resource id is resolved to text at once, so only the string current at this call is
        // kept.
        subtitle = AppRuntimeUtils.resolveString(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setTitle(int resId) {
        title = AppRuntimeUtils.resolveString(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

	// Field accessors, each behind a constant guard check.
	public static Context contextOf(Object ref) {
		// When its guard check passes, each accessor casts ref to ContextActionMode, which throws
		// ClassCastException for any other type. When the check fails, object accessors return
		// null and boolean ones return false. The comparisons vary between accessors (>0, >=0, <0,
		// <=0).
		return (ResourceStrings.contextGuard() > 0) ? ((ContextActionMode) ref).context : null;
	}

	public static CharSequence titleOf(Object ref) {
		return (ConfigStrings.titleGuard() > 0) ? ((ContextActionMode) ref).title : null;
	}

	public static ActionMode.Callback callbackOf(Object ref) {
		return (AccessibilityEventDispatcher.callbackGuard() >= 0) ? ((ContextActionMode) ref).callback : null;
	}

	public static View customViewOf(Object ref) {
		return (GuardValues.computeMagicInt() < 0) ? ((ContextActionMode) ref).customView : null;
	}

	public static LinearLayout containerOf(Object ref) {
		return (ConfigFlags.containerGuard() <= 0) ? ((ContextActionMode) ref).container : null;
	}

	public static CharSequence subtitleOf(Object ref) {
		return (SubtitleFlags.subtitleGuard() < 0) ? ((ContextActionMode) ref).subtitle : null;
	}

	public static boolean startedOf(Object ref) {
		return (SearchEventDispatcher.startedGuard() >= 0) ? ((ContextActionMode) ref).started : false;
	}

	public static WindowManager.LayoutParams layoutParamsOf(Object ref) {
		return (JseReflectHelpers.getXorKey() >= 0) ? ((ContextActionMode) ref).layoutParams : null;
	}

	public static MenuHolder menuOf(Object ref) {
		return (Messages.menuGuard() <= 0) ? ((ContextActionMode) ref).menu : null;
	}

	public static boolean finishedOf(Object ref) {
		return (FixFlags.guardFlag() >= 0) ? ((ContextActionMode) ref).finished : false;
	}
}
