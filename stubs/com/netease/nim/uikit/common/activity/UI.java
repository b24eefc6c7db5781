// Stand-in for the UI kit's base activity: sets the title of the layout's own toolbar.
package com.netease.nim.uikit.common.activity;

import android.app.Activity;
import android.widget.Toolbar;

public class UI extends Activity {

    public void setToolBar(int toolbarId, ToolBarOptions options) {
        Toolbar toolbar = findViewById(toolbarId);
        toolbar.setTitle(options.titleString);
    }
}
