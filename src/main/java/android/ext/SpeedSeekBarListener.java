/*
 * Seek bar listener that, on a progress change of any bar it serves, reads the offset, width and
 * height bars together. It passes the derived values, with a label and a preview image, to the
 * adapter's updatePreview. Which bar moved and its new value are not used, and every getter yields
 * null unless its own state check passes.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.scripting.EnvProbe;
import android.helper.ConfigStrings;
import android.lang.PanelViewFactory;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fennovan.app.MessageStrings;

import luaj.lib.LibStrings;

import app.lua.LuaScriptUtils;

import luaj.lib.jse.JseHelpers;

import android.helper.ProbeHelpers;

class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ConfigListAdapter adapter;
    private final SeekBar offsetSeekBar;
    private final SeekBar widthSeekBar;
    private final SeekBar heightSeekBar;
    private final TextView label;
    private final ImageView preview;

    SpeedSeekBarListener(ConfigListAdapter adapter, SeekBar id, SeekBar speedBar2, SeekBar speedBar3, TextView dateText, ImageView dateBack) {
        this.adapter = adapter;
        this.offsetSeekBar = id;
        this.widthSeekBar = speedBar2;
        this.heightSeekBar = speedBar3;
        this.label = dateText;
        this.preview = dateBack;
    }

    /**
     * Offset is (10 − progress) / 10, so progress 0, 3 and 10 give 1.0, 0.7 and 0.0; height is
     * passed as its raw progress.
     */
    @Override
    public void onProgressChanged(SeekBar speedBar, int newValue, boolean fromUser) {
        // A width bar at its maximum is passed on as -1
        updateAdapter(getAdapter(this), ((float) (10 - LuaScriptUtils.getSeekProgress(getOffsetBar(this)))) / 10.0f, DeviceProbe.getSeekMax(getWidthBar(this)) == LuaScriptUtils.getSeekProgress(getWidthBar(this)) ? -1 : LuaScriptUtils.getSeekProgress(getWidthBar(this)), getLabel(this), getPreview(this), LuaScriptUtils.getSeekProgress(getHeightBar(this)));
    }

    /**
     * Touch start and stop do nothing; updates follow progress changes only.
     */
    @Override
    public void onStartTrackingTouch(SeekBar speedBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar speedBar) {
    }

    /**
     * Checks differ: the adapter, width and height getters accept zero, offset needs a positive
     * state, label needs a non-negative key and preview a non-positive state.
     */
    public static ConfigListAdapter getAdapter(Object _this) {
        return PanelViewFactory.panelState() >= 0 ? ((SpeedSeekBarListener) _this).adapter : null;
    }

    public static SeekBar getOffsetBar(Object _this) {
        return ProbeHelpers.probeState() > 0 ? ((SpeedSeekBarListener) _this).offsetSeekBar : null;
    }

    public static SeekBar getWidthBar(Object _this) {
        return EnvProbe.envState() >= 0 ? ((SpeedSeekBarListener) _this).widthSeekBar : null;
    }

    public static SeekBar getHeightBar(Object _this) {
        return ConfigStrings.configState() >= 0 ? ((SpeedSeekBarListener) _this).heightSeekBar : null;
    }

    public static TextView getLabel(Object _this) {
        return JseHelpers.getXorKey() >= 0 ? ((SpeedSeekBarListener) _this).label : null;
    }

    public static ImageView getPreview(Object _this) {
        return MessageStrings.messageState() <= 0 ? ((SpeedSeekBarListener) _this).preview : null;
    }

    public static void updateAdapter(Object _this, float offset, int width, Object label, Object preview, int height) {
        // updatePreview is called only when libState() is positive, and label and preview are cast
        // back from Object here.
        if (LibStrings.libState() > 0) {
            ((ConfigListAdapter) _this).updatePreview(offset, width, (TextView) label, (ImageView) preview, height);
        }
    }
}
