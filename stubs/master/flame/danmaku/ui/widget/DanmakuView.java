/*
 * Stand-in for DanmakuFlameMaster's DanmakuView (not served): the comment overlay's view, for
 * layouts to name; nothing is drawn on it, as the app shows no comments through it.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.IDanmakuView;

public class DanmakuView extends View implements IDanmakuView {
    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
