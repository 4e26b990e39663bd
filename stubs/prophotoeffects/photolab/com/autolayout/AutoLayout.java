/*
 * Stand-in for the maker's AutoLayout helper (not served): it places views designed on a
 * CANVAS_WIDTH x CANVAS_HEIGHT canvas on the real screen, with the same arithmetic as
 * KeyBoardActivity.createButton, GetX, GetY and GetDesignWidth/Height.
 */
package prophotoeffects.photolab.com.autolayout;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class AutoLayout {
    public static float CANVAS_WIDTH;
    public static float CANVAS_HEIGHT;

    private final Context context;
    private final float screenWidth;
    private final float screenHeight;
    private RelativeLayout mainLayout;

    /**
     * Unless fullScreen, the status bar height is left out of the screen height.
     */
    public AutoLayout(Context context, Activity activity, boolean fullScreen) {
        this.context = context;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int statusBar = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (!fullScreen && resourceId > 0) {
            statusBar = context.getResources().getDimensionPixelSize(resourceId);
        }
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels - statusBar;
    }

    public RelativeLayout createMainLayout(int background) {
        mainLayout = new RelativeLayout(context);
        mainLayout.setBackgroundResource(background);
        return mainLayout;
    }

    /**
     * Adds a button to the main layout, sized and placed by its top-left corner on the canvas. A
     * non-zero id becomes the view id, a non-zero background the background.
     */
    public Button createButton(int x, int y, int width, int height, int background, int id) {
        Button button = new Button(context);
        if (id != 0) {
            button.setId(id);
        }
        if (background != 0) {
            button.setBackgroundResource(background);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) (screenWidth / CANVAS_WIDTH * width),
                (int) (((int) screenHeight) / CANVAS_HEIGHT * height));
        params.setMargins((int) (x * screenWidth / CANVAS_WIDTH),
                (int) (y * screenHeight / CANVAS_HEIGHT), 0, 0);
        mainLayout.addView(button, params);
        return button;
    }

    /**
     * Adds a view across the main layout, at its bottom when bottom is true, else at its top.
     */
    public void addView(boolean bottom, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (bottom) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        mainLayout.addView(view, params);
    }
}
