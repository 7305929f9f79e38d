/*
 * Stand-in for the SDK's page thumbnail view, a renderer that these machines lack: it holds only
 * the listener interface that the Xamarin peers implement.
 */
package com.zaltero.sdk;

public class ThumbListView {
    public interface IPageClickListener {
        void onClick(int pageIndex);
    }
}
