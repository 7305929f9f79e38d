package com.zaltero.uiextensions;

import android.content.res.Configuration;

/**
 * Holds the listener interfaces of the UI extensions that host apps implement.
 */
public class UIExtensionsManager {
    /**
     * Host apps get the tapped link and return a boolean to the caller.
     */
    public interface ILinkEventListener {
        boolean onLinkTapped(LinkInfo info);
    }

    /**
     * The link that was tapped.
     */
    public static class LinkInfo {
    }

    public interface MenuEventListener {
        void onTriggerDismissMenu();
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public interface ConfigurationChangedListener {
        void onConfigurationChanged(Configuration newConfig);
    }

    /**
     * The previous handler comes first, the new one second.
     */
    public interface ToolHandlerChangedListener {
        void onToolHandlerChanged(ToolHandler oldToolHandler, ToolHandler newToolHandler);
    }
}
